/*
 * Shows a project's sprints in a paginated, pull-to-refresh list backed by Realm results, and
 * leaves loading and sprint changes to a Moxy presenter. The presenter drives the screen through
 * the SprintView callbacks: progress, data, counter, empty view and scrolling. Sprint actions from
 * the adapter come back through the listener overrides here. Actions that change sprints check the
 * isManager argument: managers are sent to the creation, edit or backlog screens, or the presenter
 * completes, activates or deletes the sprint, while other users get a snackbar. The presenter gets
 * the project id in onViewCreated, before the refresh and add listeners are attached.
 */
package com.dortevel.android.presentation.ui.sprints

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.databinding.FragmentSprintBinding
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.tasks.SprintAdapter
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.presenter.sprints.SprintPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.tasks.SprintView
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_sprint)
class SprintFragment :
    BaseFragmentView(),
    SprintView,
    SprintContextMenu.OnMenuItemClickListener,
    SprintAdapter.OnSprintClickListener,
    OnPaginationListener {

    /**
     * Set by App.appComponent.inject in onCreate; moxyPresenter calls get() on it to build the
     * presenter, so reading presenter before injection would throw on this lateinit.
     */
    @Inject
    lateinit var presenterProvider: Provider<SprintPresenter>

    override val presenter: SprintPresenter by moxyPresenter { presenterProvider.get() }
    // Binds to the root layout view of the fragment
    private val binding: FragmentSprintBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentSprintBinding.bind(requireView().findViewById(R.id.fragmentSprintLayout))
    }
    /**
     * The id arrives as a String (see newInstance) and is parsed here; "12" gives 12, while a
     * missing or non-numeric value gives 0. requireArguments throws if the fragment has no
     * arguments.
     */
    private val projectId: Int by lazy { requireArguments().getString("projectId")?.toIntOrNull() ?: 0 }
    /**
     * getBoolean yields false when the key is absent, so the user is then treated as a
     * non-manager.
     */
    private val isManager: Boolean by lazy { requireArguments().getBoolean("isManager") }

    /**
     * The fragment is passed for each of the adapter's three listener arguments, matching the
     * listener interfaces it implements.
     */
    private val adapter by lazy { SprintAdapter(isManager, this, this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes presenterProvider available before anything in the
        // base lifecycle can read presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setProjectId(projectId)

        with(binding) {
            swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
            btnAddSprint.setOnClickListener { presenter.onAddSprintClick() }
            sprints.adapter = adapter
        }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun scrollToTop() {
        binding.sprints.scrollToPosition(0)
    }

    /**
     * The RealmResults collection is handed to the adapter as is; notifyItems later forces a full
     * rebind of whatever it holds.
     */
    override fun loadData(sprints: RealmResults<SprintEntity>) {
        adapter.updateData(sprints)
    }

    /**
     * A view-side reload request goes through the same presenter path as pull-to-refresh.
     */
    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        adapter.notifyDataSetChanged()
    }

    override fun changeVisibilityEmptyView(predicate: Boolean) {
        with(binding) {
            emptyView.visibleIf(predicate)
        }
    }

    /**
     * This uses the projectId the presenter supplies, not the field, and passes it as an Int,
     * while goToTaskTab passes it as a String.
     */
    override fun openSprintCreationScreen(projectId: Int) {
        if (isManager) {
            findNavController().navigate(
                R.id.sprintCreationFragment,
                bundleOf(
                    "projectId" to projectId,
                    "isManager" to isManager,
                    PROJECT_TITLE to arguments?.getString(PROJECT_TITLE).orEmpty()
                )
            )
        } else {
            // Non-managers get this message instead of navigating; every sprint-changing action
            // below repeats the same check.
            snackBarLong("У Вас нет прав для выполнения данной операции!")
        }
    }

    override fun changeSprintsCounter(count: Int) {
        binding.tvSprintsCount.text = getString(R.string.label_items_count, count)
    }

    /**
     * The detail destination takes the project title under TITLE and the id as a String.
     */
    override fun goToTaskTab() {
        findNavController().navigate(
            R.id.nav_project_detail,
            bundleOf(
                TITLE to arguments?.getString(PROJECT_TITLE).orEmpty(),
                "projectId" to projectId.toString(),
                "isManager" to isManager
            )
        )

    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    /**
     * Adding tasks opens the backlog screen with the page set to SPRINT, plus the sprint's numeric
     * id and its title, so that screen can target this sprint.
     */
    override fun onAddTasksClick(sprint: SprintEntity) {
        if (isManager) {
            findNavController().navigate(
                R.id.backlogSendToWorkTaskFragment,
                bundleOf(
                    "projectId" to projectId,
                    SPRINT_ID to sprint.id,
                    "isManager" to isManager,
                    PAGE to ProjectDetailPage.SPRINT,
                    PROJECT_TITLE to arguments?.getString(PROJECT_TITLE).orEmpty(),
                    SPRINT_NAME to sprint.title
                )
            )
        } else {
            snackBarLong("У Вас нет прав для выполнения данной операции!")
        }
    }

    override fun onCompleteClick(sprint: SprintEntity) {
        if (isManager) {
            presenter.onComplete(sprint)
        } else {
            snackBarLong("У Вас нет прав для выполнения данной операции!")
        }
    }

    override fun onActivateClick(sprint: SprintEntity) {
        if (isManager) {
            presenter.onActivate(sprint)
        } else {
            snackBarLong("У Вас нет прав для выполнения данной операции!")
        }
    }

    /**
     * Editing reuses the creation destination. It is marked as an edit by actionMode EDIT and a
     * fixed title, and it passes sprintId as a String.
     */
    override fun onEditClick(sprint: SprintEntity) {
        if (isManager) {
            findNavController().navigate(
                R.id.sprintCreationFragment,
                bundleOf(
                    "projectId" to projectId,
                    SPRINT_ID to sprint.id.toString(),
                    "isManager" to isManager,
                    TITLE to "Редактирование спринта",
                    PROJECT_TITLE to arguments?.getString(PROJECT_TITLE).orEmpty(),
                    "actionMode" to ActionMode.EDIT
                )
            )
        } else {
            snackBarLong("У Вас нет прав для выполнения данной операции!")
        }
    }

    override fun onDeleteClick(sprint: SprintEntity) {
        if (isManager) {
            presenter.onDelete(sprint)
        } else {
            snackBarLong("У Вас нет прав для выполнения данной операции!")
        }
    }

    /**
     * A plain tap is not checked against isManager; the presenter decides what happens.
     */
    override fun onSprintClick(sprint: SprintEntity) {
        presenter.onSprintClick(sprint)
    }

    companion object {
        private const val TITLE = "title"
        private const val SPRINT_ID = "sprintId"
        private const val SPRINT_NAME = "sprintName"
        private const val PAGE = "page"
        private const val PROJECT_TITLE = "projectTitle"

        /**
         * Stores projectId as a String, which is why the projectId property parses it back to an
         * Int.
         */
        fun newInstance(projectId: String, projectTitle: String, isManager: Boolean) = SprintFragment().apply {
            arguments = bundleOf(
                "projectId" to projectId,
                PROJECT_TITLE to projectTitle,
                "isManager" to isManager
            )
        }
    }
}
