/*
 * Shows a paginated, filterable and sortable task list and hands every user action to a Moxy
 * presenter, which calls back through the TasksView methods to fill, patch or clear the list, move
 * the spinner and open other screens. Its arguments come from one of two factories: a project
 * context (id, title, manager flag, location mode, project) or an order-status filter. Scrolling
 * feeds the shared PaginationListener, whose offsets reach presenter.onLoadMore and come back
 * through loadData as appended pages. Results posted under "task" on the activity's fragment
 * manager patch one row or trigger a reload.
 */
package com.dortevel.android.presentation.ui.tasks.list

import android.os.Bundle
import android.os.Parcelable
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
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.databinding.FragmentTasksBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.FieldsBottomDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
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

/**
 * The fragment only renders and forwards. Filtering, sorting and paging state live in
 * TasksPresenter, which drives it through TasksView.
 */
@Layout(layoutId = R.layout.fragment_tasks)
class TasksFragment : BaseFragmentView(), TasksView {

    /**
     * Filled by App.appComponent.inject in onCreate. A Provider lets the moxyPresenter delegate
     * build the presenter only when it first asks for one.
     */
    @Inject
    lateinit var presenterProvider: Provider<TasksPresenter>

    /**
     * Read once, on first access. It is null when the key is missing or holds a non-Boolean, and
     * callers fall back to false through orElse.
     */
    private val isManager: Boolean? by lazy {
        arguments?.get("isManager") as? Boolean
    }

    /**
     * The presenter's lifetime is managed by Moxy rather than by this fragment instance.
     */
    override val presenter: TasksPresenter by moxyPresenter {
        presenterProvider.get()
    }

