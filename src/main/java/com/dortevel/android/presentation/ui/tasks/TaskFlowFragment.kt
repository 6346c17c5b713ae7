/*
 * Hosts a two-page ViewPager2 of task and project lists under tabs, with a toolbar menu for
 * search, filter and notifications. Selecting a page updates currentPage, sets
 * filterActionVisibility and invalidates the options menu, so onPrepareOptionsMenu rereads the
 * visibility and rebinds the indicator views. Search text goes to the page fragment currently
 * shown, and to the presenter only for the tasks page. The presenter answers through
 * changeFilterIndicatorVisibility, setupSearchQuery and updateNotificationBadge, which act on the
 * views captured while the menu is built. The search query is kept in the saved-state bundle and
 * put back into the SearchView when the menu is created.
 */
package com.dortevel.android.presentation.ui.tasks

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTaskFlowBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.TaskPagerPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.tasks.list.TasksFragment
import com.dortevel.android.presentation.ui.tasks.projects.ProjectsFragment
import com.dortevel.android.presentation.view.filters.BaseFilterNotificationsFragmentView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.fragment_task_flow)
class TaskFlowFragment : BaseFragmentView(), BaseFilterNotificationsFragmentView,
    SearchView.OnQueryTextListener {

    companion object {
        private const val KEY_SEARCH_QUERY = "search_query"
        /**
         * Argument for the task filter destination; this screen only ever passes false.
         */
        private const val KEY_FROM_PROJECT = "isFromProject"
    }

    @Inject
    lateinit var presenterProvider: Provider<TaskPagerPresenter>

    /**
     * Created lazily from the injected provider, so presenterProvider must be set before the
     * presenter is first used.
     */
    override val presenter: TaskPagerPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentTaskFlowBinding::bind, R.id.fragmentTaskFlowLayout)
    private lateinit var adapter: TaskFlowPageAdapter

    /**
     * Starts on TASKS and changes only in the page callback; the filter action opens the filter
     * only while this is TASKS.
     */
    private var currentPage: TaskFlowPage = TaskFlowPage.TASKS
    /**
     * Holds whether the filter menu item is shown, read in onPrepareOptionsMenu; it starts true,
     * so the filter shows before any page is selected.
     */
    private val filterActionVisibility = MutableLiveData<Boolean>(true)

    /**
     * These views come from the menu callbacks and stay null until the menu is created or
     * prepared.
     */
    private var searchView: SearchView? = null
    private var filterIndicator: FrameLayout? = null
    private var notificationIndicator: FrameLayout? = null

    /**
     * Remembers the badge state, because notificationIndicator is fetched again on each menu
     * preparation and must be restored from here.
     */
    private var notificationIndicatorHide = false
    /**
     * Carries the query between the saved-state bundle and the SearchView, which is built later in
     * onCreateOptionsMenu.
     */
    private var searchQuery: String? = null

    private val args: TaskFlowFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the provider is ready before the presenter
        // delegate can be used.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the live SearchView text at save time; if no menu was created, the saved query is
        // null.
        searchQuery = searchView?.query?.toString()
        outState.putString(KEY_SEARCH_QUERY, searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the navigation arguments so the tasks page can be built with the order
        // status values.
        adapter = TaskFlowPageAdapter(this, args)

        // Restored before the menu is created, because onCreateOptionsMenu puts this value into
        // the SearchView.
        savedInstanceState?.let {
            searchQuery = it.getString(KEY_SEARCH_QUERY)
        }
        with(binding) {
            viewPager.apply {
                adapter = this@TaskFlowFragment.adapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentPage = TaskFlowPage.fromPosition(position)
                        // The filter action is hidden on the projects page and shown on the tasks
                        // page.
                        toggleFilter(currentPage == TaskFlowPage.PROJECTS)
                        presenter.onPageChanged()
                    }
                })
                requestDisallowInterceptTouchEvent(true)
            }
            // Tab titles use the same enum order as the adapter, so tab and page positions match.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getString(TaskFlowPage.fromPosition(position).titleResId)
            }.attach()
        }

        val page = args.page
        // The requested page maps to a tab by ordinal; if that tab does not exist, getTabAt
        // returns null and nothing is selected.
        val tab = binding.tabLayout.getTabAt(page.ordinal)
        // A value of "expired" or "active" applies a preset filter; any other value applies none.
        when (args.expired) {
            "expired" -> {
                presenter.applyExpiredFilter()
            }
            "active" -> {
                presenter.applyActiveFilter()
            }
        }
        // The tab is selected after the preset filter is applied, and selecting it moves the pager
        // to that page.
        tab?.select()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_notifications_menu, menu)
        val item = menu.findItem(R.id.search)
        if (item != null) {
            // If SearchManager is null, the SearchView gets null searchable info.
            val searchManager = requireContext().getSystemService(
                    Context.SEARCH_SERVICE
            ) as SearchManager?
            searchView = (item.actionView as SearchView).apply {
                queryHint = getString(R.string.hint_search)
                setSearchableInfo(
                        searchManager?.getSearchableInfo(
                                requireActivity().componentName
                        )
                )
                // Puts back the restored query; false sets the text without submitting it.
                setQuery(searchQuery, false)
                setOnQueryTextListener(this@TaskFlowFragment)
                // Clears focus so the search field does not take focus when the menu appears.
                clearFocus()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // This runs again after each invalidateOptionsMenu, so the indicator fields are rebound to
        // the current action views every time.
        val itemFilter = menu.findItem(R.id.openFilter)
        val viewFilter = itemFilter.actionView as FrameLayout
        filterIndicator = viewFilter.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        // A null visibility value counts as visible.
        itemFilter.isVisible = filterActionVisibility.value ?: true
        // The presenter answers through changeFilterIndicatorVisibility, which uses the
        // filterIndicator captured just above.
        presenter.checkFilterApply()
        // The custom action view takes the clicks itself, so they are forwarded to
        // onOptionsItemSelected.
        viewFilter.setOnClickListener { onOptionsItemSelected(itemFilter) }

        val itemNotifications = menu.findItem(R.id.openNotifications)
        val viewNotifications = itemNotifications.actionView
        notificationIndicator = viewNotifications?.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        // Applies the badge state stored by updateNotificationBadge to the newly fetched
        // indicator.
        if (notificationIndicatorHide) {
            notificationIndicator?.gone()
        } else {
            notificationIndicator?.visible()
        }
        itemNotifications.isVisible = true
        viewNotifications?.setOnClickListener { onOptionsItemSelected(itemNotifications) }
        super.onPrepareOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.openFilter -> {
                // On the projects page the tap is still consumed, but no filter opens.
                if (currentPage == TaskFlowPage.TASKS) {
                    openTaskFilter()
                }
                true
            }
            R.id.openNotifications -> {
                openNotifications()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openTaskFilter(){
        findNavController().navigate(
            R.id.nav_task_filter,
            bundleOf(KEY_FROM_PROJECT to false)
        )
    }

    private fun openNotifications() {
        findNavController().navigate(R.id.nav_notifications)
    }

    private fun toggleFilter(isHideFilter: Boolean) {
        // postValue sets the value on the main thread; invalidating the menu makes
        // onPrepareOptionsMenu read it again.
        filterActionVisibility.postValue(!isHideFilter)
        activity?.invalidateOptionsMenu()
    }

    // OnQueryTextListener
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView?.clearFocus()
        // FragmentStateAdapter tags its pages "f" plus the item id, which equals the position with
        // default ids; for example, page 1 is tagged "f1".
        val currentFragment =
            childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
        if (currentFragment is TasksFragment) {
            // Only the tasks page sends the query to the presenter; a null query reaches the page
            // as an empty string.
            presenter.onChangeQuery(query)
            currentFragment.onQueryChanged(query ?: "")
        } else if (currentFragment is ProjectsFragment) {
            currentFragment.onQueryChanged(query ?: "")
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    // OnQueryTextListener
    override fun onQueryTextChange(newText: String?): Boolean {
        // Any exception while routing the text is logged with Timber and not rethrown.
        try {
            val currentFragment =
                childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
            if (currentFragment is TasksFragment) {
                // Only a page that is currently visible gets the changed text.
                if (currentFragment.isVisible) {
                    presenter.onChangeQuery(newText)
                    currentFragment.onQueryChanged(newText ?: "")
                }
            } else if (currentFragment is ProjectsFragment) {
                if (currentFragment.isVisible) {
                    currentFragment.onQueryChanged(newText ?: "")
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return false
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        // The indicator is shown when a filter is applied; calls before the menu is prepared do
        // nothing.
        filterIndicator?.visibleIf(filterApplied)
    }

    override fun setupSearchQuery(query: String) {
        // Setting the text with false updates the field without submitting; calls before the menu
        // exists do nothing.
        searchView?.setQuery(query, false)
    }

    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        // The flag is stored even when the indicator view is not yet captured, so the next menu
        // preparation shows the right state.
        notificationIndicatorHide = !isHasNotifications
        if (isHasNotifications) {
            notificationIndicator?.visible()
        } else {
            notificationIndicator?.gone()
        }
    }
}
