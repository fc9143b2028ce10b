/*
 * Gives a fragment the default view-model factory of the activity that hosts it.
 */
package com.inmobi.appmodule.main.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.getActivityViewModelFactory(): ViewModelProvider.Factory =
    requireActivity().defaultViewModelProviderFactory
