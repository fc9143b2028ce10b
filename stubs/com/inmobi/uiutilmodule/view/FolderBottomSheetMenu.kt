// Stand-in for the UI util module (not in this repository): a bottom sheet of bound menu rows.
package com.inmobi.uiutilmodule.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Shows one row per item, each inflated from [menuResource] and bound by [listener]. */
class FolderBottomSheetMenu<T, B : ViewDataBinding>(
    private val context: Context,
    private val menuResource: Int,
    private val item: ArrayList<T>,
    private val listener: ActionListener<T, B>
) {

    interface ActionListener<T, B> {
        fun onBindBottomSheetMenuItem(binding: B, item: T, position: Int)
        fun onBottomSheetMenuItemClicked(context: Context, item: T, position: Int)
    }

    fun show() {
        val dialog = BottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        item.forEachIndexed { position, value ->
            val binding = DataBindingUtil.inflate<B>(inflater, menuResource, container, false)
            listener.onBindBottomSheetMenuItem(binding, value, position)
            binding.root.setOnClickListener {
                dialog.dismiss()
                listener.onBottomSheetMenuItemClicked(context, value, position)
            }
            container.addView(binding.root)
        }
        dialog.setContentView(container)
        dialog.show()
    }
}
