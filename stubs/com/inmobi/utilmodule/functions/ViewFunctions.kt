// Stand-in for the util module (not in this repository): fragment, view and deep-link helpers.
package com.inmobi.utilmodule.functions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

fun Fragment.openDeepLink(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

fun Fragment.replaceFragment(containerId: Int, fragment: Fragment, tag: String, allowStateLoss: Boolean) {
    val transaction = childFragmentManager.beginTransaction().replace(containerId, fragment, tag)
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

fun Fragment.findFragmentByTag(tag: String): Fragment? = childFragmentManager.findFragmentByTag(tag)

fun hideKeyboard(activity: Activity) {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}

fun showShortToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun Int.getDpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** "scheme://host/path" of this uri, without its query. */
fun Uri.getUriExcludingQueryParams(): String = "$scheme://$host${path.orEmpty()}"
