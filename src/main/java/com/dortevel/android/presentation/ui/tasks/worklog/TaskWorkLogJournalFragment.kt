/*
 * Hosts the work-log list of one task: it builds the presenter from the navigation arguments' task
 * id and permissions, fills the adapter, and forwards swipe-to-refresh, the add button and row
 * menu actions to the presenter. The view overrides are how the presenter can change the screen,
 * either reloading the whole list through loadData or changing single rows, and opening the
 * work-log picker for a new or an existing record. Picker confirmations go back to the presenter
 * with the chosen hours, minutes and comment.
 */
package com.dortevel.android.presentation.ui.tasks.worklog

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TaskWorkLogEntity
import com.dortevel.android.databinding.FragmentTaskWorkLogBinding
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.presentation.interfaces.OnWorklogActionsClickListener
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskWorkLogJournalPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.view.tasks.TaskWorklogJournalView
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.widget.worklogpicker.WorkLogPicker
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_task_work_log)
class TaskWorkLogJournalFragment :
    BaseFragmentView(),
    TaskWorklogJournalView,
    OnWorklogActionsClickListener {

    /**
     * args is a delegated property, so although it is declared below, it is only read when this
     * factory runs.
     */
    override val presenter by moxyPresenter { TaskWorkLogJournalPresenter(args.taskId, args.permissions) }

    private val binding by viewBinding(
        FragmentTaskWorkLogBinding::bind,
        R.id.fragment_task_work_log_journal_layout
    )

    private val adapter: TaskWorkLogJournalAdapter by lazy {
        // The fragment itself receives the row menu clicks and relays them to the presenter.
        TaskWorkLogJournalAdapter(this)
    }

    private val args: TaskWorkLogJournalFragmentArgs by navArgs()

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.items.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.btnAddTask.setOnClickListener {
            presenter.onAddClick()
        }
    }

    override fun showProgress() {
        // The swipe-refresh spinner doubles as the loading indicator, so it shows for any
        // progress, not only after a user's pull.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun scrollToTop() {
        binding.items.scrollToPosition(0)
    }

    override fun loadData(
        workLogRecords: List<TaskWorkLogEntity>,
        currentUserId: Int,
        permission: TaskPermission?
    ) {
        // The empty text is derived from the full list here; the single-row changes below leave it
        // alone, and changeEmptyViewVisibility sets it separately.
        binding.textViewEmpty.visibleIf(workLogRecords.isEmpty())
        adapter.updateData(workLogRecords, currentUserId, permission)
    }

    override fun updateData() {
        // Takes the same path as a manual pull to refresh.
        presenter.onRefresh()
    }

    override fun onEditActionClick(worklog: TaskWorkLogEntity) {
        presenter.onEditClick(worklog)
    }

    override fun onDeleteActionClick(worklog: TaskWorkLogEntity) {
        presenter.onDeleteClick(worklog)
    }

    override fun openEditWorkLogPicker(worklog: TaskWorkLogEntity) {
        // The picker is prefilled from the record, so an edit starts from its saved hours, minutes
        // and description. The original record goes back with the new values so the presenter can
        // tell which one changed.
        WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_task_description)
            .setHour(worklog.hour)
            .setMinute(worklog.minute)
            .setCommentText(worklog.description)
            .build().apply {
                addOnPositiveButtonClickListener {
                    // An untouched empty comment field stays null in the picker; it is sent as "".
                    presenter.saveWorkLog(worklog, hour, minute, comment.orEmpty())
                }
            }.show(childFragmentManager, null)
    }

    override fun addWorkLog(workLog: TaskWorkLogEntity) {
        // These change one row in the adapter instead of replacing the whole list.
        adapter.addItem(workLog)
    }

    override fun updateWorkLog(workLog: TaskWorkLogEntity) {
        adapter.updateItem(workLog)
    }

    override fun deleteWorkLog(workLog: TaskWorkLogEntity) {
        adapter.removeItem(workLog)
    }

    override fun openAddWorkLogPicker() {
        // No values are prefilled here, unlike the edit picker, so a new record starts empty.
        WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_task_description)
            .build().apply {
                addOnPositiveButtonClickListener {
                    presenter.sendWorkLog(hour, minute, comment.orEmpty())
                }
            }.show(childFragmentManager, null)
    }

    override fun changeEmptyViewVisibility(isVisible: Boolean) {
        binding.textViewEmpty.visibleIf(isVisible)
    }
}
