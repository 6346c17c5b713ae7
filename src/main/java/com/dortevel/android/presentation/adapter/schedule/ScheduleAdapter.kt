/*
 * Shows a list of Schedule entries in a RecyclerView, either as period rows or as day rows.
 * updateAdapter turns schedules into row models, sorts them, diffs them against the current list
 * and swaps them in. ScheduleCellType then maps each row model to a view type, a holder and a bind
 * step. The row list is the state that every bind reads, and a period row also looks at the row
 * before it to decide whether to show a day heading.
 */
package com.dortevel.android.presentation.adapter.schedule

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.domain.entities.Schedule
import com.dortevel.android.presentation.interfaces.OnCalendarItemClickListener
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.isEqualsDate
import com.dortevel.components.ext.toCalendar

class ScheduleAdapter(
        private val listener: OnCalendarItemClickListener
) : BaseRecyclerViewAdapter<BaseScheduleViewHolder>() {

    /**
     * Held from attach so updateAdapter can jump back to the top; while it is null the scroll is
     * skipped.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Current rows; replaced as a whole only in updateAdapter, and read by the view type and bind
     * lookups.
     */
    private var viewModels: List<ScheduleViewModel> = mutableListOf()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The view type is the row's layout resource ID, which onCreateViewHolder maps back to the
     * same cell type.
     */
    override fun getItemViewType(position: Int) = ScheduleCellType.get(viewModels[position]).viewType

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
    ): BaseScheduleViewHolder = ScheduleCellType.get(viewType).onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: BaseScheduleViewHolder, position: Int) {
        val item = viewModels[position]
        ScheduleCellType.get(item).onBindViewHolder(holder, item, listener)

        checkIfNeedShowDate(item, holder, position)
    }

    override fun getItemCount() = viewModels.size

    /**
     * The diff is computed against the old rows first. The new rows are stored before
     * dispatchUpdatesTo so any bind it triggers reads them. The list scrolls to the top on every
     * update.
     */
    fun updateAdapter(isPeriodTimeline: Boolean, items: List<Schedule>) {
        val newViewModels = buildItems(isPeriodTimeline, items)
        DiffUtil.calculateDiff(ScheduleDiffUtilCallback(viewModels, newViewModels))
            .also {
                viewModels = newViewModels
                recyclerView?.scrollToPosition(0)
            }
            .dispatchUpdatesTo(this)
    }

    /**
     * sortedBy is stable, so the second sort sets the order by start time and the first leaves
     * ties ordered by end time; a null time sorts before any set time.
     */
    private fun buildItems(isPeriodTimeline: Boolean, items: List<Schedule>) =
            (if (isPeriodTimeline) buildPeriodItems(items) else buildDayItems(items))
                .sortedBy { it.schedule.dateEnd?.time }
                .sortedBy { it.schedule.dateStart?.time }
                .toMutableList()

    /**
     * A schedule with a request ID becomes a request row even if it also has a deal ID; one with
     * neither is dropped.
     */
    private fun buildPeriodItems(items: List<Schedule>): List<ScheduleViewModel> {
        val viewModels = mutableListOf<ScheduleViewModel>()
        items.forEach { schedule ->
            when {
                schedule.requestId != null -> viewModels.add(RequestPeriodScheduleViewModel(schedule))
                schedule.dealId != null -> viewModels.add(DealPeriodScheduleViewModel(schedule))
            }
        }
        return viewModels
    }

    /**
     * Same rules as buildPeriodItems, but with day row models.
     */
    private fun buildDayItems(items: List<Schedule>): List<ScheduleViewModel> {
        val viewModels = mutableListOf<ScheduleViewModel>()
        items.forEach { schedule ->
            when {
                schedule.requestId != null -> viewModels.add(RequestDayScheduleViewModel(schedule))
                schedule.dealId != null -> viewModels.add(DealDayScheduleViewModel(schedule))
            }
        }
        return viewModels
    }

    // The date is shown only on the first period item of each day
    private fun checkIfNeedShowDate(
            item: ScheduleViewModel,
            holder: BaseScheduleViewHolder,
            position: Int
    ) {
        if (item is PeriodScheduleViewModel) {
            // The cast holds because a period row maps to the PERIOD cell type, whose holder is
            // PeriodScheduleViewHolder.
            val periodHolder = holder as PeriodScheduleViewHolder

            // A row without a start time leaves the holder's date untouched.
            val dateStart = item.schedule.dateStart ?: return
            // Example: rows starting on day A in the morning, day A in the evening, then day B
            // give the date, an empty string, then the date. A previous row without a start time
            // also gives an empty string.
            val dayDate = when {
                position > 0 -> {
                    val prevDateStart = viewModels[position - 1].schedule.dateStart
                    val prevCalendar = prevDateStart?.toCalendar()

                    val needUpdateDate = prevDateStart != null &&
                            prevCalendar != null &&
                            !prevCalendar.isEqualsDate(dateStart.toCalendar())
                    if (needUpdateDate) dateStart.inSimpleDateFormat() else ""
                }
                else -> dateStart.inSimpleDateFormat()
            }
            periodHolder.setupDate(dayDate)
        }
    }

    class PeriodScheduleViewHolder(itemView: View) : BaseScheduleViewHolder(itemView) {
        override fun bind(schedule: Schedule, listener: OnCalendarItemClickListener?) {
            super.bind(schedule, listener)
        }
        fun setupDate(date: String) {
        }
    }

    class DayScheduleViewHolder(itemView: View) : BaseScheduleViewHolder(itemView) {
        init {
            // Clips the row's content to its outline.
            itemView.setClipToOutline(true)
        }

        override fun bind(schedule: Schedule, listener: OnCalendarItemClickListener?) {
            super.bind(schedule, listener)

            // Only day rows react to taps, passing their schedule to the listener.
            itemView.setOnClickListener {
                listener?.onCalendarItemClick(schedule)
            }
        }
    }

    companion object {
        @LayoutRes
        const val PERIOD_LAYOUT = R.layout.item_period_schedule

        @LayoutRes
        const val DAY_LAYOUT = R.layout.item_day_schedule
    }
}
