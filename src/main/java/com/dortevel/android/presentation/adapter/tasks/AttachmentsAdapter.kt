/*
 * Supplies a ViewPager2 with a fixed number of pages, each an AttachmentFragment built from the
 * same task id and its own page index.
 */
package com.dortevel.android.presentation.adapter.tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentFragment

class AttachmentsAdapter(
    activity: FragmentActivity,
    private val taskId: Int
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        return AttachmentFragment.newInstance(taskId, position)
    }

    companion object {
        /**
         * Page positions therefore run from 0 to 2, and each one goes to newInstance unchanged.
         */
        private const val PAGE_COUNT = 3
    }
}
