/*
 * Shows sprints through a Realm adapter created with no data and auto-update on. Each bind renders
 * status, title, task count, date range, lag and closing date, sets the row click and builds a
 * per-row context menu. Binding the last row asks paginationListener for more data, and isManager
 * gates the menu icon.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.databinding.ItemSprintBinding
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.ui.sprints.SprintContextMenu
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmRecyclerViewAdapter
import androidx.recyclerview.widget.RecyclerView

class SprintAdapter(
    private val isManager: Boolean,
    private val menuClickListener: SprintContextMenu.OnMenuItemClickListener,
    private val paginationListener: OnPaginationListener,
    private val onSprintClickListener: OnSprintClickListener,
) : RealmRecyclerViewAdapter<SprintEntity, SprintAdapter.ViewHolder>(null, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSprintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, for example before any data is set; the row is then left
        // unbound and no paging request is made.
        val sprint = getItem(position) ?: return
        holder.bind(sprint)

        // Position never exceeds itemCount - 1, so this fires only when the last row binds; with
        // 20 sprints, binding position 19 calls onLoadMore, and each rebind of that row calls it
        // again.
        if(position >= itemCount - 1) {
            paginationListener.onLoadMore()
        }
    }

    fun interface OnSprintClickListener {
        fun onSprintClick(sprint: SprintEntity)
    }

    inner class ViewHolder(private val binding: ItemSprintBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sprint: SprintEntity) {
            with(binding.root) {
                // The click listener is set on every bind, so a recycled row reports the sprint it
                // shows now.
                setOnClickListener {
                    onSprintClickListener.onSprintClick(sprint)
                }
                // Completed sprints get the secondary text color for the title, others the primary
                // one; the status line takes its color from the status tint instead.
                val colorAttr = if (sprint.isCompleted())
                    R.attr.textColorSecondary
                else R.attr.textColorPrimary
                with(binding.textViewSprintStatus) {
                    setText(sprint.getSprintStatus().titleResId)
                    setTextColor(sprint.getSprintStatus().tint)
                }

                with(binding.textViewSprintTitle) {
                    text = sprint.title
                    setTextColor(context.getColorFromAttr(colorAttr))
                }
                with(binding.textViewTasksCount) {
                    text = resources.getQuantityString(
                        R.plurals.tasks_count,
                        sprint.tasksCount,
                        sprint.tasksCount
                    )
                }
                with(binding.textViewDuration) {
                    text = context.getString(
                        R.string.common_date_duration,
                        sprint.dateStart.inSimpleDateFormat(),
                        sprint.dateEnd?.inSimpleDateFormat() ?: ""
                    )
                }
                // The lag text is set even while the view is hidden, when the sprint is not
                // lagged.
                with(binding.textViewLag) {
                    visibleIf(sprint.isLagged)
                    text = context.getString(R.string.lag_days, sprint.lag.toString())
                }
                with(binding.textViewDateClosed) {
                    // Visible only for completed sprints; the text is set only when completedAt is
                    // present.
                    visibleIf(sprint.isCompleted())
                    sprint.completedAt?.let {
                        text = context.getString(R.string.date_closed, it.inSimpleDateFormat())
                    }
                }
                // The created menu is used both to decide whether the icon shows and to open on
                // click.
                val contextMenu = SprintContextMenu(
                    context = context,
                    anchorView = binding.imageViewMenu,
                    sprint = sprint,
                    onMenuItemClickListener = menuClickListener,
                ).create()
                with(binding.imageViewMenu) {
                    // The icon shows only for managers and only when the menu has at least one
                    // item.
                    val visible = contextMenu.menu.size() != 0  && isManager
                    visibleIf(visible)
                    setOnClickListener {
                        contextMenu.show()
                    }
                }
            }
        }
    }
}