    // Binds to the task page root inside the fragment's view
    private val binding: FragmentTasksBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTasksBinding.bind(requireView().findViewById(R.id.taskPageLayout))
    }

    /**
     * Built on first use. Most row actions go straight to the presenter. A row click first records
     * its position and the layout manager state, and cancelling opens the reason dialog.
     */
    private val adapter: TasksAdapter by lazy {
        TasksAdapter(
            onTaskClick = {
                currentOpenedTaskPosition = adapter.itemPosition(it)
                recyclerViewState = binding.rvTasks.layoutManager?.onSaveInstanceState()
                presenter.onTaskClick(it)
            },
            onUpdateFavoriteClick = presenter::updateFavorite,
            onSaveAsTemplateClick = presenter::onSaveAsTemplateClick,
            onInBacklogClick = presenter::moveTaskToBackLogClick,
            onEditTaskClick = presenter::onEditTaskClick,
            onCancelledTaskClick = { openSetReasonModal(it) },
            onDeleteTaskClick = {
                requireContext().showConfirmAlert {
                    // Runs only from the confirm alert's callback, so a delete without
                    // confirmation never reaches the presenter.
                    presenter.onDeleteClick(it)
                }
            },
            onMoveTaskToWorkClick = presenter::onInWorkClick,
            onCopyLinkClick = presenter::copyLink,
        )
    }
    /**
     * A single instance is shared by the scroll listener added in setupView and the offset
     * collector started in onCreateView. It belongs to the fragment, so it outlives each view.
     */
    private val paginationListener: PaginationListener by lazy { PaginationListener() }

    /**
     * Holds the RecyclerView layout manager state captured at the moment a task row is clicked.
     */
    var recyclerViewState: Parcelable? = null
    /**
     * Adapter position of the last clicked task, or null before any click.
     */
    private var currentOpenedTaskPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so presenterProvider is set before anything
        // can ask the lazy presenter delegate for it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Listens on the activity's fragment manager under the key "task", with this fragment as
        // lifecycle owner. Results are delivered only while it is at least started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "task",
            this,
        ) { _, bundle ->
            val task = bundle.getParcelable<Task>("task")
            // A result with no parcelable task is ignored.
            if (task != null) {
                // A task the list does not hold yet (one just created) comes with the list
                // loaded again, so it shows in its place and the count follows.
                if (adapter.itemPosition(task) < 0) presenter.onRefresh() else updateTask(task)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Loads the next page whenever the pagination offset changes while resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // The inner block is cancelled when the view drops below RESUMED and starts again on
            // the next resume. The outer coroutine ends with the view lifecycle.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset ->
                    presenter.onLoadMore(offset)
                }
            }
        }
        // Inflation is left to the base class.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The listener survives the view, so its offset is cleared before a new view reuses it.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // presVal must be numeric, or toInt() throws NumberFormatException. The same value is used
        // for both id and viewId, so "7" gives id = 7 and viewId = 7.
        arguments?.getString("orderStatusId")?.let { presVal ->
            presenter.filterByOrderStatusId(
                FilterItemModel(
                    id = presVal.toInt(),
                    viewId = presVal.toInt(),
                    title = arguments?.getString("orderStatusTitle").orEmpty(),
                    kind = FilterRelationKind.ORDER,
                    icon = arguments?.getString("orderStatusIcon").orEmpty(),
                )
            )
        }
        // Bundle.getInt returns 0 for a missing key, so an instance made by the order-status
        // factory sets project id 0.
        arguments?.let {
            val projectId = it.getInt("projectId")
            presenter.setProjectId(projectId)
        }

        binding.rvTasks.adapter = adapter
        // Each new view gets a fresh RecyclerView, so the listener is attached once per view.
        binding.rvTasks.addOnScrollListener(paginationListener)

        binding.btnAddTask.setOnClickListener { presenter.onAddTaskClick() }

        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }

        // Each chip only reports its filter. Which chip shows as checked is set later by
        // setupShortFilter.
        binding.chipTasksMe.setOnClickListener { presenter.onShortFilterSelected(TaskShortFilter.ME) }
        binding.chipTasksAll.setOnClickListener { presenter.onShortFilterSelected(TaskShortFilter.ALL) }
        binding.chipTasksFromMe.setOnClickListener { presenter.onShortFilterSelected(TaskShortFilter.FROM_ME) }
        binding.chipTasksMyUnit.setOnClickListener { presenter.onShortFilterSelected(TaskShortFilter.MY_UNIT) }
        binding.chipTasksFavorites.setOnClickListener {
            presenter.onShortFilterSelected(TaskShortFilter.FAVORITE)
        }

        binding.ivSortDirection.setOnClickListener {
            // The toggled state is the new direction. A first tap turns false into true, and the
            // presenter receives true.
            it.isSelected = !it.isSelected
            presenter.onChangeSortDirectionClick(it.isSelected)
        }

        binding.tvSort.setOnClickListener { presenter.onSortClick() }
    }

    override fun showProgress() {
        // The swipe spinner doubles as the progress indicator, and openTaskDetailsClick checks it
        // to block navigation while loading.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Navigation is skipped while the spinner runs. projectId is sent as text: a missing key gives
     * "0" and missing arguments give "null". locationMode defaults to TASK.
     */
    override fun openTaskDetailsClick(taskId: Int, currentWorkspaceId: Int) {
        if (binding.swipeRefreshLayout.isRefreshing.not()) {
            findNavController().navigate(
                R.id.nav_task_details,
                bundleOf(
                    "taskId" to taskId.toString(),
                    "projectId" to "${arguments?.getInt("projectId")}",
                    "projectTitle" to arguments?.getString("projectTitle"),
                    "isManager" to arguments?.getBoolean("isManager"),
                    "locationMode" to (arguments
                        ?.getSerializable("locationMode")
                        ?: TaskLocationMode.TASK)
                )
            )
        }
    }

    override fun scrollToTop() {
        // Index 0, the first row.
        binding.rvTasks.scrollToPosition(TOP_POSITION_INDEX)
    }

    /**
     * userId and the manager flag are set on the adapter before the items so rows bind with them.
     * A load-more page goes through updateItems, and anything else replaces the list through
     * setItems.
     */
    override fun loadData(tasks: List<Task>, userId: Int, isLoadMore: Boolean) {
        adapter.userId = userId
        adapter.isManager = isManager.orElse(false)
        if (isLoadMore) {
            adapter.updateItems(tasks)
        } else if (isLoadMore.not()) {
            adapter.setItems(tasks)
        }
    }

    override fun updateTask(task: Task) {
        // Patches one row in place. Called from the "task" result when the task is already listed.
        adapter.updateItem(task)
    }

    override fun removeTask(task: Task) {
        adapter.removeItem(task)
    }

    override fun updateData() {
        // A full reload through the presenter, the same path as a swipe refresh.
        presenter.onRefresh()
    }

    override fun openTaskCreationScreen() {
        // BACKLOG opens the full creation screen with a title. PROJECT opens the short screen
        // carrying the project. Any other value, including null from the order-status factory,
        // opens the short screen with an empty TaskData.
        val locationMode = arguments?.getSerializable("locationMode") as? TaskLocationMode
        when (locationMode) {
            TaskLocationMode.BACKLOG -> findNavController().navigate(
                R.id.nav_task_create,
                bundleOf(
                    "title" to getString(R.string.create_task_title),
                    "taskData" to TaskData(
                        location = locationMode,
                        projectId = "${arguments?.getInt("projectId")}",
                        project = arguments?.getParcelable("project")
                    )
                )
            )
            TaskLocationMode.PROJECT -> findNavController().navigate(
                R.id.nav_task_create_short,
                bundleOf(
                    "taskData" to TaskData(
                        location = locationMode,
                        projectId = "${arguments?.getInt("projectId")}",
                        project = arguments?.getParcelable("project")
                    )
                )
            )
            else -> findNavController().navigate(
                R.id.nav_task_create_short, bundleOf(
                    "taskData" to TaskData()
                )
            )
        }
    }

    override fun changeTasksCounter(count: Int) {
        // The count is formatted into R.string.label_items_count.
        binding.tvTasksCount.text = getString(R.string.label_items_count, count)
    }

    override fun setupShortFilter(shortFilter: TaskShortFilter) {
        // Clearing first means only the chip matching shortFilter is left checked.
        binding.chipTasks.clearCheck()
        when (shortFilter) {
            TaskShortFilter.ME -> binding.chipTasksMe.isChecked = true
            TaskShortFilter.FROM_ME -> binding.chipTasksFromMe.isChecked = true
            TaskShortFilter.MY_UNIT -> binding.chipTasksMyUnit.isChecked = true
            TaskShortFilter.FAVORITE -> binding.chipTasksFavorites.isChecked = true
            TaskShortFilter.ALL -> binding.chipTasksAll.isChecked = true
        }
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    /**
     * selectonId marks the current field. A click updates the label at once, without waiting for
     * setupSort, and the dialog lives on childFragmentManager with no tag.
     */
    override fun openSortDialog(selectonId: Int?, sortFields: List<DialogFieldModel>) {
        FieldsBottomDialogFragment
            .createDialog(selectonId)
            .setTitle(R.string.sort_by)
            .setFields(sortFields)
            .setSelectionMode(false)
            .onItemClick { item, _ ->
                presenter.onSortFieldSelected(item)
                binding.tvSort.setText(item.titleResId)
            }
            .show(childFragmentManager, null)
    }

    override fun setupSort(dialogFieldModel: DialogFieldModel) {
        binding.tvSort.setText(dialogFieldModel.titleResId)
    }

    override fun changeVisibilitySubordinatesFilter(isVisible: Boolean) {
        // Shows or hides only the MY_UNIT chip; the other chips are unaffected.
        binding.chipTasksMyUnit.visibleIf(isVisible)
    }

    override fun openEditScreen(taskId: Int) {
        // Uses the same destination as backlog creation but passes TaskActionMode.EDIT and the id
        // as text.
        findNavController().navigate(
            R.id.nav_task_create,
            bundleOf(
                "title" to getString(R.string.edit_task_title),
                "taskData" to TaskData(
                    actionMode = TaskActionMode.EDIT,
                    taskId = taskId.toString(),
                )
            )
        )
    }

    override fun openSendToWorkScreen(taskId: Int, projectId: Int) {
        // Unlike the details screen, projectId and taskId go as Ints here. A missing title becomes
        // "".
        findNavController().navigate(
            R.id.backlogSendToWorkFragment,
            bundleOf(
                "projectId" to projectId,
                "isManager" to isManager.orElse(false),
                "projectTitle" to (arguments?.getString("projectTitle") ?: ""),
                "taskId" to taskId,
                "isSingle" to true,
            )
        )
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // The change is posted to the view's message queue, so it runs on the UI thread after
        // pending work.
        binding.emptyView.post {
            binding.emptyView.visibleIf(visible)
        }
    }

    private fun openSetReasonModal(task: Task) {
        MaterialDialog(requireContext()).show {
            title(R.string.label_reason)
            // Validation runs on every keystroke because waitForPositiveButton is false. Empty
            // text shows the required-field error and disables Send, while any non-empty text,
            // spaces included, enables it.
            input(hintRes = R.string.hint_comment, waitForPositiveButton = false) { dialog, text ->
                val inputField = dialog.getInputField()
                val isValid = text.isNotEmpty() || text.isNotBlank()
                inputField.error =
                    if (isValid) null else getString(R.string.msg_error_field_required)
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
            }
            positiveButton(R.string.btn_send) {
                // The reason is read from the field when Send is pressed, not from the last change
                // callback.
                val reason: String = it.getInputField().text.toString()
                presenter.onCancelledClick(task = task, reason = reason)
            }
            // The cancel button's text takes its colour from the theme attribute
            // textColorSecondary.
            getActionButton(WhichButton.NEGATIVE).updateTextColor(
                requireContext().getColorFromAttr(R.attr.textColorSecondary)
            )
            negativeButton(R.string.title_canceled)
        }
    }

    /**
     * Only forwards the search text; matching happens in the presenter.
     */
    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }

    companion object {
        private const val TOP_POSITION_INDEX = 0
        /**
         * Project-context factory. locationMode, project and the manager flag set here decide the
         * creation screen and the rows' manager mode.
         */
        fun newInstance(
            projectId: Int,
            projectTitle: String,
            isManager: Boolean,
            location: TaskLocationMode,
            project: ProjectShortEntity?
        ): TasksFragment {
            return TasksFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("locationMode", location)
                    putInt("projectId", projectId)
                    putString("projectTitle", projectTitle)
                    putBoolean("isManager", isManager)
                    putParcelable("project", project)
                }
            }
        }

        /**
         * Order-status factory. A null orderStatusId skips the filter in setupView, and a
         * non-numeric one makes toInt() throw there.
         */
        fun newInstance(
            orderStatusId: String?,
            orderStatusTitle: String?,
            orderStatusIcon: String?
        ): TasksFragment {
            return TasksFragment().apply {
                arguments = Bundle().apply {
                    putString("orderStatusId", orderStatusId)
                    putString("orderStatusTitle", orderStatusTitle)
                    putString("orderStatusIcon", orderStatusIcon)
                }
            }
        }
    }
}
