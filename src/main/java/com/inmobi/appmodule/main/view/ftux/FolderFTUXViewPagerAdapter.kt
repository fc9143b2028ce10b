/*
 * Builds each onboarding page only when the pager asks for it. instantiateItem inflates
 * f_item_onboarding, shows images[position] in its image view, adds the root to the container and
 * returns that root as the page key. isViewFromObject compares by identity and destroyItem removes
 * the same root, so both rely on that key.
 */
package com.inmobi.appmodule.main.view.ftux

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FItemOnboardingBinding

/**
 * One intro story page per image, each an f_item_onboarding page showing that image.
 */
class FolderFTUXViewPagerAdapter(
    private val context: Context,
    private val images: IntArray
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated unattached so that the single addView below does the attaching.
        val binding = DataBindingUtil.inflate<FItemOnboardingBinding>(
            LayoutInflater.from(context),
            R.layout.f_item_onboarding, container, false
        )
        binding.shapeableImageView.setImageResource(images[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
