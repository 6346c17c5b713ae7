/*
 * Hosts the app's main navigation shell: one NavController drives the drawer, the toolbar and the
 * bottom bar, and the Moxy-managed MainPresenter calls back through MainView to open screens or
 * push data into the views. setupView does the wiring. It inflates the binding, registers two
 * in-app broadcast receivers, connects the navigation UI and then hands any launch-intent extras
 * to the presenter. Each destination change re-applies toolbar and bottom bar visibility and app
 * bar elevation. The workspace list keeps its own state in a lazily created adapter and the
 * isWorkspacesShown flag. The receivers registered in setupView are unregistered in onDestroy.
 */
package com.dortevel.android.presentation.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.dortevel.android.R
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.JoinRequestEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.io.dto.notifications.DataNotification
import com.dortevel.android.databinding.ActivityMainBinding
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.WebNavigation
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.DrawerMenuItem
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.MenuAdapter
import com.dortevel.android.presentation.adapter.WorkSpacesAdapter
import com.dortevel.android.presentation.interfaces.OnItemWorkspaceSelectionListener
import com.dortevel.android.presentation.interfaces.OnMenuItemSelectionListener
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.storage.StoragePage
import com.dortevel.android.presentation.ui.tasks.TaskFlowPage
import com.dortevel.android.presentation.ui.team.JoinDepartmentActivity
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.view.gone
import androidx.core.view.isVisible
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.utils.DeepLink
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate
import timber.log.Timber

/**
 * Acts as the presenter's view and as the callback target for both the workspace adapter and the
 * drawer menu adapter, since both are built with `this`.
 */
