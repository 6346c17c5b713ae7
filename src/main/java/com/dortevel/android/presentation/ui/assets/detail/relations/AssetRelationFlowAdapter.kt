/*
 * Gives ViewPager2 one page fragment per AssetRelationFlowPage constant, and every page is built
 * for the same asset id.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPageFragment

class AssetRelationFlowAdapter(
    fragment: Fragment,
    private val assetId: Long
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = AssetRelationFlowPage.values().size

    /**
     * The position indexes values(), so the page order follows the order in which the enum is
     * declared.
     */
    override fun createFragment(position: Int): Fragment =
        AssetRelationPageFragment.newInstance(
            assetId = assetId,
            page = AssetRelationFlowPage.values()[position]
        )
}
