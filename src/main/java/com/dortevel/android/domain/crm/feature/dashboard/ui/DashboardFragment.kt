/*
 * Renders a dashboard screen from the view model's state and sends the user's taps to other
 * screens through AppNavigation. While the view exists, each emitted state sets the refresh
 * spinner, the calendar-sync widget, the current event card, the remaining-meetings and worklog
 * texts, the task counters and the notification dot. Data reloads on every resume and on
 * pull-to-refresh. The notification dot is shared between state collection and menu preparation
 * through notificationIndicator and notificationIndicatorHide, so either one may run first. A
 * popup menu opened from the add button starts creation of a task, order, contact or asset.
 */
package com.dortevel.android.domain.crm.feature.dashboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.domain.crm.feature.dashboard.ui.base.BaseFragment
import com.dortevel.android.feature.dashboard.R
import com.dortevel.android.feature.dashboard.databinding.FragmentDashboardBinding
import com.dortevel.components.AppNavigation
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.notifications.NotificationStatus
import com.dortevel.feature.dashboard.ui.DashboardViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DashboardFragment : BaseFragment() {

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Reading binding throws NullPointerException if onCreateView has not yet assigned _binding.
     */
    private val binding: FragmentDashboardBinding get() = _binding!!

    /**
     * Non-null only while the add popup is open, because its dismiss listener clears it; the add
     * button uses this as an open/closed toggle.
     */
    private var popup: PopupMenu? = null

    /**
     * Found in onPrepareOptionsMenu, so it is null until the options menu has been prepared.
     */
    private var notificationIndicator: FrameLayout? = null
    /**
     * Keeps the last notification state so that onPrepareOptionsMenu can apply it to a freshly
     * found indicator when state arrived before the menu existed.
     */
    private var notificationIndicatorHide: Boolean = false

    /**
     * The workspace and user ids are passed as Koin parameters when the view model is first
     * created.
     */
    private val viewModel by viewModel<DashboardViewModel>(
        parameters = {
            parametersOf(WorkspaceId(getWorkspaceId()), EntityId(getUserId()))
        }
    )

    private val navigation by inject<AppNavigation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the
        // notifications item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle; collectLatest drops an unfinished render when
        // a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collectLatest { state ->
                binding.dashboardRefreshLayout.isRefreshing = state.isLoading

                if (state.hideGoogleCalendarSyncWidget) {
                    binding.calendarSyncWidget.gone()
                } else {
                    binding.calendarSyncWidget.visible()
                }

                binding.textDay.text = state.dayName
                binding.textDayOfMonth.text = state.dayOfMonth

                val eventName = state.eventName
                val eventStartTime = state.eventStartTime
                val eventEndTime = state.eventEndTime
                // The event card is shown only when the name, start time and end time are all
                // non-blank; otherwise it is hidden.
                if (eventName.isNullOrBlank()) { // null OR isBLANK -> IT MEATNS IT IS EMPTY
                    binding.currentTask.gone()
                } else if (eventStartTime.isNullOrBlank() || eventEndTime.isNullOrBlank()) { // null OR isBLANK -> IT IS EMPTY
                    binding.currentTask.gone()
                } else {
                    binding.currentTask.visible()
                }

                binding.textTaskName.text = state.eventName

                binding.textTaskTime.text = state.eventStartTime + "-" + state.eventEndTime

                val dayMeetingsCount = state.remainingEventsCount ?: 0
                if (dayMeetingsCount > 0) {
                    // Picks the phrase form from the count: 5 to 20 uses the _0 string, and other
                    // counts go by their last digit. For example, 12 gives _0, 21 gives _1, 23
                    // gives the plain string, and 25 gives _0.
                    val text = when (dayMeetingsCount) {
                        in 5..20 -> getString(R.string.plus_n_more_mitings_0, dayMeetingsCount)
                        else -> when (dayMeetingsCount % 10) {
                            in 2..4 -> getString(R.string.plus_n_more_mitings, dayMeetingsCount)
                            1 -> getString(R.string.plus_n_more_mitings_1, dayMeetingsCount)
                            else -> getString(R.string.plus_n_more_mitings_0, dayMeetingsCount)
                        }
                    }
                    binding.textMoreToday.text = text
                    binding.textMoreToday.visible()
                } else {
                    binding.textMoreToday.text = null
                    binding.textMoreToday.gone()
                }

                val remainingEventsCount = state.remainingEventsCount
                // Depends on currentTask visibility set earlier in this same pass, so "nothing
                // today" shows only when there is no card and the count is known and below 1. A
                // null count keeps it hidden.
                if (remainingEventsCount != null && binding.currentTask.visibility == View.GONE && remainingEventsCount < 1) {
                    binding.textNothingToday.visible()
                } else {
                    binding.textNothingToday.gone()
                }


                // The indicator may still be null here, so the flag lets the menu apply this state
                // later.
                notificationIndicatorHide = !state.isHasNotifications
                if (state.isHasNotifications) {
                    notificationIndicator?.visible()
                } else {
                    notificationIndicator?.gone()
                }

                // Worklog values are divided by 60 and shown to one decimal, so 90 becomes "1.5"
                // plus the suffix; the decimal separator follows the default locale.
                var avgWlToday = ((state.worklogToday ?: 0L) / 60.0)
                var avgWlMonth = ((state.worklogMonth ?: 0L) / 60.0)

                binding.worklogToday.text = String.format("%.1fч", avgWlToday)
                binding.worklogMonth.text = String.format("%.1fч", avgWlMonth)

                // A null count is shown as 0.
                binding.expiredTasksCount.text = (state.expiredTasks ?: 0).toString()
                binding.activeTasksCount.text = (state.activeTasks ?: 0).toString()

            }
        }


        binding.buttonCloseCalendarSyncWidget.setOnClickListener {
            viewModel.hideGoogleCalendarSyncWidget()
        }

        binding.calendarSyncWidget.setOnClickListener {
            navigation.openGoogleCalendarSync(this)
        }

        binding.eventsCalendarWidget.setOnClickListener {
            navigation.openEventsCalendar(this)
        }

        // The spinner is not cleared here; it follows state.isLoading from the next emitted state.
        binding.dashboardRefreshLayout.setOnRefreshListener {
            viewModel.update(WorkspaceId(getWorkspaceId()), EntityId(getUserId()))
        }

        binding.activeWidget.setOnClickListener {
            navigation.openActiveTasks(this);
        }

        binding.expiredWidget.setOnClickListener {
            navigation.openExpiredTasks(this);
        }

        // A tap while the popup is open dismisses it, and the dismiss listener then clears popup;
        // otherwise the popup is built and shown.
        binding.btnAddTask.setOnClickListener {
            with(popup) {
                if (this != null) dismiss()
                else showMenu(it)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Pushes the current NotificationStatus.state on every start so the dot reflects
        // notifications that arrived while the screen was not visible.
        viewModel.setNotificationsState(NotificationStatus.state)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data changed on screens opened from here shows up when the
        // user comes back.
        viewModel.update(WorkspaceId(getWorkspaceId()), EntityId(getUserId()))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.openNotifications)
        val actionView = menuItem.actionView

        // Requires the openNotifications item to have an action view containing
        // view_alert_red_circle; the cast does not accept null.
        notificationIndicator = actionView?.findViewById<FrameLayout>(R.id.view_alert_red_circle) as FrameLayout
        if (notificationIndicatorHide)
            notificationIndicator?.gone()
        else
            notificationIndicator?.visible()

        menuItem.isVisible = true
        // A custom action view does not trigger item selection by itself, so its clicks are routed
        // to onOptionsItemSelected.
        actionView?.setOnClickListener { onOptionsItemSelected(menuItem) }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.openNotifications) {
            navigation.openNotifications(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the popup only when none exists; since dismissal clears the field, each opening
     * builds a new popup anchored to the tapped view.
     */
    private fun showMenu(v: View) {
        if (popup == null) {
            popup = PopupMenu(context!!, v)
            popup!!.apply {
                menuInflater.inflate(R.menu.menu_dashboard_action, popup!!.menu)
                // Each known item opens the creation screen for its entity type and reports the
                // click as handled; unknown ids return false.
                setOnMenuItemClickListener { menuItem: MenuItem ->
                    when (menuItem.itemId) {
                        R.id.add_task -> {
                            navigation.openCreation(this@DashboardFragment, EntityType(EntityType.Type.TASK))
                            true
                        }
                        R.id.add_order -> {
                            navigation.openCreation(this@DashboardFragment, EntityType(EntityType.Type.ORDER))
                            true
                        }
                        R.id.add_contact -> {
                            navigation.openCreation(this@DashboardFragment, EntityType(EntityType.Type.CONTACT))
                            true
                        }
                        R.id.add_assets_note -> {
                            navigation.openCreation(this@DashboardFragment, EntityType(EntityType.Type.ASSET))
                            true
                        }
                        else -> false
                    }
                }
                setOnDismissListener {
                    popup = null
                }
            }
        }
        // Shows the popup that exists at this point, whether it was just built or already existed.
        popup?.show()
    }
}