class MainActivity : BaseActivityView(), MainView, OnItemWorkspaceSelectionListener,
    OnMenuItemSelectionListener {

    /**
     * Built in setupView and read by onSupportNavigateUp; as a lateinit it throws if read before
     * setupView runs.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned first in setupView; both receivers and nearly every view method read it, so none of
     * them may run before setupView.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Taken from the NavHostFragment in setupView; every open* method and the bottom bar listener
     * navigate through it.
     */
    private lateinit var navController: NavController
    /**
     * Mirrors whether the workspace list and divider are visible. openWorkspaceSelection flips it,
     * while a workspace selection or a drawer close resets it to false.
     */
    private var isWorkspacesShown = false

    /**
     * Null until the first openWorkspaceSelection; later calls reuse it and refresh it through
     * updateAdapter instead of replacing it.
     */
    private var adapter: WorkSpacesAdapter? = null

    /**
     * Filled by App.appComponent.inject in onCreate; only the presenter delegate's factory lambda
     * calls get on it.
     */
    @Inject
    lateinit var presenterProvider: Provider<MainPresenter>

    /**
     * The tag passed with mvpDelegate identifies this presenter for the delegate, and the lambda
     * supplies a fresh instance from the provider when the delegate needs one.
     */
    override val presenter: MainPresenter by MoxyKtxDelegate(
        mvpDelegate,
        MainPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    /**
     * Turns each "new-user-notification" broadcast into a long snackbar over the activity content.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A missing intent or extra yields an empty message instead of null, so the snackbar
            // is still shown.
            val message = intent?.getStringExtra("notification_message").orEmpty()
            val dataNotification: DataNotification? =
                intent?.getParcelableExtra("notification_data")
            val view = findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

            // The action button is added only when the notification carries a workspaceId. Tapping
            // it passes the whole notification to the presenter, the same call setupView makes for
            // a launch intent.
            dataNotification?.workspaceId?.let {
                snackbar.setAction(getString(R.string.text_show)) {
                    presenter.handleNotification(dataNotification)
                }
            }

            // While the bottom menu is visible the snackbar is anchored to it so it appears above
            // the bar; when the bar is gone the default position is used.
            if (binding.appBarMain.contentMain.bottomMenu.isVisible) {
                snackbar.anchorView = binding.appBarMain.contentMain.bottomMenu
            }

            snackbar.show()
        }
    }

    /**
     * Reacts to "employee-department-changed" broadcasts by updating the join-request banner and
     * possibly the current workspace.
     */
    private val joinRequestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val joinRequestData: JoinRequestEntity? =
                intent?.getParcelableExtra("join_request")
            // This is null only when the intent itself is null; an intent without the extra yields
            // false, and that false is still passed to the presenter.
            val needUpdateWorkspace = intent?.getBooleanExtra("need_update_workspace", false)

            // The banner shows only for a present request with isAccepted true; a null request or
            // isAccepted false hides it.
            binding.appBarMain.contentMain.bannerContainer.visibleIf(
                joinRequestData?.isAccepted ?: false
            )

            // The presenter receives the flag whether it is true or false; only a null intent
            // skips the call.
            if (needUpdateWorkspace != null) {
                presenter.tryUpdateCurrentWorkspace(needUpdateWorkspace)
            }

            // Banner texts and handlers are filled only when a request is present; otherwise the
            // previous contents stay as they are.
            joinRequestData?.let {
                val joinDepartmentInfo = binding.appBarMain.contentMain.joinDepartmentInfo
                // The banner shows the request's creation time and its owner inside the localized
                // "sent" message.
                joinDepartmentInfo.tvSendTime.text = it.createdAt.inSimpleDateTimeFormat()
                joinDepartmentInfo.tvBannerMessage.text =
                    getString(R.string.text_join_request_sended, it.owner)
                // The retry button hands the retry to the presenter; the receiver itself keeps no
                // request state.
                joinDepartmentInfo.mbTryAgain.setOneOnClickListener {
                    presenter.tryJoinJoinRequest()
                }

                // The arrow is reset to selected each time request data arrives. Each tap flips
                // the selection and shows contentGroup only while the arrow is selected, so the
                // arrow works as an expand/collapse toggle.
                joinDepartmentInfo.ivArrow.apply {
                    isSelected = true
                    setOnClickListener {
                        isSelected = !isSelected
                        joinDepartmentInfo.contentGroup.visibleIf(isSelected)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set if
        // anything during the base class's creation reaches presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to each fragment held by the primary navigation fragment's child
        // manager; if there is no primary fragment, the safe calls skip forwarding.
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager
            ?.fragments
            ?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results follow the same forwarding path as activity results above.
        supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager
            ?.fragments
            ?.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onDestroy() {
        // The presenter is told first, then both receivers are unregistered. unregisterReceiver
        // throws for a receiver that was never registered, so this relies on setupView having run.
        super.onDestroy()
        presenter.onDestroy()
        arrayOf(
            notificationReceiver,
            joinRequestReceiver
        ).forEach { unregisterReceiver(it) }
    }

    override fun getCurrentFirebaseToken() {
        // The token arrives asynchronously. On failure the exception is logged and nothing is
        // sent; on success the token goes to presenter.sendToken.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.tag("MainActivity").w("Fail: " + task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            presenter.sendToken(token)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The binding is created before anything else here because every later step reads it.
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            this,
            notificationReceiver,
            IntentFilter("new-user-notification"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            joinRequestReceiver,
            IntentFilter("employee-department-changed"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The toolbar must be the support action bar before setupActionBarWithNavController can
        // attach titles and the Up/drawer icon to it.
        setSupportActionBar(binding.appBarMain.toolbarLayout.toolbar)
        // The cast throws if the container is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_marketplace,
                R.id.nav_feature_orders_list,
                R.id.nav_contacts_and_chats,
                R.id.nav_contacts,
                R.id.nav_tasks,
                R.id.nav_notifications,
                R.id.nav_team,
                R.id.nav_storage,
                R.id.nav_technical_support,
                R.id.nav_settings,
                R.id.nav_settings_no_workspaces,
                R.id.nav_dialogue,
                R.id.nav_assets,
                R.id.nav_dashboard,
            )
        ).setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // With the top-level set and the drawer as openable layout, those destinations show the
        // drawer icon instead of Up. Because the fallback returns false, a failed navigateUp lets
        // onSupportNavigateUp fall through to super.
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
        // setupWithNavController installs its own item listener, but the listener set just below
        // replaces it, so bottom-bar taps go only through that when block.
        binding.appBarMain.contentMain.bottomMenu.setupWithNavController(navController)

        // Returning true selects the tapped item. Any id not listed returns false and leaves the
        // selection and destination unchanged. The contacts tab clears its badge before
        // navigating, and the orders tab is routed through the presenter rather than the graph.
        binding.appBarMain.contentMain.bottomMenu.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.nav_contacts_and_chats -> {
                    updateContactsBadge(false)
                    navController.navigate(R.id.nav_global_to_nav_contacts_and_chats)
                    true
                }
                R.id.nav_tasks -> {
                    navController.navigate(R.id.nav_global_to_nav_tasks)
                    true
                }
                R.id.nav_orders -> {
                    presenter.openOrdersScreen()
                    true
                }
                R.id.nav_dashboard -> {
                    navController.navigate(R.id.nav_global_to_dashboard)
                    true
                }
                else -> false
            }
        }

        // Posted so the zero elevation is applied after the current setup pass rather than during
        // it.
        binding.appBarMain.toolbarLayout.appbarLayout.post {
            binding.appBarMain.toolbarLayout.appbarLayout.elevation = 0f
        }

        // Every destination change re-applies toolbar and bottom bar visibility and then app bar
        // elevation for the new destination id.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            configureAppBarVisibility(destination.id)
            configureAppBarElevation(destination.id)
        }

        binding.navigationHeader.viewWorkspaceClickArea.setOnClickListener {
            presenter.onCurrentWorkspaceClick()
        }

        // The add-company screen is opened from the drawer with its skip button hidden.
        binding.addCompany.setOnClickListener {
            navController.navigate(
                R.id.nav_add_company, bundleOf(
                    "is_show_btn_skip" to false
                )
            )
        }

        binding.exit.setOnClickListener {
            presenter.onLogoutClick()
        }

        // The three launch extras are checked independently and in this order: notification, web
        // navigation, deep link. An intent carrying several of them triggers each handler.
        intent.getParcelableExtra<DataNotification>("notification_data")?.let {
            presenter.handleNotification(it)
        }

        intent.getParcelableExtra<WebNavigation>("web_navigation")?.let {
            presenter.handleNavigation(it)
        }

        intent.getParcelableExtra<DeepLinkNavigation>(DEEP_NAVIGATION)?.apply {
            presenter.handleNavigation(this)
        }

        // Closing the drawer collapses the workspace list, so it starts hidden the next time the
        // drawer opens.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                toggleWorkspaceMenu(false)
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp uses the drawer-aware configuration; when it returns false, the default Up
        // handling runs.
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun setupDrawerMenu(menuItems: List<DrawerMenuItem>) {
        binding.menuItems.adapter = MenuAdapter(menuItems, this)
    }

    /**
     * Back closes an open start drawer first and only otherwise performs the normal back action.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * true shows the bar; false sets it gone, so it takes no layout space.
     */
    override fun setupBottomBar(isVisible: Boolean) {
        if (isVisible) {
            binding.appBarMain.contentMain.bottomMenu.visible()
        } else if (!isVisible) {
            binding.appBarMain.contentMain.bottomMenu.gone()
        }
    }

    override fun updateContactsBadge(isVisible: Boolean) {
        // The badge is created on first use and then reused. Its background is set red on every
        // call, and it is hidden rather than removed when isVisible is false.
        binding.appBarMain.contentMain.bottomMenu.getOrCreateBadge(R.id.nav_contacts_and_chats).apply {
            backgroundColor = ContextCompat.getColor(applicationContext, R.color.red)
            this.isVisible = isVisible
        }
    }

    override fun openProfilePopulationScreen(employeeId: Int, workspaceId: Int) {
        navController.navigate(
            R.id.nav_edit_profile, bundleOf(
                "title" to getString(R.string.edit_profile_title),
                "profile_type" to ProfileType.EMPLOYEE,
                "workspaceId" to workspaceId,
                "employee_id" to employeeId,
                "can_move_back" to false
            )
        )
    }

    /**
     * With both arguments null a placeholder plus icon is shown. Otherwise the image loads with
     * the user's id and initials, and a null user with a non-null url passes the string "null" as
     * the id and empty initials.
     */
    override fun setupAvatar(url: String?, selfUser: SelfUserRealm?) {
        if (url == null && selfUser == null) {
            binding.navigationHeader.avatarViewWorkspace.setImageResource(R.drawable.ic_plus_no_workspaces)
        } else {
            binding.navigationHeader.avatarViewWorkspace.load(
                url,
                selfUser?.id.toString(),
                selfUser?.nameInitials() ?: ""
            )
        }
    }

    override fun setupCurrentWorkspaceTitle(title: String?) {
        // A null title leaves the text view empty.
        binding.navigationHeader.textViewWorkspaceTitle.text = title
    }

    override fun showLogoutConfirmationDialog() {
        // Only the positive button acts; it asks the presenter to log out.
        AlertDialog.Builder(this)
            .setMessage(R.string.msg_confirmation_logout)
            .setPositiveButton(R.string.btn_yes) { _, _ ->
                presenter.onConfirmLogoutClick()
            }
            .setNegativeButton(R.string.btn_no) { _, _ -> }
            .show()
    }

    /**
     * The message is the localized restore prompt, a space, the workspace title and a question
     * mark, for example "<prompt> Alpha?".
     */
    override fun showRestoreConfirmationDialog(workspace: WorkspaceRealm) {
        AlertDialog.Builder(this)
            .setMessage("${getString(R.string.msg_confirmation_restore)} ${workspace.title}?")
            .setPositiveButton(R.string.btn_yes) { _, _ ->
                presenter.onConfirmRestoreClick(workspace)
            }
            .setNegativeButton(R.string.dialog_btn_cancel) { _, _ -> }
            .show()
    }

    /**
     * When canMoveBack is false this activity finishes right after starting the join screen, so
     * back cannot return here.
     */
    override fun openJoinDepartmentActivity(canMoveBack: Boolean) {
        startActivity(JoinDepartmentActivity.createIntent(this, canMoveBack))
        if (!canMoveBack) {
            finish()
        }
    }

    /**
     * The workspace id is passed to the order details destination as a string, not an int.
     */
    override fun openOrderDetailScreen(orderId: String, workspaceId: Int) {
        navController.navigate(
            R.id.nav_marketplace_order_details,
            bundleOf(
                "orderId" to orderId,
                "workspaceId" to workspaceId.toString()
            )
        )
    }

    /**
     * Navigation here goes by the deep link built from the status id rather than by a destination
     * id.
     */
    override fun openOrderStatusDetailScreen(orderStatusId: String, workspaceId: Int) {
        DeepLink.openOrderDetails(orderStatusId).let { navController.navigate(it) }
    }

    /**
     * Task and project ids are passed as strings under "taskId" and "projectId".
     */
    override fun openTaskDetailScreen(taskId: Int, workspaceId: Int) {
        navController.navigate(
            R.id.nav_task_details,
            bundleOf("taskId" to taskId.toString())
        )
    }

    override fun openProjectDetailScreen(projectId: Int, workspaceId: Int) {
        navController.navigate(
            R.id.nav_project_detail,
            bundleOf("projectId" to projectId.toString())
        )
    }

    /**
     * The first call builds the adapter and attaches it to the list; later calls only refresh its
     * data.
     */
    override fun openWorkspaceSelection(
        items: List<WorkspaceRealm>,
        selfUser: SelfUserRealm
    ) {
        if (adapter == null) {
            adapter = WorkSpacesAdapter(
                items,
                selfUser,
                applicationContext,
                this
            )
            binding.workspaces.adapter = adapter
        } else {
            adapter?.updateAdapter(items, selfUser)
        }

        // Each call flips visibility: two calls in a row with the list hidden show it and then
        // hide it again.
        toggleWorkspaceMenu(!isWorkspacesShown)
    }

    /**
     * Backlog and sprints (below) reuse the project detail destination and pick the tab through
     * the "page" argument.
     */
    override fun openBacklogDetailScreen(projectId: Int, workspaceId: Int) {
        navController.navigate(
            R.id.nav_project_detail,
            bundleOf(
                "projectId" to projectId.toString(),
                "page" to ProjectDetailPage.BACKLOG
            )
        )
    }

    override fun openProjectsScreen(workspaceId: Int) {
        navController.navigate(
            R.id.nav_tasks, bundleOf(
                "page" to TaskFlowPage.PROJECTS
            )
        )
    }

    override fun openMarketPLaceScreen(workspaceId: Int) {
        navController.navigate(R.id.nav_marketplace)
    }

    override fun openSprintsScreen(projectId: Int, workspaceId: Int) {
        navController.navigate(
            R.id.nav_project_detail,
            bundleOf(
                "projectId" to projectId.toString(),
                "page" to ProjectDetailPage.SPRINT
            )
        )
    }

    /**
     * This destination reads the workspace under "workspace_id", while most other destinations
     * here use "workspaceId".
     */
    override fun openOrdersListScreen(workspaceId: Int) {
        navController.navigate(
            R.id.nav_global_to_nav_feature_orders,
            bundleOf(
                "workspace_id" to workspaceId
            )
        )
    }

    override fun openTeamScreen(workspaceId: Int) {
        navController.navigate(R.id.nav_team)
    }

    override fun openContactsScreen(workspaceId: Int) {
        navController.navigate(R.id.nav_contacts)
    }

    /**
     * Storage and storage basket share one destination and differ only in the StoragePage passed
     * as "page".
     */
    override fun openStorageScreen(workspaceId: Int) {
        navController.navigate(
            R.id.nav_storage, bundleOf(
                "page" to StoragePage.STORAGE
            )
        )
    }

    override fun openStorageBasketScreen(workspaceId: Int) {
        navController.navigate(
            R.id.nav_storage, bundleOf(
                "page" to StoragePage.BASKET
            )
        )
    }

    override fun openProfileScreen(workspaceId: Int, employeeId: Int) {
        navController.navigate(
            R.id.nav_profile, bundleOf(
                "workspaceId" to workspaceId,
                "employee_id" to employeeId
            )
        )
    }

    override fun openInsuranceScreen(workspaceId: Int) {
        navController.navigate(R.id.nav_insurance_settings)
    }

    override fun openNotificationSettingsScreen(workspaceId: Int) {
        navController.navigate(R.id.nav_notifications_settings)
    }

    override fun openNotificationsScreen() {
        navController.navigate(R.id.nav_notifications)
    }

    /**
     * Same destination as openProfileScreen, with a COMPANY profile type added.
     */
    override fun openWorkspaceProfileScreen(workspaceId: Int, employeeId: Int) {
        navController.navigate(
            R.id.nav_profile, bundleOf(
                "workspaceId" to workspaceId,
                "employee_id" to employeeId,
                "profile_type" to ProfileType.COMPANY
            )
        )
    }

    override fun openWorkspaceRequisitesScreen(workspaceId: Int) {
        navController.navigate(
            R.id.nav_requisites, bundleOf(
                "workspaceId" to workspaceId
            )
        )
    }

    /**
     * is_company true tells the price list destination to show the workspace's list.
     */
    override fun openWorkspacePriceListScreen(workspaceId: Int) {
        navController.navigate(
            R.id.nav_price_list,
            bundleOf(
                "is_company" to true,
                "workspaceId" to workspaceId
            )
        )
    }

    /**
     * Unlike openProfilePopulationScreen, this passes can_move_back true and no title.
     */
    override fun openEditEmployeeProfileScreen(workspaceId: Int, employeeId: Int) {
        navController.navigate(
            R.id.nav_edit_profile, bundleOf(
                "profile_type" to ProfileType.EMPLOYEE,
                "workspaceId" to workspaceId,
                "employee_id" to employeeId,
                "can_move_back" to true
            )
        )
    }

    /**
     * If dialogDelegate is null, no dialog is shown. The positive button opens technical support.
     */
    override fun showErrorView() {
        dialogDelegate?.showYesNoDialog(
            getString(R.string.oops_something_went_wrong),
            getString(R.string.error_help_us_improve_service),
            getString(R.string.dialog_btn_send_logs),
            getString(R.string.dialog_btn_cancel),
            { navController.navigate(R.id.nav_technical_support) }
        )
    }

    /**
     * An empty TaskData starts the create flow; workspaceId is not put into the bundle.
     */
    override fun openTaskCreateScreen(workspaceId: Int) {
        navController.navigate(
            R.id.nav_task_create_flow,
            bundleOf(
                "taskData" to TaskData()
            )
        )
    }

    override fun openOrderCreateScreen(workspaceId: Int) {
        navController.navigate(R.id.nav_order_create_chooser)
    }

    override fun openEmployeeInvitation(workspaceId: Int) {
        navController.navigate(R.id.nav_team_invitee)
    }

    override fun openTasksScreen() {
        navController.navigate(
            R.id.nav_tasks
        )
    }

    override fun openAssetsScreen() {
        navController.navigate(R.id.nav_assets)
    }

    /**
     * Both hooks return fixed values for this screen: no double-back exit and no extra bottom
     * margin.
     */
    override fun closeAppByDoubleClickOnButtonBack() = false

    override fun noInternetConnectionErrorWindowMarginBottom() = 0

    /**
     * The presenter handles the switch, then the list is collapsed and the flag reset.
     */
    override fun onWorkspaceSelected(workspace: WorkspaceRealm) {
        presenter.onWorkspaceSelected(workspace)
        toggleWorkspaceMenu(false)
    }

    /**
     * The flag and the visibility of the list and its divider are always changed together so they
     * stay in step.
     */
    private fun toggleWorkspaceMenu(toOpen: Boolean) {
        isWorkspacesShown = toOpen

        arrayOf(
            binding.workspaces,
            binding.divider
        ).forEach { it.visibleIf(toOpen) }
    }

    /**
     * The company profile item goes through the presenter, INSURANCE opens nav_settings, and
     * unlisted items do nothing. The drawer still closes and the bottom items are unchecked in
     * every case.
     */
    override fun onMenuItemSelected(drawerMenu: DrawerMenuItem) {
        when (drawerMenu) {
            DrawerMenuItem.COMPANY_PROFILE -> presenter.onCompanyProfileMenuClick()
            DrawerMenuItem.ASSETS -> {
                navController.navigate(R.id.nav_assets)
            }

            DrawerMenuItem.TEAM -> {
                navController.navigate(R.id.nav_team)
            }

            DrawerMenuItem.INSURANCE -> {
                navController.navigate(R.id.nav_settings)
            }

            DrawerMenuItem.SUPPORT -> {
                navController.navigate(R.id.nav_technical_support)
            }

            else -> { /*  Do nothing */
            }
        }
        binding.drawerLayout.closeDrawers()
        // Drawer destinations are not bottom tabs, so clearing the checks keeps no tab looking
        // selected.
        uncheckAllItems(binding.appBarMain.contentMain.bottomMenu)
    }

    override fun openCompanyProfileScreen(
        profileType: ProfileType,
        isSelfProfile: Boolean,
        workspaceId: Int,
        employeeId: Int
    ) {
        // The bundle always carries ProfileType.COMPANY together with the given self-profile flag
        // and ids.
        navController.navigate(
            R.id.nav_employee_profile, bundleOf(
                "profile_type" to ProfileType.COMPANY,
                "isSelfProfile" to isSelfProfile,
                "workspaceId" to workspaceId,
                "employee_id" to employeeId,
            )
        )
    }

    override fun openAssetDetailScreen(assetId: Int) {
        // The asset id is widened to Long for the destination argument.
        navController.navigate(
            R.id.nav_asset_detail,
            bundleOf("assetId" to assetId.toLong())
        )
    }

    override fun openNoWorkspacesSettingsScreen() {
        navController.navigate(R.id.nav_settings_no_workspaces)
    }

    /**
     * The two chat-detail entries share a destination and differ only in the key: contact_id for a
     * contact, channel_chat_uuid for a channel chat.
     */
    override fun openChannelChatsScreen(contactId: Int) {
        navController.navigate(
            R.id.nav_chat_detail,
            bundleOf("contact_id" to contactId)
        )
    }

    override fun openChannelsScreen() {
        navController.navigate(R.id.nav_channel_list)
    }

    override fun openChannelChatScreen(channelChatUuid: String, currentWorkspaceId: Int) {
        navController.navigate(
            R.id.nav_chat_detail,
            bundleOf("channel_chat_uuid" to channelChatUuid)
        )
    }

    override fun openSupportScreen() {
        navController.navigate(R.id.nav_technical_support)
    }

    override fun openPersonalScreen() {
        navController.navigate(R.id.nav_insurance_edit_personal)
    }

    /**
     * Hides the nav host and the permission layout before showing not-found, so only one of these
     * is visible.
     */
    fun showNotFoundError() {
        findViewById<View>(R.id.nav_host_fragment_content_main).gone()
        binding.appBarMain.contentMain.permissionDeniedLayout.root.gone()
        binding.appBarMain.contentMain.notFoundLayout.root.visible()
    }

    /**
     * Mirror of showNotFoundError, with the two error layouts swapped.
     */
    fun showPermissionDeniedError() {
        findViewById<View>(R.id.nav_host_fragment_content_main).gone()
        binding.appBarMain.contentMain.notFoundLayout.root.gone()
        binding.appBarMain.contentMain.permissionDeniedLayout.root.visible()
    }

    /**
     * Groups destination ids into full-screen, top-level, no-workspace settings and everything
     * else. Swipe-to-open is changed only in the top-level and fallback branches.
     */
    private fun configureAppBarVisibility(destination: Int) {
        when (destination) {
            // These destinations hide both the toolbar and the bottom bar; the drawer's swipe
            // setting keeps whatever the previous destination left.
            R.id.nav_add_company,
            R.id.nav_calendar_fragment,
            R.id.nav_chat,
            R.id.nav_chat_detail,
            R.id.nav_no_google_account -> {
                binding.appBarMain.toolbarLayout.toolbar.apply {
                    gone()
                }
                binding.appBarMain.contentMain.bottomMenu.gone()
            }

            R.id.nav_assets,
            R.id.nav_contacts,
            R.id.nav_contacts_and_chats,
            R.id.nav_dashboard,
            R.id.nav_dialogue,
            R.id.nav_feature_orders_list,
            R.id.nav_marketplace,
            R.id.nav_notifications,
            R.id.nav_profile,
            R.id.nav_settings,
            R.id.nav_storage,
            R.id.nav_tasks,
            R.id.nav_team,
            R.id.nav_technical_support -> {
                binding.appBarMain.toolbarLayout.toolbar.apply {
                    visible()
                }

                // Top-level tabs re-enable swipe-to-open, which the fallback branch disables.
                binding.drawerLayout.setSwipeOpenEnabled(true)
                binding.appBarMain.contentMain.bottomMenu.visible()
            }

            // The no-workspace settings screen keeps the toolbar but has no bottom bar.
            R.id.nav_settings_no_workspaces -> {
                binding.appBarMain.toolbarLayout.toolbar.apply {
                    visible()
                }
                binding.appBarMain.contentMain.bottomMenu.gone()
            }

            else -> {
                // Disabling sliding the main drawer
                binding.drawerLayout.setSwipeOpenEnabled(false)
                binding.appBarMain.toolbarLayout.toolbar.apply {
                    visible()
                }

                binding.appBarMain.contentMain.bottomMenu.gone()
            }
        }
    }

    /**
     * Listed tabs get a flat app bar (0) and every other destination gets 8; both are posted like
     * the initial value set in setupView.
     */
    private fun configureAppBarElevation(destination: Int) {
        when (destination) {
            R.id.nav_asset_relation,
            R.id.nav_contacts,
            R.id.nav_contacts_and_chats,
            R.id.nav_dashboard,
            R.id.nav_dialogue,
            R.id.nav_feature_orders_list,
            R.id.nav_marketplace,
            R.id.nav_notifications,
            R.id.nav_settings,
            R.id.nav_storage,
            R.id.nav_tasks -> {
                binding.appBarMain.toolbarLayout.appbarLayout.post {
                    binding.appBarMain.toolbarLayout.appbarLayout.elevation = 0.0f
                }
            }

            else -> {
                binding.appBarMain.toolbarLayout.appbarLayout.post {
                    binding.appBarMain.toolbarLayout.appbarLayout.elevation = 8.0f
                }
            }
        }
    }

    /**
     * Clears the checked state of every bottom menu item.
     */
    private fun uncheckAllItems(navigationView: BottomNavigationView) {
        // The group is made non-exclusive first because an exclusive checkable group keeps one
        // item checked. Exclusivity is restored afterwards so normal tab taps still check exactly
        // one item.
        navigationView.menu.setGroupCheckable(0, true, false)
        for (i in 0 until navigationView.menu.size()) {
            navigationView.menu.getItem(i).isChecked = false
        }
        navigationView.menu.setGroupCheckable(0, true, true)
    }

    /**
     * Returns false for every options item.
     */
    override fun onOptionsItemSelected(item: MenuItem) = false

    companion object {
        /**
         * Shared key: the deep link createIntent writes it and setupView reads it.
         */
        private const val DEEP_NAVIGATION = "DEEP_NAVIGATION"

        /**
         * Creates an intent to start this activity from push notifications.
         */
        fun createIntent(context: Context, data: DataNotification): Intent {
            // Each createIntent overload stores its payload under the key that setupView reads
            // back at launch.
            return Intent(context, MainActivity::class.java).apply {
                putExtra("notification_data", data)
            }
        }

        /**
         * Creates an intent to start this activity from web navigation process.
         */
        fun createIntent(context: Context, navigation: WebNavigation): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("web_navigation", navigation)
            }
        }

        /**
         * Creates an intent to start this activity from a deep link.
         */
        fun createIntent(context: Context, navigation: DeepLinkNavigation): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(DEEP_NAVIGATION, navigation)
            }
        }
    }
}
