/*
 * Shows a task's work-log records in a list, one row per record, with a date header over each
 * record that starts a new day and a per-row menu for editing or deleting. The owning screen
 * passes the records, the current user id and the task permissions through updateData. Binding
 * then reads those two stored values to decide which menu actions each row offers. Menu clicks are
 * handed unchanged to the OnWorklogActionsClickListener given at construction.
 */
package com.dortevel.android.presentation.ui.tasks.worklog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.data.database.tasks.TaskWorkLogEntity
import com.dortevel.android.databinding.ItemTaskWorkLogRecordBinding
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.presentation.interfaces.OnWorklogActionsClickListener
import com.dortevel.android.presentation.ui.base.ContextMenu
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class TaskWorkLogJournalAdapter(private val listener: OnWorklogActionsClickListener) :
    BaseRecyclerAdapter<TaskWorkLogEntity, TaskWorkLogJournalAdapter.ViewHolder>() {

    /**
     * Null means no permission flags are known, so every row hides both its edit and delete
     * actions.
     */
    var permission: TaskPermission? = null
    var currentUserId: Int = 0

    /**
     * The user id and permissions are stored before setItems, so rows bound for the new list read
     * these values rather than those from the previous call.
     */
    fun updateData(data: List<TaskWorkLogEntity>, currentUserId: Int, permission: TaskPermission?) {
        this.currentUserId = currentUserId
        this.permission = permission
        setItems(data)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each row needs the record above it to decide on a header; the first row has none, so
        // null is passed as the previous start time.
        val prevItem = if (position > 0) getItem(position - 1) else null
        // The date header is shown only when the day differs from the previous record
        val date = dateMessage(
            msgTimeMillis = item.startedAt?.time,
            previousMsgTimeMillis = prevItem?.startedAt?.time,
            format = "d MMMM yyyy"
        )
        holder.bind(item, date, currentUserId)
    }

    inner class ViewHolder(private val binding: ItemTaskWorkLogRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            record: TaskWorkLogEntity,
            date: String?,
            currentUserId: Int
        ) {
            binding.textViewDateStartedAt.apply {
                // Visibility is set on every bind, so a recycled row that showed a header does not
                // keep it when the new record needs none.
                visibleIf(!date.isNullOrBlank())
                text = date
            }
            binding.avatarViewEmployee.load(
                url = record.employee?.avatarFile?.url,
                userId = record.employee?.id.toString(),
                textPlaceholder = record.employee?.nameInitials() ?: ""
            )
            binding.textViewEmployeeFullName.text = record.employee?.fullName()
            binding.textViewWorkLogValue.text =
                binding.root.context.getString(R.string.text_worklog_record, record.toHour())
            binding.textViewWorkLogDescription.apply {
                visibleIf(record.descriptionText?.isNotEmpty() == true)
                text = record.descriptionText
            }
            setupContextMenu(record)
        }

        private fun setupContextMenu(record: TaskWorkLogEntity) {
            // Own records may be edited or deleted with the self-worklog permissions
            val allowEdit = permission?.updateTaskSelfWorklog
                ?: false && record.employee?.id == currentUserId
            val allowDelete = permission?.deleteTaskSelfWorklog
                ?: false && record.employee?.id == currentUserId

            // The general worklog permission shows the action on every record; otherwise only own
            // records allowed above get it. With a null permission all flags fall back to false
            // and the menu button is hidden below.
            val showEditAction = permission?.updateTaskWorklog ?: false || allowEdit
            val showDeleteAction = permission?.deleteTaskWorklog ?: false || allowDelete

            val contextMenu = ContextMenu<TaskWorkLogEntity>(
                binding.root.context,
                binding.contextMenu,
                record,
                object : ContextMenu.OnMenuItemClickListener<TaskWorkLogEntity> {
                    override fun onEditClick(item: TaskWorkLogEntity) {
                        listener.onEditActionClick(worklog = item)
                    }

                    override fun onDeleteClick(item: TaskWorkLogEntity) {
                        listener.onDeleteActionClick(worklog = item)
                    }
                }
            ).changeEditActionVisibility(showEditAction)
                .changeDeleteActionVisibility(showDeleteAction).create()

            binding.contextMenu.visibleIf(showEditAction || showDeleteAction)

            // The listener is replaced on every bind, so a recycled row opens the menu built for
            // the record it now shows.
            binding.contextMenu.setOnClickListener {
                contextMenu.show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTaskWorkLogRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
