/*
 * Supplies the cells of a grid of apps. Each getView call inflates a new data-bound cell, binds
 * the App at that position, sends a click on the cell to the callback, and picks where the icon
 * comes from based on the app type. Recommended apps load their logo image through Glide.
 * Installed apps take their icon from the package manager. Any other type leaves the icon as the
 * layout sets it.
 */
package com.inmobi.appmodule.recommendation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FItemHomeRecommendedBinding
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType

class HomeRecommendationAdapter(
    private val context: Context,
    private val listApps: List<App>,
    private val appClicked: HomeOnAppClicked
) : BaseAdapter() {
    /**
     * Created on the first getView call and reused for every later cell.
     */
    private var layoutInflater: LayoutInflater? = null
    override fun getCount(): Int {
        return listApps.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    /**
     * The recycled view argument is ignored and every call inflates a fresh binding, so the lint
     * warning about view holders is suppressed here.
     */
    @SuppressLint("ViewHolder")
    override fun getView(pos: Int, view: View?, viewGroup: ViewGroup): View {
        if (layoutInflater == null) {
            layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val binding =
            DataBindingUtil.inflate<FItemHomeRecommendedBinding>(
                layoutInflater!!,
                R.layout.f_item_home_recommended, viewGroup, false
            )
        val app = listApps[pos]
        binding.apps = app
        val appIcon = binding.appIcon
        // Captures this row's app, so a click always reports the app shown in that cell.
        binding.root.setOnClickListener {
            appClicked.onAppClick(app)
        }
        when (app.appType) {
            AppType.RECOMMEND -> {
                Glide.with(appIcon.context).load(app.logoImg).into(appIcon)
            }
            AppType.INSTALLED -> {
                appIcon.setImageDrawable(getAppIconFromPackageName(app.packageName))
            }
            else -> {}
        }
        return binding.root
    }

    /**
     * Only reached for INSTALLED apps. The package manager throws NameNotFoundException for a
     * package it cannot find.
     */
    private fun getAppIconFromPackageName(packageName: String): Drawable {
        return context.packageManager.getApplicationIcon(packageName)
    }

}
