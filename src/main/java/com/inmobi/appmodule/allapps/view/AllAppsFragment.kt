/*
 * Shows one page of up to 20 app tiles and lets the user toggle each app's selection. In onCreate
 * the fragment reads its page index from its arguments. In onViewCreated it takes that page's list
 * from the activity-scoped AllAppsViewModel, binds each app to a fixed tile slot and hides the
 * unused slots. A tap on a tile or its checkbox flips the checkbox and writes the new status into
 * the App object. The change is then reported, with page and slot index, to the host activity if
 * the host implements OnAppCheckedChange.
 */
package com.inmobi.appmodule.allapps.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.inmobi.appmodule.R
import com.inmobi.appmodule.allapps.adapter.OnAppCheckedChange
import com.inmobi.appmodule.allapps.viewmodel.AllAppsViewModel
import com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding
import com.inmobi.appmodule.databinding.FragmentAllAppsBinding
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.utilmodule.functions.d
import com.inmobi.utilmodule.functions.logToFirebase
import java.io.File

class AllAppsFragment : Fragment() {

    /**
     * Scoped to the activity, so every page shares one instance and one filtered list.
     */
    private val viewModel: AllAppsViewModel by activityViewModels()
    lateinit var binding: FragmentAllAppsBinding
    lateinit var listApps: List<App>
    /**
     * -1 marks an unknown page, and onViewCreated then binds nothing.
     */
    private var pagePosition = -1
    /**
     * Set only when the host context implements the callback; otherwise selection changes are not
     * reported.
     */
    private var onAppCheckedChange: OnAppCheckedChange? = null

    val positionKey get() = "args.key.position"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAppCheckedChange) {
            onAppCheckedChange = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logToFirebase(
            "AllAppsFragment onCreate() : savedInstanceState isNULL = " + (savedInstanceState == null) + " viewModel=" + viewModel.hashCode()
        )
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so -1 applies only when there are no
        // arguments at all.
        pagePosition = arguments?.getInt(positionKey) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_apps, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val size = viewModel.getFilteredApsListForAdapter().size
        // An index outside the current list leaves the page blank. For example, index 3 with a
        // 3-page list binds nothing.
        if (pagePosition in 0..<size) {
            listApps = viewModel.getFilteredApsListForAdapter()[pagePosition]
            ui()
        }
    }

    private fun ui() {
        // The 20 slots are fixed, so each page list must hold at most 20 apps.
        val appBindingList = listOf(
            binding.app1,
            binding.app2,
            binding.app3,
            binding.app4,
            binding.app5,
            binding.app6,
            binding.app7,
            binding.app8,
            binding.app9,
            binding.app10,
            binding.app11,
            binding.app12,
            binding.app13,
            binding.app14,
            binding.app15,
            binding.app16,
            binding.app17,
            binding.app18,
            binding.app19,
            binding.app20
        )
        // Show apps and roots
        for (i in listApps.indices) {
            val appInfo = listApps[i]
            val appBinding = appBindingList[i]
            appBinding.root.visibility = View.VISIBLE
            // Icons are read from files named after the package in the app's files directory. A
            // missing or empty file leaves the icon view untouched.
            val appIconName = requireView().context.filesDir.toString() + "/" + appInfo.packageName + ".png"
            val appIconFile = File(appIconName)
            if (appIconFile.exists()) {
                if (appIconFile.length()>0)
                Glide.with(appBinding.appIcon.context)
                    .load(appIconFile)
                    .circleCrop()
                    .into(appBinding.appIcon);

            }

            // clear old settings
            with(appBinding.checkbox) {
                // The tiles reuse the same checkbox id, so saving state by id would restore one
                // value onto all of them. Clearing the old listener keeps the programmatic set
                // below from triggering it.
                isSaveEnabled = false
                setOnCheckedChangeListener(null)
            }

            appBinding.checkbox.visibility = View.VISIBLE

            appBinding.checkbox.setChecked(appInfo.isSelected == AppSelectedStatus.SELECTED, false)

            d(appBinding, appInfo.appName + "," + appInfo.isSelected+","+appBinding.checkbox.isChecked+","+pagePosition)
            appBinding.checkbox.setOnClickListener {
                // A tap on the box has toggled it already; undo that so the toggle below is the
                // only one.
                appBinding.checkbox.isChecked = !appBinding.checkbox.isChecked
                setAppSelectedStatus(appBinding, appInfo,i)
            }

            // A tap anywhere on the tile toggles the app the same way the checkbox does.
            appBinding.root.setOnClickListener {
                setAppSelectedStatus(appBinding, appInfo,i)
            }
            appBinding.appName.text = appInfo.appName
        }

        // Hide Remaining Apps and Roots
        val remainingBindingList = appBindingList.subList(listApps.size, appBindingList.size)
        for (appBinding in remainingBindingList) {
            appBinding.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Flips the checkbox and mirrors its new state into appInfo.isSelected. It then passes the
     * page and slot index to the host so the host can locate the app.
     */
    private fun setAppSelectedStatus(
        appBinding: FItemAllAppsNewIconBinding, appInfo: App, i: Int
    ) {
        appBinding.checkbox.isChecked = !appBinding.checkbox.isChecked
        appInfo.isSelected = if (appBinding.checkbox.isChecked) {
            AppSelectedStatus.SELECTED
        } else {
            AppSelectedStatus.UNSELECTED
        }
        onAppCheckedChange?.onItemClick(appInfo, pagePosition, i)
    }

    /**
     * Sets the state and snaps the drawable to it without animation. The snap runs even when the
     * value is unchanged.
     */
    var CheckBox.checked: Boolean
        get() = isChecked
        set(value) {
            if (isChecked != value) {
                isChecked = value
                jumpDrawablesToCurrentState()
            }

            jumpDrawablesToCurrentState()
        }
}
