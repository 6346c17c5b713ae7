/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per entry, and hands back the stored
 * instance for each position instead of building a new one.
 */
package com.dortevel.android.presentation.adapter.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPageAdapter(fragments: ArrayList<Fragment>, fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragmentList : ArrayList<Fragment> = fragments

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
