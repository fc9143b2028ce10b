/*
 * Gives a fragment its host activity's view-model store, and throws when the fragment is not
 * attached.
 */
package com.inmobi.appmodule.main.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.getActivityViewModelStore(): ViewModelStore =
    requireActivity().viewModelStore
