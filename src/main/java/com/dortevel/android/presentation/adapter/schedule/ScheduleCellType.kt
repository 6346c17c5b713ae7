/*
 * Maps each row model to its layout, holder and bind step. The adapter asks for a cell type either
 * by row model, through isSuitable, or by view type, through the layout ID. Both lookups take the
 * first match and throw NoSuchElementException if nothing matches.
 */
package com.dortevel.android.presentation.adapter.schedule

import android.view.ViewGroup
import com.dortevel.android.presentation.adapter.base.CellTypeCoordinator
import com.dortevel.android.presentation.interfaces.OnCalendarItemClickListener
import com.dortevel.components.ext.android.inflateChild

enum class ScheduleCellType : CellTypeCoordinator<BaseScheduleViewHolder, ScheduleViewModel> {

    PERIOD() {
        // The layout ID doubles as the view type, so the two cell types need different layouts for
        // get(viewType) to tell them apart.
        override val viewType = ScheduleAdapter.PERIOD_LAYOUT

        override fun onCreateViewHolder(parent: ViewGroup): BaseScheduleViewHolder {
            return ScheduleAdapter.PeriodScheduleViewHolder(parent.inflateChild(viewType))
        }

        // The listener is picked from the varargs by type; if none has that type, null is bound.
        override fun onBindViewHolder(holder: BaseScheduleViewHolder, viewModel: ScheduleViewModel, vararg listeners: Any?) {
            holder.bind(
                schedule = viewModel.schedule,
                listener = listeners.find { it is OnCalendarItemClickListener } as? OnCalendarItemClickListener
            )
        }

        override fun isSuitable(viewModel: ScheduleViewModel) = viewModel is PeriodScheduleViewModel
    },
    DAY() {
        override val viewType = ScheduleAdapter.DAY_LAYOUT

        override fun onCreateViewHolder(parent: ViewGroup): BaseScheduleViewHolder {
            return ScheduleAdapter.DayScheduleViewHolder(parent.inflateChild(viewType))
        }

        override fun onBindViewHolder(holder: BaseScheduleViewHolder, viewModel: ScheduleViewModel, vararg listeners: Any?) {
            holder.bind(
                schedule = viewModel.schedule,
                listener = listeners.find { it is OnCalendarItemClickListener } as? OnCalendarItemClickListener
            )
        }

        override fun isSuitable(viewModel: ScheduleViewModel) = viewModel is DayScheduleViewModel
    };

    companion object {
        fun get(viewModel: ScheduleViewModel) = values().first { it.isSuitable(viewModel) }
        fun get(viewType: Int) = values().first { it.viewType == viewType }
    }
}
