/*
 * Shows one project as three swipeable tabs (tasks, backlog, sprints) in a ViewPager2, with search
 * and filter actions in the toolbar. When the view is created, the Moxy presenter is cold-started
 * with the project id. It then calls back into exactly one of setProjectDetailData,
 * showNotFoundError or showPermissionDeniedError. Search text goes both to the presenter and to
 * the current page's fragment, which is found by its ViewPager2 tag. currentPage is updated on
 * every page change; it picks the filter screen to open and hides filter and search on the sprint
 * tab by rebuilding the menu.
 */
package com.dortevel.android.presentation.ui.tasks.projects

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.databinding.FragmentProjectDetailBinding
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.common.ViewPageAdapter
import com.dortevel.android.presentation.presenter.tasks.project.ProjectDetailPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.sprints.SprintFragment
import com.dortevel.android.presentation.ui.tasks.backlog.BacklogFragment
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.ProjectDetailView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.reduceDragSensitivity
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class ProjectDetailFragment : BaseFragmentView(), ProjectDetailView {

    @Inject
    lateinit var presenterProvider: Provider<ProjectDetailPresenter>
    /**
     * The presenter comes from the injected Provider, so inject(this) in onCreate has to run
     * before this delegate first needs it.
     */
    override val presenter: ProjectDetailPresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentProjectDetailBinding>()
    private val binding get() = bindingHolder.binding

    /**
     * Starts as TASK and changes only in onPageSelected. It decides which filter screen opens and
     * which child fragment receives search text.
     */
    private var currentPage: ProjectDetailPage = ProjectDetailPage.TASK
    /**
     * Set only in onCreateOptionsMenu, so setupSearchQuery checks isInitialized before using it.
     */
    lateinit var searchView: SearchView
    /**
     * Reassigned on every onPrepareOptionsMenu, because a rebuilt menu can supply a new action
     * view.
     */
    private lateinit var filterIndicator: FrameLayout
    private var adapter: ViewPageAdapter? = null
    /**
     * Read directly by onPrepareOptionsMenu with a fallback of true; nothing observes it. One flag
     * controls both the filter and search items.
     */
    private val filterActionVisibility = MutableLiveData(true)
    private val toggleActionMenuVisibility = MutableLiveData(false)

    private val args: ProjectDetailFragmentArgs by navArgs()
    /**
     * Cached from setProjectDetailData for the backlog filter arguments. Until project data
     * arrives it stays empty and isManager stays false.
     */
    private var projectTitle: String = ""
    private var isManager: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is set before the presenter
        // delegate can be resolved.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Opts in to onCreateOptionsMenu and onPrepareOptionsMenu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val projectId = args.projectId
        // Each time the view is created, the presenter reloads the project using the navigation
        // argument converted to Int.
        presenter.coldStart(projectId.toInt())
        // The holder ties the binding to viewLifecycleOwner, so binding is only valid while the
        // view exists.
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentProjectDetailBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            tabLayout.visible()
            viewPager.visible()
        }
        // Forces the menu to be prepared again for the freshly shown view.
        activity?.invalidateOptionsMenu()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.project_menu, menu)
        menu.findItem(R.id.search)?.let { searchItem ->
            val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            searchView = (searchItem.actionView as SearchView).apply {
                setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
                queryHint = getString(R.string.hint_search)
                // Clears any previous text without submitting a query.
                setQuery("", false)
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        searchView.clearFocus()
                        presenter.onSearchQueryChanged(query)
                        // ViewPager2 tags its page fragments as "f" + position
                        val tag = "f${currentPage.position}"
                        // The lookup finds only the tasks and backlog pages; the sprint page's
                        // fragment is neither type and gets nothing.
                        when(val fragment = childFragmentManager.findFragmentByTag(tag)) {
                            is TasksFragment -> fragment.onQueryChanged(query ?: "")
                            is BacklogFragment -> fragment.onQueryChanged(query ?: "")
                        }
                        // Returning false leaves the SearchView free to run its default submit
                        // handling.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        presenter.onSearchQueryChanged(newText)
                        val tag = "f${currentPage.position}"
                        when(val fragment = childFragmentManager.findFragmentByTag(tag)) {
                            is TasksFragment -> {
                                // While typing, only a visible page receives the text; the submit
                                // path above skips this check.
                                if (fragment.isVisible) {
                                    fragment.onQueryChanged(newText ?: "")
                                }
                            }
                            is BacklogFragment -> {
                                if (fragment.isVisible) {
                                    fragment.onQueryChanged(newText ?: "")
                                }
                            }
                        }
                        return false
                    }
                })
                // Stops the search field from taking focus and opening the keyboard when the menu
                // is built.
                clearFocus()
            }
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }

    @SuppressLint("RestrictedApi")
    override fun onPrepareOptionsMenu(menu: Menu) {
        val filterItem = menu.findItem(R.id.openFilter)
        val action = filterItem.actionView as FrameLayout
        filterIndicator = action.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        filterItem.isVisible = filterActionVisibility.value ?: true
        // Runs after filterIndicator is assigned, so the guard in changeFilterIndicatorVisibility
        // passes if the presenter answers through it.
        presenter.checkFilterApply()

        // Clicks on a custom action view don't reach onOptionsItemSelected on their own, so they
        // are forwarded here.
        action.setOnClickListener {
            onOptionsItemSelected(filterItem)
        }

        val searchItem: MenuItem = menu.findItem(R.id.search)
        searchItem.isVisible = filterActionVisibility.value ?: true

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.openFilter -> {
                // The filter destination follows the current tab. On the sprint tab nothing opens,
                // but the click is still consumed by returning true.
                when(currentPage) {
                    ProjectDetailPage.TASK -> {
                        findNavController().navigate(
                            R.id.nav_task_filter, bundleOf(
                                "isFromProject" to true,
                                "projectId" to args.projectId
                            )
                        )
                    }
                    ProjectDetailPage.BACKLOG -> {
                        findNavController().navigate(
                            R.id.nav_backlog_filter,
                            bundleOf(
                                "projectId" to args.projectId,
                                "projectTitle" to projectTitle,
                                "isManager" to isManager
                            )
                        )
                    }
                    else -> {}
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The new task is pre-set to this project and placed in the backlog.
     */
    override fun openTaskCreation() {
        findNavController().navigate(
            R.id.nav_task_create_flow, bundleOf(
                "taskData" to TaskData(
                    projectId = args.projectId,
                    location = TaskLocationMode.BACKLOG
                )
            )
        )
    }

    override fun showNotFoundError() {
        with(binding) {
            // Hides the tabs and pager and swaps between the two error layouts so at most one
            // error shows.
            arrayOf(
                tabLayout,
                viewPager
            ).forEach { it.gone() }
            permissionDeniedLayout.root.gone()
            notFoundLayout.root.visible()
        }
    }

    override fun showPermissionDeniedError() {
        with(binding) {
            arrayOf(
                tabLayout,
                viewPager
            ).forEach { it.gone() }
            notFoundLayout.root.gone()
            permissionDeniedLayout.root.visible()
        }
    }

    override fun setProjectDetailData(project: ProjectEntity, isManager: Boolean) {
        // Converted for the tasks and backlog factories; SprintFragment below takes the raw
        // argument.
        val projectId = args.projectId.toInt()
        binding.apply {
            arrayOf(
                tabLayout,
                viewPager
            ).forEach { it.visible() }
            notFoundLayout.root.gone()
            permissionDeniedLayout.root.gone()

            // Writing title and isManager into the fragment's own arguments keeps them with the
            // fragment's saved state.
            arguments?.putString("title", project.title)
            arguments?.putBoolean("isManager", isManager)
            projectTitle = project.title
            this@ProjectDetailFragment.isManager = isManager
            (activity as? MainActivity)?.supportActionBar?.title = project.title

            // This order must match the positions ProjectDetailPage.fromPosition maps and the "f"
            // + position tags used by search. For example, position 1 must be the backlog.
            val pages: ArrayList<Fragment> = arrayListOf(
                TasksFragment.newInstance(projectId, projectTitle, isManager, TaskLocationMode.PROJECT, ProjectEntity.mapToProjectShort(project)),
                BacklogFragment.newInstance(projectId, projectTitle, isManager),
                SprintFragment.newInstance(args.projectId, projectTitle, isManager)
            )

            // Each delivery of project data builds fresh page fragments and a fresh adapter,
            // replacing the previous pages.
            adapter = ViewPageAdapter(pages, this@ProjectDetailFragment)

            viewPager.adapter = adapter
            viewPager.reduceDragSensitivity()
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getString(ProjectDetailPage.fromPosition(position).pageTitle)
            }.attach()

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Stored in the presenter so the selected tab survives view recreation.
                    presenter.savedTabPosition = position

                    currentPage = ProjectDetailPage.fromPosition(position)
                    val isSprint = currentPage == ProjectDetailPage.SPRINT
                    // Only the sprint tab hides the filter and search actions; any other tab shows
                    // them again.
                    toggleFilter(isSprint)
                }
            })

            // Restores the saved tab. For example, a savedTabPosition of 2 opens sprints directly,
            // and the resulting onPageSelected sets currentPage to SPRINT and hides the filter.
            tabLayout.getTabAt(presenter.savedTabPosition)?.select()
            adapter?.notifyDataSetChanged()
            // Passing false jumps straight to the page without a smooth-scroll animation.
            viewPager.setCurrentItem(presenter.savedTabPosition, false)
        }
    }

    private fun toggleFilter(predicate: Boolean) {
        // The flag is inverted, so true hides the actions. postValue updates the flag
        // asynchronously rather than in place.
        filterActionVisibility.postValue(!predicate)
        activity?.invalidateOptionsMenu()
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        // The indicator exists only after the menu has been prepared, so earlier calls are
        // ignored.
        if (::filterIndicator.isInitialized) {
            filterIndicator.visibleIf(filterApplied)
        }
    }

    override fun setupSearchQuery(query: String) {
        if (::searchView.isInitialized) {
            // Shows the restored query without submitting it; calls made before the menu is
            // created are ignored.
            searchView.setQuery(query, false)
        }
    }
}
