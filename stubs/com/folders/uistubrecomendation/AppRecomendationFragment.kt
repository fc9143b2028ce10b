// Stand-in for the stub-recommendation UI module (not in this repository): the discover card's list of apps to add.
package com.folders.uistubrecomendation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.coremodule.recommendation.CoreRecommendedApps
import com.inmobi.coremodule.stub.StubEntity

/**
 * Lists the catalogue's recommended apps of one genre that are neither installed, already stubs,
 * nor excluded. Adding one stores it as a stub (the folder shows it when it refreshes) and opens
 * its store link.
 */
class AppRecomendationFragment : Fragment() {

    var currentPageCategory: String = ""
        private set

    private val excludes = HashSet<String>()
    // Removed from the folder but perhaps still in the stub store while the removal runs.
    private val removedStubs = HashSet<String>()
    private var pendingCategory: String? = null
    private var title: AppCompatTextView? = null
    private var list: LinearLayout? = null

    private val core: CoreModuleSDK
        get() = CoreModuleSDK.build(requireActivity().application)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPageCategory = arguments?.getString(ARG_CATEGORY)
            ?: core.recommendation.getRecommendedApps().firstOrNull { it.genre != null }?.genre.orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = AppCompatTextView(context).apply { textSize = 18f }
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        this.title = title
        this.list = list
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingCategory?.let { currentPageCategory = it }
        pendingCategory = null
        render()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        title = null
        list = null
    }

    fun setAppExcludes(packages: List<String>) {
        excludes.clear()
        excludes.addAll(packages)
    }

    fun moveToCategoryLazy(category: String) {
        if (view != null) reload(category) else pendingCategory = category
    }

    fun reload(category: String) {
        currentPageCategory = category
        if (view != null) render()
    }

    fun reloadParticularCategory(category: String) {
        if (category == currentPageCategory) reload(category)
    }

    /** The app left the folder's stubs: offer it again. */
    fun notifyPackageRemoved(packageName: String, genre: String) {
        excludes.remove(packageName)
        removedStubs.add(packageName)
        reloadParticularCategory(genre)
    }

    private fun render() {
        val list = list ?: return
        title?.text = currentPageCategory
        list.removeAllViews()
        offeredApps().forEach { app ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setOnClickListener { add(app) }
            }
            row.addView(
                AppCompatTextView(requireContext()).apply { text = app.appName },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
            row.addView(AppCompatButton(requireContext()).apply {
                text = "Add"
                setOnClickListener { add(app) }
            })
            list.addView(row)
        }
    }

    private fun offeredApps(): List<CoreRecommendedApps> {
        val stubs = core.stubs.getStubs().map { it.packageName }.toSet()
        val installed = core.packages.getInstalledApps().map { it.packageName }.toSet()
        return core.recommendation.getRecommendedApps()
            .filter { it.genre == currentPageCategory }
            .filterNot { it.packageName in excludes || it.packageName in installed }
            .filterNot { it.packageName in stubs && it.packageName !in removedStubs }
            .sortedByDescending { it.priority ?: 0 }
    }

    private fun add(app: CoreRecommendedApps) {
        removedStubs.remove(app.packageName)
        core.stubs.addStub(
            StubEntity(
                app.packageName,
                app.appName,
                app.logo,
                app.uri,
                app.webUrl,
                app.genre ?: currentPageCategory
            )
        )
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.uri)))
        render()
    }

    companion object {
        private const val ARG_CATEGORY = "category"

        fun newInstance(): AppRecomendationFragment = AppRecomendationFragment()

        fun newInstance(category: String): AppRecomendationFragment =
            AppRecomendationFragment().apply {
                arguments = Bundle().apply { putString(ARG_CATEGORY, category) }
            }
    }
}
