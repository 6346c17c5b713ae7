/*
 * Shows a searchable, paged list of team employees and passes user actions to a Moxy presenter.
 * The presenter calls back through the TeamView methods to fill the list, toggle progress and the
 * empty view, update counters and indicators, and navigate. Pagination offset changes reach
 * presenter.onLoadMore only while the view is resumed, and the offset is cleared when the view is
 * destroyed. The toolbar's filter and notification items use custom action views with red-circle
 * indicators. The notification state is kept in a flag so that rebuilding the menu restores it.
 */
package com.dortevel.android.presentation.ui.team

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentTeamBinding
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.team.TeamAdapter
import com.dortevel.android.presentation.presenter.team.TeamPresenter
import com.dortevel.android.presentation.ui.base.BaseSearchFragment
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.team.TeamView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

/**
 * A fragment that doubles as the context-menu listener, so employee actions chosen in
 * TeamContextMenu come back to the onMove…, onDismiss… and controller/admin methods below.
 */
@Layout(R.layout.fragment_team)
class TeamFragment : BaseSearchFragment(), TeamView, TeamContextMenu.OnMenuItemClickListener {

    /**
     * A Provider lets the moxyPresenter delegate ask for a presenter only when it needs to create
     * one, instead of injecting a ready instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<TeamPresenter>

    override val presenter: TeamPresenter by moxyPresenter { presenterProvider.get() }

    // Binds the layout found under the fragment's root view by its root id
    private val binding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentTeamBinding.bind(requireView().findViewById(R.id.teamPageLayout))
    }

    /**
     * Both indicators stay null until onPrepareOptionsMenu finds them, so the ?. calls elsewhere
     * do nothing before the menu exists.
     */
    private var filterIndicator: FrameLayout? = null
    private var notificationIndicator: FrameLayout? = null
    /**
     * Holds the last badge state, because updateNotificationBadge can arrive before the menu is
     * prepared; onPrepareOptionsMenu reads it back.
     */
    private var notificationIndicatorHide = false

    /**
     * Built on first access, which is setupView. The four callbacks are: opening the employee
     * through the presenter, sending an email, making a call, and showing the per-employee context
     * menu.
     */
    private val adapter by lazy {
        TeamAdapter(
            { presenter.openEmployeeScreen(it) },
            {
                // Wrapping the intent in a chooser makes the user pick the handling app, with the
                // titled prompt shown.
                startActivity(
                    Intent.createChooser(
                        Intents.EmailIntent(arrayOf(it)).newIntent(),
                        getString(R.string.common_send_email)
                    )
                )
            },
            {
                startActivity(
                    Intent.createChooser(Intents.CallIntent(it).newIntent(),
                        getString(R.string.common_make_call))
                )
            },
            { view, employee ->
                presenter.workspaceManager.currentWorkspace?.let {
                    // The menu appears only when a current workspace exists; with none, the action
                    // is silently ignored.
                    TeamContextMenu(requireContext(), view, employee, it, this).create().show()
                }
            }
        )
    }

    /**
     * The resource the base search fragment inflates as the toolbar menu.
     */
    override val menuResId: Int
        get() = R.menu.filter_notifications_menu

