/*
 * Pages a list of apps into grid pages of up to eight icon cells and binds each cell according to
 * the app's type. Each page is one inner list; the view holder fills the first cells of the grid
 * with those apps and hides the rest. Every filled cell goes through bindAppViewData, which
 * switches on the app type to show a loading placeholder, a recommended app, a stub, a default app
 * or an installed app. Taps and long presses go to the listener, and one largest-radius value is
 * shared by every stub badge the adapter places.
 */
package com.inmobi.appmodule.main.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FItemAllAppsGridBinding
import com.inmobi.appmodule.databinding.FItemAllAppsIconBinding
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType
import com.inmobi.coremodule.packages.AppStatus
import com.inmobi.utilmodule.functions.getAppIconFromPackageName
import java.io.File

class FolderHomePagerAdapter(
    private val context: Context,
    private val arrayList: List<List<App>>,
    private val appClicked: FolderOnAppClickedListener
) :
    RecyclerView.Adapter<FolderHomePagerAdapter.MyViewHolder>() {

    /**
     * Adapter-level list that every bind replaces, so it only ever holds the eight cells of the
     * page bound most recently.
     */
    var listViews: List<FItemAllAppsIconBinding> = ArrayList()

    inner class MyViewHolder(private val binding: FItemAllAppsGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Each inner list must hold at most eight apps, because the app index i is used directly
        // as an index into listViews.
        fun bind(position: Int) {
            // Both rows are made visible before the cells are filled.
            setRowVisibility(binding)
            listViews = listOf(
                binding.app1,
                binding.app2,
                binding.app3,
                binding.app4,
                binding.app5,
                binding.app6,
                binding.app7,
                binding.app8
            )
            for (i in arrayList[position].indices) {
                val model = arrayList[position][i]
                val view = listViews[i]
                bindAppViewData(view, model)
                // The listener captures this cell's own model, so a tap always reports the app
                // that was bound here.
                view.root.setOnClickListener {
                    appClicked.onAppClick(model)
                }
                // The slot index i is passed along with the view and model, and the listener's
                // Boolean result decides whether the long press is consumed.
                view.root.setOnLongClickListener {
                    appClicked.onAppLongPressed(view.root, model, i)
                }
            }
            // hide the unused cells of the 8-slot grid
            for (i in arrayList[position].size until 8) {
                // For example, a page of five apps hides slots 5 to 7. INVISIBLE rather than GONE
                // keeps their space, so the grid keeps its shape.
                listViews[i].root.visibility = View.INVISIBLE
            }
        }

        private fun setRowVisibility(binding: FItemAllAppsGridBinding) {
            binding.row1.visibility = View.VISIBLE
            binding.row2.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<FItemAllAppsGridBinding>(
            LayoutInflater.from(parent.context),
            R.layout.f_item_all_apps_grid, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Counts pages, not apps.
     */
    override fun getItemCount() = arrayList.size

    /**
     * Largest icon half-width measured on any stub cell in this adapter. It only grows, so every
     * stub badge sits on the same circle.
     */
    private var _appIconRadius = 0

    // places the stub download badge on the icon's circle, using the largest radius seen so far
    private fun updateStubDownloadIconPosition(binding: FItemAllAppsIconBinding) {
        val params = binding.stubDownloadIcon.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            val appRect = Rect()
            binding.appIcon.getGlobalVisibleRect(appRect)
            // For example, an icon spanning x = 100 to 220 gives a radius of 60. A width of zero,
            // as before layout, leaves the stored value unchanged through maxOf.
            val radius = (appRect.right - appRect.left) / 2
            _appIconRadius = maxOf(radius, _appIconRadius)
            // This only has an effect when the badge is circle-constrained in a ConstraintLayout;
            // other layout params are left as they are.
            params.circleRadius = _appIconRadius
        }
    }

    /**
     * Cells are reused across pages, so the root is made visible again here, undoing an earlier
     * INVISIBLE. Each branch also sets the visibility of every child it relies on.
     */
    fun bindAppViewData(binding: FItemAllAppsIconBinding, app: App) {
        binding.root.visibility = View.VISIBLE
        when {
            //recommended app, shown with a download badge
            app.appType == AppType.RECOMMEND -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.shimmerLayout.stopShimmer()
                binding.appDownloadIcon.visibility = View.VISIBLE
                binding.stubDownloadIcon.visibility = View.GONE
                binding.appOverlay.visibility = View.VISIBLE
                binding.appName.visibility = View.VISIBLE
                binding.appIcon.visibility = View.VISIBLE
                Glide.with(context)
                    .load(app.logoImg)
                    .circleCrop()
                    .into(binding.appIcon)
                binding.appName.text = app.appName
                binding.indicator.visibility = View.GONE
            }
            // Placeholder state: only the shimmer layout stays visible, and every content view is
            // hidden.
            app.appType == AppType.SHIMMER -> {
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.appName.visibility = View.GONE
                binding.appIcon.visibility = View.GONE
                binding.appDownloadIcon.visibility = View.GONE
                binding.stubDownloadIcon.visibility = View.GONE
                binding.appOverlay.visibility = View.GONE
                binding.indicator.visibility = View.GONE
            }
            app.appType == AppType.STUB -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.shimmerLayout.stopShimmer()
                binding.appDownloadIcon.visibility = View.GONE
                //no store URL: show the web link badge instead
                if (app.storeUrl.isBlank() || app.storeUrl.isEmpty()) {
                    binding.stubDownloadIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.stubDownloadIcon.context,
                            R.drawable.ic_web_url_link
                        )
                    )
                } else {
                    binding.stubDownloadIcon.setImageResource(R.drawable.folder_ic_download_black)
                }
                binding.stubDownloadIcon.visibility = View.VISIBLE
                binding.appOverlay.visibility = View.GONE
                binding.appName.visibility = View.VISIBLE
                binding.appIcon.visibility = View.VISIBLE
                Glide.with(context)
                    .load(app.logoImg)
                    .circleCrop()
                    .into(binding.appIcon)
                binding.appName.text = app.appName
                binding.indicator.visibility = View.GONE
                // The first call may measure the icon before layout and get zero. The one-shot
                // global layout listener below measures again once layout is done.
                updateStubDownloadIconPosition(binding)
                binding.stubDownloadIcon.viewTreeObserver.addOnGlobalLayoutListener(
                    object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself first, so it repositions the badge only
                            // on the first layout pass after this bind.
                            binding.stubDownloadIcon.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            updateStubDownloadIconPosition(binding)
                        }
                    }
                )
            }
            app.appType == AppType.DEFAULT_APP -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.shimmerLayout.stopShimmer()
                binding.appDownloadIcon.visibility = View.GONE
                binding.stubDownloadIcon.visibility = View.GONE
                binding.appOverlay.visibility = View.GONE
                binding.appName.visibility = View.VISIBLE
                binding.appIcon.visibility = View.VISIBLE
                binding.indicator.visibility = View.GONE
                // The placeholder is added only when logoImgRes is non-null; otherwise Glide loads
                // logoImg with no placeholder.
                Glide.with(context)
                    .load(app.logoImg)
                    .circleCrop()
                    .apply { app.logoImgRes?.let { placeholder(it) } }
                    .into(binding.appIcon)
                binding.appName.text = app.appName
            }
            //installed app: cached icon file or icon from the package
            else -> {
                // Any type not matched above is treated as an installed app.
                binding.appName.visibility = View.VISIBLE
                binding.appIcon.visibility = View.VISIBLE
                binding.shimmerLayout.visibility = View.GONE
                binding.appDownloadIcon.visibility = View.GONE
                binding.stubDownloadIcon.visibility = View.GONE
                binding.appOverlay.visibility = View.GONE
                // The new-app indicator shows for every status other than OPENED.
                binding.indicator.visibility = when (app.isOpened) {
                    AppStatus.OPENED -> View.GONE
                    else -> View.VISIBLE
                }

                // A cached icon is looked for at filesDir/<packageName>.png. A file that is
                // missing or has zero length falls back to the icon read from the installed
                // package.
                val iconFile = File(context.filesDir.toString() + "/" + app.packageName + ".png")
                if (!iconFile.exists() || iconFile.length() <= 0){
                    Glide.with(context)
                        .load(getAppIconFromPackageName(context, app.packageName))
                        .circleCrop()
                        .into(binding.appIcon)
                }else {
                    Glide.with(context)
                        .load(iconFile)
                        .circleCrop()
                        .into(binding.appIcon)
                }

                binding.appName.text = app.appName

            }
        }
    }
}
