/*
 * Shows a paged, searchable list of projects backed by Realm results, forwarding each user action
 * to a Moxy presenter and carrying out the navigation and view changes the presenter requests.
 * Injection in onCreate must come before the presenter is first read, because the presenter is
 * built from the injected provider. setupView wires the adapter, pull-to-refresh and the add
 * button. The adapter receives this fragment for each listener role it implements, so row clicks,
 * paging and action menu events come back through the overrides below and become presenter calls.
 * Data arrives through loadData, and the counter, progress and empty-state callbacks update the
 * rest of the screen.
 */
package com.dortevel.android.presentation.ui.tasks.projects

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.databinding.FragmentProjectsBinding
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.tasks.ProjectAssignmentsAdapter
import com.dortevel.android.presentation.adapter.tasks.ProjectsAdapter
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.interfaces.OnProjectActionsClickListener
import com.dortevel.android.presentation.interfaces.OnProjectClickListener
import com.dortevel.android.presentation.presenter.tasks.project.ProjectPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeBottomSheetDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.tasks.ProjectsView
import com.dortevel.components.ext.view.visibleIf
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_projects)
class ProjectsFragment : BaseFragmentView(),
    ProjectsView,
    OnProjectClickListener,
    ProjectAssignmentsAdapter.OnMemberCounterClickListener,
    OnPaginationListener,
    OnProjectActionsClickListener {

    @Inject
    lateinit var presenterProvider: Provider<ProjectPresenter>

    /**
     * Moxy creates the presenter lazily from presenterProvider, so that field must already be
     * injected when the presenter is first accessed.
     */
    override val presenter: ProjectPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Built on first use with requireContext, so it is only valid once the fragment is attached.
     * Soft line breaks become real breaks, bare URLs become links, and LinkMovementMethod makes
     * those links clickable in the row text.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    private val adapter: ProjectsAdapter by lazy {
        // The lambda sends project manager clicks straight to the presenter. The other callbacks
        // are all this fragment, under its different listener interfaces.
        ProjectsAdapter(markwon, this,
            { presenter.onProjectManagerClick(it) }, this, this, this
        )
    }

    // Binds to the layout's root view found by id
    private val binding: FragmentProjectsBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentProjectsBinding.bind(requireView().findViewById(R.id.fragmentProjectsLayout))
    }

    companion object {
        fun newInstance() = ProjectsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenterProvider is set before the base class's creation
        // logic can touch the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the filter action for this screen. This assumes the shared menu already contains
        // openFilter.
        menu.findItem(R.id.openFilter).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            projectsList.adapter = adapter
            swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
            btnAddProject.setOnClickListener { presenter.openFormDialog(ActionMode.CREATE) }
            // A pull starts a refresh only at the top of the list. canScrollVertically(-1) is true
            // while rows remain above, and in that case the gesture scrolls the list instead.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                projectsList.canScrollVertically(-1)
            }
        }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        // The base class hides its own progress first, then the swipe spinner is stopped.
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun scrollToTop() {
        binding.projectsList.scrollToPosition(0)
    }

    override fun loadData(projects: RealmResults<ProjectEntity>) {
        adapter.updateData(projects)
    }

    /**
     * A view request to update simply reloads through the presenter's refresh path.
     */
    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        // Rebinds every row, for example after a project's state changes in place.
        adapter.notifyDataSetChanged()
    }

    /**
     * The destination reads these keys. projectId goes as a String, not an Int.
     */
    override fun openProjectDetail(projectId: Int, projectTitle: String, isManager: Boolean) {
        findNavController().navigate(
            R.id.nav_project_detail,
            bundleOf(
                "title" to projectTitle,
                "isManager" to isManager,
                "projectId" to projectId.toString()
            )
        )
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // Posting defers the visibility change until the view's message queue runs, after any
        // pending layout.
        binding.emptyView.post {
            binding.emptyView.visibleIf(visible)
        }
    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    override fun onEditActionClick(project: ProjectEntity) {
        presenter.openFormDialog(ActionMode.EDIT, project)
    }

    override fun onCompletedActionClick(project: ProjectEntity) {
        presenter.completeProject(project)
    }

    override fun onAddTaskClick(project: ProjectEntity) {
        // The new task is opened already scoped to this project. Its id is passed as a String
        // inside TaskData.
        findNavController().navigate(
            R.id.nav_task_create_flow,
            bundleOf("taskData" to TaskData(location = TaskLocationMode.PROJECT, projectId = project.id.toString()))
        )
    }

    override fun onDeleteClick(project: ProjectEntity) {
        presenter.onDeleteClick(project)
    }

    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }

    override fun openFormDialog(mode: ActionMode, project: ProjectEntity?) {

        // Exhaustive over ActionMode, so adding a mode forces a title choice here.
        val title = when(mode) {
            ActionMode.CREATE -> getString(R.string.title_project_create)
            ActionMode.EDIT -> getString(R.string.title_project_edit)
        }

        // In CREATE mode project is null, and Kotlin's nullable toString makes the projectId
        // argument the text "null" rather than leaving it out.
        findNavController().navigate(
            R.id.nav_project_create,
            bundleOf(
                "title" to title,
                "projectId" to project?.id.toString(),
                "actionMode" to mode
            )
        )
    }

    override fun onProjectClick(project: ProjectEntity) {
        // Only these four fields reach the presenter. It decides what to do, for instance calling
        // back into openProjectDetail.
        presenter.onProjectClick(project.id, project.title, project.manager, project.getProjectStatus())
    }

    override fun openEmployeeDialog(users: List<ProjectUserEntity>) {
        // A new bottom sheet is created for every request and shown with no tag.
        EmployeeBottomSheetDialogFragment().setEmployees(users).show(childFragmentManager, null)
    }

    override fun changeProjectsCounter(count: Int) {
        // The count is inserted into a format string resource.
        binding.tvProjectsCount.text = getString(R.string.label_items_count, count)
    }

    override fun openProfileScreen(
        profileType: ProfileType,
        currentWorkspaceId: Int,
        isSelfProfile: Boolean,
        employeeId: Int
    ) {
        // These key names, mixing snake and camel case, must match what the profile destination
        // reads.
        findNavController().navigate(
            R.id.nav_profile, bundleOf(
                "profile_type" to profileType,
                "isSelfProfile" to isSelfProfile,
                "workspaceId" to currentWorkspaceId,
                "employee_id" to employeeId
            )
        )
    }

    /**
     * The member counter's user list is handed to the presenter. openEmployeeDialog is the view
     * method that displays such a list.
     */
    override fun onClick(users: List<ProjectUserEntity>) {
        presenter.onMemberClick(users)
    }
}
