/*
 * Drives a screen where the current workspace user either asks to join a department under a chosen
 * manager or declares themselves owner. Selection callbacks fill the position, the manager id or
 * email, and the owner flag. The setters for the manager fields and the owner flag keep the view's
 * owner checkbox and manager picker in step. onNextClick validates these values and calls one of
 * two employee-service endpoints on the IO dispatcher. On success it replaces the stored join
 * request and broadcasts it.
 */
package com.dortevel.android.presentation.presenter.team

import android.content.Intent
import com.google.gson.Gson
import com.dortevel.android.R
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.JoinRequestEntity
import com.dortevel.android.data.network.io.request.team.BecomeOwnerRequest
import com.dortevel.android.data.network.io.request.team.EmployeeJoinRequest
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.view.team.JoinDepartmentView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class JoinDepartmentPresenter @Inject constructor() : BasePresenter<JoinDepartmentView>() {

    /**
     * Set only through onEmployeePositionChanged; onFirstViewAttach fills the view but never
     * writes this field.
     */
    private var position: String? = null

    /**
     * Id of a registered manager; the setter enables the owner checkbox only while this id is
     * null, and leaves the checkbox alone once the user is owner.
     */
    private var managerId: Int? = null
        set(value) {
            field = value
            if (isOwner.not()) viewState.setEnableIsOwnerCheckbox(value == null)
        }
    /**
     * Email of a local manager; its setter mirrors managerId's but looks only at this value, so
     * clearing one while the other is still set enables the checkbox anyway.
     */
    private var managerEmail: String? = null
        set(value) {
            field = value
            if (isOwner.not()) viewState.setEnableIsOwnerCheckbox(value == null)
        }

    private var isOwner: Boolean = false
        set(value) {
            field = value
            // Becoming owner clears managerId; the field is already true by then, so that nested
            // setter skips its checkbox update.
            if (value) managerId = null
            viewState.setEnableManagerSelect(field)
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With no current workspace or user, the view is left unfilled.
        with(workspaceManager.getCurrentWorkspace()) {
            this?.user?.let { user ->
                viewState.setupBenchReason(user.benchReason)
                viewState.setupPosition(user._position)
            }
        }
    }

    fun onManagerSelected(employee: EmployeeEntity, isSelected: Boolean) {
        // Local employees are tracked by email and others by id; deselecting clears only the
        // matching field.
        if (employee.isLocal) {
            managerEmail = if (isSelected) employee.email else null
        } else {
            managerId = if (isSelected) employee.id else null
        }
    }

    fun onEmployeeSelectorClick() {
        // Passes 0 as the current selection when no manager id is set, along with the fixed
        // exclude_bench and is_active filters.
        viewState.openEmployeeSelectionDialog(
                currentWorkspaceId,
                managerId ?: 0,
                hashMapOf("exclude_bench" to "true", "is_active" to "true")
        )
    }

    fun onIamOwnerClick(isChecked: Boolean) {
        isOwner = isChecked
    }

    fun onEmployeePositionChanged(position: String) {
        this.position = position
    }

    fun onNextClick() {
        if (isValid()) {
            val currentUserId = workspaceManager.getCurrentWorkspace()?.user?.id
            // Nothing is sent when isValid fails, since it has already shown its own message.
            presenterScope.launch {
                viewState.showProgress()
                try {
                    // The !! relies on isValid having rejected a null or empty position; the owner
                    // branch ignores both manager fields.
                    val response = withContext(Dispatchers.IO) {
                        if (isOwner) {
                            restApi.employeeService.becomeOwner(
                                    currentWorkspaceId,
                                    BecomeOwnerRequest(position!!)
                            )
                        } else {
                            restApi.employeeService.joinToDepartment(
                                    currentWorkspaceId,
                                    EmployeeJoinRequest(
                                            position!!,
                                            managerId,
                                            managerEmail
                                    )
                            )
                        }
                    }

                    if (response.isSuccessful) {
                        // Every stored join request is deleted before the new one is written, so
                        // the one from this response replaces any earlier ones.
                        executeRealmTransaction {
                            where(JoinRequestEntity::class.java)
                                    .findAll()
                                    .deleteAllFromRealm()
                        }
                        // An invitation was sent to a manager who is not yet registered
                        if (managerId == null && managerEmail != null) {
                            analyticsManager.registerEvent(
                                    TeamAnalyticsEvent.ColleagueInvitation(
                                            TeamAnalyticsEvent.ColleagueInvitationFlow.BENCH_BOSS_INVITE
                                    )
                            )
                        }

                        // A missing body or assignee stores an empty owner name.
                        val managerName = response.body()?.assignee ?: ""
                        // A missing user id is stored as 0.
                        JoinRequestEntity(
                                currentWorkspaceId,
                                currentUserId ?: 0,
                                owner = managerName
                        ).let {
                            executeRealmTransaction {
                                copyToRealmOrUpdate(it)
                            }

                            // Sends a broadcast on the UI thread with action
                            // employee-department-changed, carrying the saved entity under the
                            // join_request extra.
                            runOnUiThread {
                                with(Intent("employee-department-changed")) {
                                    putExtra("join_request", it)
                                    sendBroadcast(this)
                                }
                            }
                        }
                        viewState.snackBarShort(R.string.try_request_sended)
                        viewState.openMainScreen()
                    } else {
                        // Parses the error body as a JSON array and shows its first element if
                        // that element is a string, otherwise an empty message.
                        viewState.snackBarLong(
                                Gson().fromJson(response.errorBody()?.string() ?: "", List::class.java)
                                        .firstOrNull() as? String ?: ""
                        )
                    }
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    // Runs after success, failure and exceptions alike, so the progress indicator
                    // is hidden on every path.
                    viewState.hideProgress()
                }
            }
        }
    }

    private fun isValid(): Boolean {
        // Checks run in order, and the first failure shows its message and stops: position first,
        // then a manager or owner choice, then email format. For example, a set position with no
        // manager and isOwner false fails the second check.
        return when {
            position.isNullOrEmpty() -> {
                viewState.snackBarLong("\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0443\u043a\u0430\u0436\u0438\u0442\u0435 \u0412\u0430\u0448\u0443 \u0434\u043e\u043b\u0436\u043d\u043e\u0441\u0442\u044c!")
                false
            }
            listOf(managerId, managerEmail).all { it == null } && isOwner.not() -> {
                viewState.snackBarLong("\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0437\u0430\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432 \u043f\u043e\u0434\u0440\u0430\u0437\u0434\u0435\u043b\u0435\u043d\u0438\u0435!")
                false
            }
            // Only an entered email is format-checked; a manager chosen by id skips this check.
            with(managerEmail) { this != null && isValidEmail(this).not() } -> {
                viewState.snackBarLong("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441 Email")
                false
            }
            else -> true
        }
    }
}
