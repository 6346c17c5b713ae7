/*
 * Shows one project's backlog as a paged task list and acts as the Moxy view for BacklogPresenter.
 * Chip taps, swipe-to-refresh, the add button and the adapter's per-task callbacks all go to the
 * presenter. The presenter answers through the BacklogView methods here, which fill the list, move
 * the progress indicator, check chips or navigate. The arguments bundle from newInstance
 * (projectId, projectTitle, isManager) is read again on each navigation. A PaginationListener on
 * the RecyclerView reports offsets to presenter.onLoadMore while the view is resumed, and its
 * offset is cleared when the view is destroyed or when the presenter asks.
 */
package com.dortevel.android.presentation.ui.tasks.backlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentBacklogBinding
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.backlog.BacklogPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.tasks.list.TasksAdapter
import com.dortevel.android.presentation.view.tasks.BacklogView
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_backlog)
class BacklogFragment : BaseFragmentView(), BacklogView {

    /**
     * Filled by App.appComponent in onCreate. The moxyPresenter delegate calls get() only when it
     * needs a presenter, so injection must happen before the presenter is first accessed.
     */
    @Inject
    lateinit var presenterProvider: Provider<BacklogPresenter>

    override val presenter: BacklogPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Null when arguments are missing or the value is not a Boolean. loadData turns null into
     * false with == true.
     */
    private val isManager by lazy {
        arguments?.get("isManager") as? Boolean
    }

