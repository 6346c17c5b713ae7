/*
 * Pages through full-screen photos, building one FullScreenPhotoFragment per URL. Only the visible
 * page's fragment is resumed, and the state of pages that are off screen is saved by the fragment
 * manager.
 */
package com.dortevel.android.presentation.adapter.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dortevel.android.presentation.ui.common.FullScreenPhotoFragment

class FullScreenPhotosPagerAdapter(
    fragmentManager: FragmentManager,
    private val urls: List<String>
): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT ) {
    override fun getCount() = urls.size

    override fun getItem(position: Int): Fragment {
        return FullScreenPhotoFragment.createInstance(urls[position])
    }
}
