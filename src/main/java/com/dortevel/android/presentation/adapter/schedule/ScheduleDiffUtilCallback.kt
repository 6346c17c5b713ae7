/*
 * Tells DiffUtil which rows are the same schedule, by ID, and which have changed, by comparing the
 * Schedule objects with equals.
 */
package com.dortevel.android.presentation.adapter.schedule

import androidx.recyclerview.widget.DiffUtil

class ScheduleDiffUtilCallback(
        private val oldItems: List<ScheduleViewModel>,
        private val newItems: List<ScheduleViewModel>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition].schedule.id == newItems[newItemPosition].schedule.id


    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition].schedule == newItems[newItemPosition].schedule
}
