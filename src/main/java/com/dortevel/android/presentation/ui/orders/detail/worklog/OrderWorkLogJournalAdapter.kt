/*
 * Shows order work-log records as list rows, each with an optional date heading, the employee's
 * avatar and name, the logged hours and an optional description. onBindViewHolder works out the
 * heading from each record and the one before it, then hands it to ViewHolder.bind. bind fills the
 * views and rebuilds that row's popup menu, whose edit and delete actions are gated by the shared
 * permission field. The chosen actions are passed back to the constructor lambdas.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.data.database.permissions.OrderPermission
import com.dortevel.android.databinding.ItemOrderWorkLogBinding
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import com.dortevel.android.presentation.ui.base.ContextMenu
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class OrderWorkLogJournalAdapter(
    private val onEditClick: (OrderWorkLog) -> Unit,
    private val onDeleteClick: (OrderWorkLog) -> Unit
) : BaseRecyclerAdapter<OrderWorkLog, OrderWorkLogJournalAdapter.ViewHolder>() {

    /**
     * Read on every bind, so assigning a new value changes only rows that are bound afterwards;
     * rows already on screen keep their old menus until rebound.
     */
    var permission: OrderPermission = OrderPermission()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemOrderWorkLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record: OrderWorkLog = getItem(position)
        // The previous record's start time goes to dateMessage next to the current one, so the
        // heading can depend on both neighbours.
        val previousRecord: OrderWorkLog? = getPreviousItem(position)
        val date = dateMessage(
            msgTimeMillis = record.startedAt?.time,
            previousMsgTimeMillis = previousRecord?.startedAt?.time,
            format = "d MMMM yyyy"
        )
        holder.bind(record, date)
    }

    inner class ViewHolder(private val binding: ItemOrderWorkLogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(record: OrderWorkLog, date: String?) = with(binding) {
            // A null or blank date hides the heading row entirely.
            startedAt.visibleIf(!date.isNullOrBlank())
            startedAt.text = date
            userAvatar.load(record.employee.avatarFile?.url, record.employee.id.toString(), record.employee.nameInitials)
            fullName.text = record.employee.fullName
            // The hours string is formatted first and then placed into the work-log record
            // template.
            worklog.text =
                root.context.getString(
                    R.string.orders_detail_work_log_record,
                    root.context.getString(R.string.hours, record.valueAsHour)
                )
            // Only null or empty text hides the description; whitespace-only text is still shown.
            worklogDescription.visibleIf(!record.descriptionText.isNullOrEmpty())
            worklogDescription.text = record.descriptionText
            setupContextMenu(this, record)
        }

        private fun setupContextMenu(binding: ItemOrderWorkLogBinding, record: OrderWorkLog) =
            with(binding) {
                // A new menu is built on every bind, so the item and permission flags are those
                // current at bind time.
                val menu: PopupMenu = ContextMenu<OrderWorkLog>(
                    context = root.context,
                    anchorView = contextMenu,
                    item = record,
                    onMenuItemClickListener = object : ContextMenu.OnMenuItemClickListener<OrderWorkLog> {
                        override fun onEditClick(record: OrderWorkLog) {
                            this@OrderWorkLogJournalAdapter.onEditClick(record)
                        }

                        override fun onDeleteClick(record: OrderWorkLog) {
                            this@OrderWorkLogJournalAdapter.onDeleteClick(record)
                        }
                    }
                )
                    .changeEditActionVisibility(permission.canUpdateOrderWorklog)
                    .changeDeleteActionVisibility(permission.canDeleteOrderWorklog)
                    .create()

                // The menu button shows when the built menu has any item, or when both the update
                // and delete permissions are true.
                val canContextMenu =
                    (menu.menu.size() != 0) or (permission.canUpdateOrderWorklog and permission.canDeleteOrderWorklog)
                contextMenu.visibleIf(canContextMenu)
                // The listener is replaced on each bind, so a recycled view always opens the menu
                // for its current record.
                contextMenu.setOnClickListener { menu.show() }
            }
    }
}
