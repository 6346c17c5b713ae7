/*
 * Shows one workspace's notifications as a paged, refreshable list and carries out the screens and
 * file actions the presenter asks for. Arguments from newInstance reach presenter.coldStart when
 * the view is built. Scroll offsets from paginationListener become presenter.onLoadMore calls, and
 * the presenter answers through loadData, updateItems and updateItem, which feed the adapter.
 * Adapter row clicks pass through the OnNotificationClickListener methods to the presenter. The
 * presenter then calls back one of the open* methods or the file methods here. The pagination
 * offset lives longer than the view, so it is reset whenever the view is destroyed.
 */
package com.dortevel.android.presentation.ui.notifications

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.core.extensions.format
import com.dortevel.android.data.database.notifications.NotificationRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.databinding.FragmentWorkspaceNotificationsBinding
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.enums.notifications.NotificationSection
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.NotificationAdapter
import com.dortevel.android.presentation.interfaces.OnNotificationClickListener
import com.dortevel.android.presentation.presenter.notifications.WorkspaceNotificationsPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.team.JoinDepartmentActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.WorkspaceNotificationsView
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.view.setupSpinner
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.utils.DeepLink
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import okhttp3.ResponseBody
import org.joda.time.DateTime

class WorkspaceNotificationsFragment : BaseFragmentView(),
    WorkspaceNotificationsView,
    OnNotificationClickListener {
    @Inject
    lateinit var presenterProvider: Provider<WorkspaceNotificationsPresenter>

    /**
     * The presenter is built from the injected Provider, so presenterProvider must be set before
     * the delegate first asks for it.
     */
    override val presenter: WorkspaceNotificationsPresenter by moxyPresenter { presenterProvider.get() }
    private val bindingHolder = ViewBindingHolder<FragmentWorkspaceNotificationsBinding>()
    /**
     * Reads the binding that bindingHolder holds for the current view, so it is meant for use only
     * between view creation and destruction.
     */
    private val binding: FragmentWorkspaceNotificationsBinding
        get() = bindingHolder.binding
    /**
     * The fragment itself is the adapter's click listener, and the adapter is kept across view
     * recreations because it is lazy on the fragment.
     */
    private val adapter by lazy { NotificationAdapter(this) }
    private val paginationListener: PaginationListener by lazy { PaginationListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is set if the base class
        // touches the presenter during its own onCreate. Reading the lateinit property earlier
        // would throw UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The lambda's last expression, the inflated binding, is what createView returns as the
        // view.
        return bindingHolder.createView(viewLifecycleOwner) {
            // Runs on every view creation, so coldStart repeats after the view is recreated. A
            // missing key makes getInt return 0.
            arguments?.let {
                presenter.coldStart(
                    it.getInt(ARG_RECEIVER_ID), it.getInt(ARG_WORKSPACE_ID)
                )
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Offset collection starts each time the view reaches RESUMED and is cancelled
                // when it drops below that state, so no load-more calls arrive while the view is
                // paused.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    paginationListener.onOffsetChanged { offset ->
                        presenter.onLoadMore(offset)
                    }
                }
            }

            FragmentWorkspaceNotificationsBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        binding.rvNotifications.adapter = this.adapter
        // The same paginationListener also drives the onOffsetChanged collection started in
        // onCreateView, so scrolling this list is what produces load-more offsets.
        binding.rvNotifications.addOnScrollListener(paginationListener)

        with(binding) {
            btnReviewAll.setOnClickListener {
                presenter.onReviewAllClick()
            }
            btnFilter.setOnClickListener {
                presenter.onFilterClick()
            }
        }
    }

    override fun onDestroyView() {
        // The listener outlives the view, so without this reset a recreated list would continue
        // paging from the old offset instead of from the start.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner started by onRefresh, so it does not keep
        // spinning after data arrives.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun loadData(workspaceId: Int, notifications: List<NotificationRealm>, isLoadMore: Boolean) {
        adapter.workspaceId = workspaceId

        // A load-more page goes through updateItems on top of the current list, while a first load
        // or refresh replaces the list with setItems.
        if (isLoadMore) {
            adapter.updateItems(notifications)
        } else if (!isLoadMore) {
            adapter.setItems(notifications)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyView.visibleIf(visible)
    }

    override fun changeVisibilityContentView(visible: Boolean) {
        binding.rvNotifications.visibleIf(visible)
    }

    override fun openFeedbackCreationDialog(orderId: Int, employeeName: String, toEmployee: Int) {
        val action = NotificationsFragmentDirections.openOrderCompletionScreen(
            getString(R.string.feedback_order), toEmployee, orderId, employeeName, false
        )

        findNavController().navigate(action)
    }

    override fun scrollToTop() {
        binding.rvNotifications.scrollToPosition(0)
    }

    override fun onNotificationClick(notification: NotificationRealm) {
        presenter.onNotificationClick(notification)
    }

    override fun onViewNotificationClick(notification: NotificationRealm) {
        presenter.markAsViewNotification(notification)
    }

    override fun onAcceptNotificationClick(notification: NotificationRealm) {
        presenter.onAcceptNotificationClick(notification)
    }

    override fun onRejectNotificationClick(notification: NotificationRealm) {
        presenter.onRejectNotificationClick(notification)
    }

    override fun openChannelChatDetailsScreen(contactId: Int) {
        // The contact id is set on the generated action object rather than passed to the factory.
        val action = NotificationsFragmentDirections.openChannelChatDetailScreen().apply {
            setContactId(contactId)
        }
        findNavController().navigate(action)
    }

    override fun openCompanyAdditionScreen() {
        val action = NotificationsFragmentDirections.openCompanyAdditionScreen()
        findNavController().navigate(action)
    }

    override fun openJoinDepartmentScreen() {
        // The hosting activity finishes right after starting JoinDepartmentActivity, so back
        // navigation does not return to this screen.
        startActivity(JoinDepartmentActivity.createIntent(requireContext(), false))
        activity?.finish()
    }

    override fun openTeamInviteeScreen() {
        val action = NotificationsFragmentDirections.openTeamInviteeScreen()
        findNavController().navigate(action)
    }

    override fun openChangeAdminScreen() {
        val action = NotificationsFragmentDirections.openChangeAdminDialog()
        findNavController().navigate(action)
    }

    override fun openTeamScreen() {
        val action = NotificationsFragmentDirections.openTeamScreen()
        findNavController().navigate(action)
    }

    override fun openTaskDetailsScreen(taskId: Int) {
        // The generated direction takes the id as a String, so the Int is converted here; the same
        // applies to the project and order screens below.
        val action = NotificationsFragmentDirections.openTaskDeailsScreen(taskId.toString())
        findNavController().navigate(action)
    }

    override fun openTasksScreen() {
        val action = NotificationsFragmentDirections.openTasksScreen()
        findNavController().navigate(action)
    }

    override fun openOrdersScreen() {
        val action = NotificationsFragmentDirections.openOrdersScreen()
        findNavController().navigate(action)
    }

    override fun openProjectDetailsScreen(projectId: Int, workspaceId: Int) {
        val action = NotificationsFragmentDirections.openProjectDetailScreen(projectId.toString())
        findNavController().navigate(action)
    }

    override fun openOrderDetailsScreen(dealId: Int, workspaceId: Int) {
        val action =
            NotificationsFragmentDirections.openOrderDeailsScreen(dealId.toString(), workspaceId.toString())
        findNavController().navigate(action)
    }

    override fun openOrderStatusDetailsScreen(orderStatusId: String, workspaceId: Int) {
        // Navigates by a deep link built from the status id instead of by a generated direction.
        val orderDetailsLink = DeepLink.openOrderDetails(orderStatusId)

        findNavController().navigate(orderDetailsLink)
    }

    override fun openEditProfile(profileType: ProfileType, workspaceId: Int, employeeId: Int) {
        val action = NotificationsFragmentDirections.openEditProfile(profileType, workspaceId, employeeId)
        findNavController().navigate(action)
    }

    override fun openContactDetailsScreen(contactId: Int) {
        val action = NotificationsFragmentDirections.openContactDetailScreen(contactId)
        findNavController().navigate(action)
    }

    override fun openDialoguesScreen() {
        val action = NotificationsFragmentDirections.openDialogueScreen()
        findNavController().navigate(action)
    }

    override fun openChannelDetailsScreen(channelId: Int) {
    }

    override fun openAssetDetailScreen(assetId: Int) {
        // The asset destination takes a Long id, so the Int widens here.
        val action = NotificationsFragmentDirections.openAssetDetailScreen(assetId.toLong())
        findNavController().navigate(action)
    }

    override fun openAssetsScreen() {
        val action = NotificationsFragmentDirections.openAssetsScreen()
        findNavController().navigate(action)
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun updateItems(notifications: List<NotificationRealm>) {
        adapter.updateItems(notifications)
    }

    override fun updateItem(notification: NotificationRealm) {
        adapter.updateItem(notification)
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    override fun setupNotificationSectionSelector(
        sections: List<NotificationSection>,
        notificationSection: NotificationSection
    ) {
        // Each selection in the spinner is sent to the presenter and also sets the filter button's
        // text to that section's title.
        binding.spinnerNotificationSections.setupSpinner(
            context = requireContext(),
            items = sections
        ) {
            presenter.onNotificationSectionsSelected(it)
            binding.btnFilter.setText(it.titleResId)
        }
    }

    override fun openNotificationSectionSelector() {
        // Clicking the spinner programmatically opens its selection popup without the user
        // touching the spinner itself.
        binding.spinnerNotificationSections.performClick()
    }

    override fun openFileViewer(url: String, mimeType: String) {
        val fileUrl = url

        // An empty url opens nothing.
        if (fileUrl.isNotEmpty()) {
            requireContext().openFileViewer(fileUrl, mimeType)
        }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        // Both ids are passed as Strings under these literal keys, so the destination must read
        // them with the same names and types.
        val arguments = bundleOf(
            "workspaceId" to workspaceId.toString(),
            "fileId" to fileId.toString(),
            "fileName" to fileName
        )

        findNavController().navigate(R.id.nav_no_google_account, arguments)
    }

    override fun openFileInGoogleDrive(url: String) {
        // If asUri gives null, nothing is opened.
        url.asUri()?.let { requireContext().openBrowser(it) }
    }

    override fun checkStoragePermissions(fileId: Int) {
        // The download starts only inside the callback given to the permission check, under
        // request code RC_STORAGE_PERMISSION.
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.downloadFile(fileId)
        }
    }

    override fun writeResponseBodyToDisk(body: ResponseBody, fileName: String) {
        try {
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // An empty file name is replaced by the current time in the pattern dd.MM.yyyy, HH:mm.
            val displayName = if (fileName.isEmpty()) {
                val dateTime = DateTime.now()
                dateTime.format("dd.MM.yyyy, HH:mm")
            } else fileName

            val futureStudioIconFile = File("${directory}/${displayName}")
            val directoryPath = directory.canonicalPath + File.separator
            // The file must resolve to a path inside the Downloads folder. A name like ../x
            // resolves to Downloads' parent, fails the prefix test, and the IOException goes to
            // the outer catch, which shows its message. The separator appended to the directory
            // path stops a sibling folder whose name merely starts with the same text from
            // passing.
            if (!futureStudioIconFile.canonicalPath.startsWith(directoryPath)) {
                throw IOException("Invalid file name: $displayName")
            }

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                // Copies the body in 4096-byte chunks and writes only the bytes actually read. A
                // 10000-byte body reads 4096, 4096, then 1808 bytes, and then -1 ends the loop.
                while ( true ) {
                    val read: Int = inputStream.read(fileReader)

                    if ( read == -1 ) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
                snackBarSuccessLong("$fileName загружен")
            } catch ( e: IOException ) {
                snackBarLong("${e.message}")
            } finally {
                // Both streams are closed whether or not copying succeeded. An IOException thrown
                // by close is caught by the outer handler.
                inputStream?.close()
                outputStream?.close()
            }
        } catch ( e: IOException ) {
            snackBarLong("${e.message}")
        }
    }

    companion object {
        private const val ARG_RECEIVER_ID = "receiver_id"
        private const val ARG_WORKSPACE_ID = "workspaceId"
        /**
         * Public so code outside this fragment can match permission results against the code used
         * in checkStoragePermissions.
         */
        const val RC_STORAGE_PERMISSION = 2383


        fun newInstance(workspace: WorkspaceRealm): WorkspaceNotificationsFragment {
            val fragment = WorkspaceNotificationsFragment()

            val args = bundleOf(
                ARG_RECEIVER_ID to workspace.user?.id!!,
                ARG_WORKSPACE_ID to workspace.id,
            )

            fragment.arguments = args

            return fragment
        }
    }
}