    /**
     * Kept on the fragment rather than the view, so it outlives view recreation; that is why
     * onDestroyView resets it.
     */
    internal val paginationListener by lazy { PaginationListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the view lifecycle. The block is cancelled when the view drops below RESUMED
        // and starts again on the next resume, so load-more requests are forwarded only while
        // visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Without this, a recreated view would keep the old offset and page from where the
        // previous list stopped.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.openFilter)
        // The item's action view must be a FrameLayout holding view_alert_red_circle; otherwise
        // these casts throw.
        val itemView = menuItem.actionView as FrameLayout
        filterIndicator = itemView.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        // Asked after the indicator is stored, so the presenter's changeFilterIndicatorVisibility
        // callback has a view to update.
        presenter.checkFilterApply()
        // A custom action view does not route taps to onOptionsItemSelected itself, so the click
        // is forwarded by hand.
        itemView.setOnClickListener { onOptionsItemSelected(menuItem) }

        val notficationsMenuItem = menu.findItem(R.id.openNotifications)
        val notificationsMenuItemView = notficationsMenuItem.actionView
        notificationIndicator =
            notificationsMenuItemView?.findViewById<FrameLayout>(R.id.view_alert_red_circle) as FrameLayout
        // The indicator view is looked up again on every prepare, so the stored badge state has to
        // be reapplied.
        if (notificationIndicatorHide) {
            notificationIndicator?.gone()
        } else {
            notificationIndicator?.visible()
        }
        notficationsMenuItem.setVisible(true)
        notificationsMenuItemView.setOnClickListener { onOptionsItemSelected(notficationsMenuItem) }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true for the two handled items; any other id goes to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.openFilter -> {
                presenter.onFilterClick()
            }
            R.id.openNotifications -> openNotifications()

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    private fun openNotifications() {
        this.findNavController().navigate(R.id.nav_notifications)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.btnInviteEmployee.setOnClickListener { presenter.onInviteColleagueClick() }
        binding.recyclerView.adapter = adapter
        binding.layoutActions.setOnClickListener { openActionsClick() }
        // Invalidating the menu forces onPrepareOptionsMenu to run and bind the indicators for
        // this view.
        activity?.invalidateOptionsMenu()
    }

    override fun loadData(employees: List<EmployeeEntity>) {
        adapter.setItems(employees)
    }

    override fun openInviteeColleagueScreen() {
        this.findNavController().navigate(TeamFragmentDirections.openInviteeColleagueFragment())
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun changeEmployeesCounter(count: Int) {
        // The count is formatted into the label resource, for example 12 fills the count
        // placeholder with 12.
        binding.textViewCount.text = getString(R.string.label_items_count, count)
    }

    override fun setupSearchQuery(query: String) {
        // Passing false sets the text without submitting the query.
        searchView?.setQuery(query, false)
    }

    /**
     * Lets the presenter restart pagination counting from the start.
     */
    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyView.visibleIf(visible)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun openTeamFilterScreen() {
        findNavController().navigate(TeamFragmentDirections.openTeamFilterScreen())
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        filterIndicator?.visibleIf(filterApplied)
    }

    override fun openEmployeeScreen(employeeId: Int) {
        findNavController().navigate(TeamFragmentDirections.openEmployeeScreen(employeeId))
    }

    /**
     * Navigates to the same employee destination as openEmployeeScreen, but sets profileType and
     * isSelfProfile on the direction before navigating.
     */
    override fun openProfileScreen(
        profileType: ProfileType,
        isSelfProfile: Boolean,
        workspaceId: Int,
        employeeId: Int
    ) {
        val navController = findNavController()
        navController.navigate(TeamFragmentDirections.openEmployeeScreen(employeeId).apply {
            this.profileType = profileType
            this.isSelfProfile = isSelfProfile
        })
    }

    /**
     * The move dialog gets its title string and the employee id.
     */
    override fun onMoveEmployeeClick(employee: EmployeeEntity) {
        findNavController().navigate(TeamFragmentDirections.showEmployeeMoveDialog(getString(R.string.move_employee), employee.id))
    }

    /**
     * Managers are moved through the same dialog as ordinary employees.
     */
    override fun onMoveManagerClick(employee: EmployeeEntity) {
        onMoveEmployeeClick(employee)
    }

    /**
     * Owners are moved through the same dialog as ordinary employees.
     */
    override fun onMoveOwnerClick(employee: EmployeeEntity) {
        onMoveEmployeeClick(employee)
    }

    override fun onDismissEmployeeClick(employee: EmployeeEntity) {
        findNavController().navigate(TeamFragmentDirections.showEmployeeDismissDialog(getString(R.string.dismiss_employee), employee.id))
    }

    /**
     * Managers are dismissed through the same dialog as ordinary employees.
     */
    override fun onDismissManagerClick(employee: EmployeeEntity) {
        onDismissEmployeeClick(employee)
    }

    /**
     * Owners are dismissed through the same dialog as ordinary employees.
     */
    override fun onDismissOwnerClick(employee: EmployeeEntity) {
        onDismissEmployeeClick(employee)
    }

    override fun onAssignControllerClick(employee: EmployeeEntity) {
        findNavController().navigate(TeamFragmentDirections.openSetControllerScreen(employee.id))
    }

    /**
     * Suspension has no screen of its own; the presenter handles it by employee id.
     */
    override fun onSuspendControllerClick(employee: EmployeeEntity) {
        presenter.onSuspendControllerClick(employee.id)
    }

    override fun onChangeAdminClick(employee: EmployeeEntity) {
        // The change-admin dialog opens without the employee's id.
        findNavController().navigate(TeamFragmentDirections.showChangeAdminDialog())
    }

    override fun changeVisibilityActions(isVisible: Boolean) {
        binding.layoutActions.visibleIf(isVisible)
    }

    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        // Updates the stored flag as well as the current indicator, so a later menu rebuild shows
        // the same state.
        notificationIndicatorHide = !isHasNotifications
        if (isHasNotifications) {
            notificationIndicator?.visible()
        } else {
            notificationIndicator?.gone()
        }
    }

    /**
     * The optional block can set arguments on the direction before navigation happens; with no
     * block, the actions screen opens with default arguments.
     */
    private fun openActionsClick(block: ((TeamFragmentDirections.OpenActionsScreen) -> Unit)? = null) {
        val direction = TeamFragmentDirections.openActionsScreen()
        block?.invoke(direction)
        val navController = findNavController()
        navController.navigate(direction)
    }
}