    // Binds to the layout root found inside the fragment's view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentBacklogBinding.bind(requireView().findViewById<View>(R.id.fragmentBacklogLayout))
    }

    /**
     * Lazy and owned by the fragment instance, so it outlives view recreation. That is why
     * onDestroyView resets its offset.
     */
    internal val paginationListener by lazy {
        PaginationListener()
    }

    /**
     * Each callback forwards to the presenter. The exceptions are delete, which asks for
     * confirmation first, and cancel, which first collects a reason through openSetReasonModal.
     * onInBacklogClick is null, so the adapter gets no handler for it here.
     */
    private val adapter by lazy {
        TasksAdapter(
            onTaskClick = { presenter.onTaskClick(it) },
            onUpdateFavoriteClick = { presenter.updateFavorite(it) },
            onSaveAsTemplateClick = { presenter.onSaveAsTemplateClick(it) },
            onInBacklogClick = null,
            onEditTaskClick = { presenter.onEditTaskClick(it) },
            onCancelledTaskClick = { openSetReasonModal(it) },
            onDeleteTaskClick = {
                requireContext().showConfirmAlert { presenter.onDeleteClick(it) }
            },
            onMoveTaskToWorkClick = { presenter.onInWorkClick(it) },
            onCopyLinkClick = { presenter.copyLink(it) },
        )
    }

    /**
     * Public entry so a host screen can pass search text straight to the presenter.
     */
    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenterProvider is already set if the base class reaches
        // the presenter during creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to the view lifecycle. repeatOnLifecycle starts the offset collection on each
        // RESUMED and cancels it when the view leaves that state, so onLoadMore is never called
        // for a paused or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Sorting is not applied on this screen, so the model is ignored.
     */
    override fun setupSort(dialogFieldModel: DialogFieldModel) {
    }

    override fun onDestroyView() {
        // Starts a recreated view's pagination from the first page instead of the offset left by
        // the old view.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key, and the elvis covers a null bundle, so the presenter
        // always gets a number.
        presenter.setProjectId(
            arguments?.getInt("projectId") ?: 0
        )
        binding.rvTasks.adapter = adapter
        binding.rvTasks.addOnScrollListener(paginationListener)
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
        // Every chip forwards its filter with needToApply = true. The visual checked state is set
        // back by the presenter through setupShortFilter.
        with(binding) {
            chipTasksMe.setOnClickListener {
                presenter.onShortFilterSelected(
                    TaskShortFilter.ME,
                    needToApply = true
                )
            }
            chipTasksAll.setOnClickListener {
                presenter.onShortFilterSelected(
                    TaskShortFilter.ALL,
                    needToApply = true
                )
            }
            chipTasksFromMe.setOnClickListener {
                presenter.onShortFilterSelected(
                    TaskShortFilter.FROM_ME,
                    needToApply = true
                )
            }
            chipTasksMyUnit.setOnClickListener {
                presenter.onShortFilterSelected(
                    TaskShortFilter.MY_UNIT,
                    needToApply = true
                )
            }
            chipTasksFavorites.setOnClickListener {
                presenter.onShortFilterSelected(
                    TaskShortFilter.FAVORITE,
                    needToApply = true
                )
            }
            btnAddTask.setOnClickListener { presenter.onAddTaskClick() }
        }
    }

    /**
     * The swipe-refresh spinner doubles as the progress indicator, and openTaskDetailsClick reads
     * its state.
     */
    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // post queues the change on the view's message queue, so it runs after the current UI work
        // rather than immediately.
        binding.emptyView.post {
            binding.emptyView.visibleIf(visible)
        }
    }

    override fun openTaskDetailsClick(taskId: Int, currentWorkspaceId: Int) {
        // Taps are ignored while a refresh is running. taskId and projectId are passed as strings,
        // and the task-details screen opens in BACKLOG location mode.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            findNavController().navigate(
                R.id.nav_task_details,
                bundleOf(
                    "taskId" to "$taskId",
                    "projectId" to "${arguments?.getInt("projectId")}",
                    "projectTitle" to arguments?.getString("projectTitle"),
                    "isManager" to arguments?.getBoolean("isManager"),
                    "locationMode" to TaskLocationMode.BACKLOG
                )
            )
        }
    }

    override fun scrollToTop() {
        binding.rvTasks.scrollToPosition(0)
    }

    /**
     * userId and isManager are set on the adapter before the items, so the new rows use them.
     * isLoadMore true appends the page with updateItems, and false replaces the whole list with
     * setItems.
     */
    override fun loadData(tasks: List<Task>, userId: Int, isLoadMore: Boolean) {
        adapter.run {
            this.userId = userId
            this.isManager = this@BacklogFragment.isManager == true
            isLoadMore.let {
                when {
                    isLoadMore -> updateItems(tasks)
                    !isLoadMore -> setItems(tasks)
                    else -> Unit
                }
            }
        }
    }

    override fun updateTask(task: Task) {
        adapter.updateItem(task)
    }

    override fun removeTask(task: Task) {
        adapter.removeItem(task)
    }

    /**
     * Reloads from scratch through the same path as a swipe refresh.
     */
    override fun updateData() {
        presenter.onRefresh()
    }

    override fun changeVisibilitySubordinatesFilter(isVisible: Boolean) {
        // Hides the MY_UNIT chip when the presenter decides the user has no subordinates filter.
        binding.chipTasksMyUnit.visibleIf(isVisible)
    }

    /**
     * Reuses the task-creation screen in EDIT action mode, with the task id as a string.
     */
    override fun openEditScreen(taskId: Int) {
        findNavController().navigate(
            R.id.nav_task_create,
            bundleOf(
                "title" to getString(R.string.edit_task_title),
                "taskData" to TaskData(
                    actionMode = TaskActionMode.EDIT,
                    taskId = "$taskId"
                )
            )
        )
    }

    /**
     * A missing isManager becomes false and a missing title becomes empty. "isSingle" marks that
     * one task is being sent.
     */
    override fun openSendToWorkScreen(taskId: Int, projectId: Int) {
        findNavController().navigate(
            R.id.backlogSendToWorkFragment,
            bundleOf(
                "projectId" to projectId,
                "isManager" to arguments?.getBoolean("isManager").orElse(false),
                "projectTitle" to arguments?.getString("projectTitle").orEmpty(),
                "taskId" to taskId,
                "isSingle" to true,
            )
        )
    }

    override fun setupShortFilter(shortFilter: TaskShortFilter) {
        // Clearing first leaves only the chip for the given filter checked. A filter not listed
        // leaves every chip unchecked.
        binding.chipTasks.clearCheck()
        when (shortFilter) {
            TaskShortFilter.ME -> binding.chipTasksMe.isChecked = true
            TaskShortFilter.ALL -> binding.chipTasksAll.isChecked = true
            TaskShortFilter.FROM_ME -> binding.chipTasksFromMe.isChecked = true
            TaskShortFilter.MY_UNIT -> binding.chipTasksMyUnit.isChecked = true
            TaskShortFilter.FAVORITE -> binding.chipTasksFavorites.isChecked = true
            else -> Unit
        }
    }

    /**
     * Opens the short creation form preset to BACKLOG location and this fragment's project.
     */
    override fun openTaskCreationScreen() {
        findNavController().navigate(
            R.id.nav_task_create_short,
            bundleOf(
                "title" to getString(R.string.create_task_title),
                "taskData" to TaskData(
                    location = TaskLocationMode.BACKLOG,
                    projectId = "${arguments?.getInt("projectId")}",
                ),
            )
        )
    }

    override fun changeTasksCounter(count: Int) {
        // The count is formatted into the label_items_count string resource.
        binding.tvTasksCount.text = getString(R.string.label_items_count, count)
    }

    override fun resetOffset() {
        // Lets the presenter restart pagination from the first page, for example when it reloads
        // the list.
        paginationListener.resetOffset()
    }

    /**
     * Asks for a cancellation reason before calling presenter.onCancelledClick. The input callback
     * sets noValue to true when the text has non-blank content. For "   ", isNotBlank is false, so
     * the field shows the required-field error and the send button is disabled. For "late", the
     * error is cleared and send is enabled. The send handler reads the raw field text, not the
     * callback's text.
     */
    private fun openSetReasonModal(task: Task) {
        val context = requireContext()
        MaterialDialog(context).show {
            title(R.string.label_reason)
            input(hintRes = R.string.hint_comment) { dialog, text ->
                val noValue = text.isNotBlank() && text.isNotEmpty()
                getInputField().error = if (noValue) null
                else getString(R.string.msg_error_field_required)
                setActionButtonEnabled(WhichButton.POSITIVE, noValue)
            }
            positiveButton(R.string.btn_send) { dialog ->
                presenter.onCancelledClick(task, dialog.getInputField().text.toString())
            }
            // Colors the negative button from the theme attribute textColorSecondary.
            getActionButton(WhichButton.NEGATIVE).updateTextColor(
                context.getColorFromAttr(R.attr.textColorSecondary)
            )
            negativeButton(R.string.title_canceled)
        }
    }

    companion object {
        /**
         * Builds the fragment with the three arguments that isManager, setupView and the
         * navigation methods read back by key.
         */
        fun newInstance(projectId: Int, projectTitle: String, isManager: Boolean): BacklogFragment {
            return BacklogFragment().apply {
                arguments = Bundle().apply {
                    putInt("projectId", projectId)
                    putString("projectTitle", projectTitle)
                    putBoolean("isManager", isManager)
                }
            }
        }
    }

}
