/*
 * Runs the team-invitation screen. It collects invitee emails as chips, sends them as plain
 * invitations or as department invitations depending on the selected Position, and lists, resends
 * or cancels existing invitations. View callbacks fill the shared emails list and the typing
 * state. onInviteColleagueClick then flushes any half-typed address, checks each email against the
 * server and sends the ones that remain. Network work runs in presenterScope coroutines, mostly on
 * Dispatchers.IO, with failures passed to handleError. Loading the existing invitees starts once,
 * when the first view attaches.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.R
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.network.io.dto.employee.EmployeeInvitee
import com.dortevel.android.data.network.io.request.authentication.RegisterInvitations
import com.dortevel.android.data.network.io.request.team.InvitationCheckRequest
import com.dortevel.android.data.network.io.request.team.InvitationsRequest
import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.view.team.TeamInviteeView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class TeamInviteePresenter  @Inject constructor() : BasePresenter<TeamInviteeView>() {

    /**
     * Holds the addresses accepted as chips, in insertion order. addEmail keeps the list free of
     * duplicates, and the list is cleared whenever the position changes.
     */
    val emails: MutableList<String> = mutableListOf()

    /**
     * Decides which request onInviteColleagueClick sends; BENCH means a plain invitation list.
     */
    var position: Position = Position.BENCH
    /**
     * Holds the unit name sent with employee department invitations. It can be null when no name
     * was typed or prefilled.
     */
    var currentTypingUnitName: String? = null
    /**
     * Holds the raw text of the email field, which is tried as a final address when the invite
     * button is pressed.
     */
    private var currentTypingEmail = ""

    override fun onFirstViewAttach() {
        loadInvitees()
    }

    private fun addEmail(email: String) {
        if (!emails.contains(email)) emails.add(email)
    }

    fun onEmailChanged(email: String) {
        currentTypingEmail = email
        if (email.contains(" ") && position != Position.SUPERVISOR) {
            addEmailIfValid(email.trim())
        }
    }

    fun onUnitNameChanged(name: String) {
        currentTypingUnitName = name
    }

    /**
     * Changing the position discards the collected emails and prefills the unit name. The view is
     * told whether a name was prefilled.
     */
    fun onPositionSelected(position: Position) {
        this.position = position
        currentTypingUnitName = currentDepartmentName()
        emails.clear()
        viewState.selectedPositionUpdated(position, currentTypingUnitName != null)
    }

    /**
     * Returns the department name only when the current user is the department's manager and the
     * name differs from the excluded literal. In every other case it returns null, including when
     * there is no user or no department.
     */
    fun currentDepartmentName(): String? {
        val currentUser = workspaceManager.getCurrentUser()
        val department = currentUser?.department
        return if (currentUser?.id == department?.managerId
            && department?.name != "Без названия") {
            department?.name
        } else null
    }

    fun onWhomToInviteClick() {
        viewState.openPositionTypeSelectionDialog(position)
    }

    /**
     * Returns false after showing an error for an invalid address, and onInviteColleagueClick uses
     * that result to abort.
     */
    fun addEmailIfValid(email: String) : Boolean {
        return if (isValidEmail(email)) {
            viewState.addChip(email)
            addEmail(email)
            true
        } else {
            viewState.snackBarLong("Email $email введен некорректно")
            false
        }
    }

    fun removeEmail(email: String) {
        emails.remove(email)
    }

    /**
     * Resends one existing invitation as a one-element list. Only a successful response shows the
     * confirmation; a non-throwing failure stays silent.
     */
    fun onInviteeResend(email: String) {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val res = withContext(Dispatchers.IO) {
                    restApi.invitationService.sendInvitations(
                            currentWorkspaceId,
                            InvitationsRequest(listOf(email),null, null)
                    )
                }
                if (res.isSuccessful) {
                    viewState.snackBarSuccessLong("Приглашение $email отправлено повторно!")
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onInviteColleagueClick() {
        // Any half-typed address is validated first. If it is invalid, the whole send is
        // abandoned.
        if (!currentTypingEmail.isBlankOrEmpty() && !addEmailIfValid(currentTypingEmail))
            return
        when {
            emails.isEmpty() -> {
                viewState.snackBarShort("Пожалуйста укажите email")
            }
            // When isValidEmails fails it shows its own message, so that outcome needs no branch
            // here.
            emails.isNotEmpty() && isValidEmails() -> presenterScope.launch {
                try {
                    //проверяем каждое поле mail на то, есть ли такой сотрудник
                    for (email in emails.toList()) {
                        val present = restApi.invitationService.checkEmail(
                            currentWorkspaceId,
                            InvitationCheckRequest(email)
                        ).present
                        if (present) {
                            emails.remove(email)
                            viewState.snackBarShort("Пользователь с $email уже зарегистрирован в вашей компании!")
                        }
                    }
                    if (emails.isNotEmpty()) {
                        // BENCH sends a plain invitation list and logs the manual-invite analytics
                        // event only when the response is successful.
                        if (position == Position.BENCH) {
                            val res = withContext(Dispatchers.IO) {
                                restApi.invitationService.sendInvitations(
                                    currentWorkspaceId,
                                    InvitationsRequest(emails, null, null)
                                )
                            }
                            if (res.isSuccessful) {
                                analyticsManager.registerEvent(
                                    TeamAnalyticsEvent.ColleagueInvitation(
                                        TeamAnalyticsEvent.ColleagueInvitationFlow.MANUAL_COLLEAGUE_INVITE
                                    )
                                )
                            }
                        } else {
                            withContext(Dispatchers.IO) {
                                // SUPERVISOR sends only the first collected email, as the manager.
                                // Any other position sends every email as an employee together
                                // with the current unit name.
                                if (position == Position.SUPERVISOR) {
                                    restApi.departmentService.withInvitations(
                                        currentWorkspaceId,
                                        RegisterInvitations(
                                            employeeEmails = emptyList(),
                                            managerEmail = emails[0],
                                            name = null
                                        )
                                    )
                                } else {
                                    restApi.departmentService.withInvitations(
                                        currentWorkspaceId,
                                        RegisterInvitations(
                                            employeeEmails = emails,
                                            name = currentTypingUnitName,
                                            managerEmail = null,
                                        )
                                    )
                                }
                            }
                        }
                        // For the department paths, this runs whenever the call did not throw; the
                        // response itself is not inspected.
                        viewState.snackBarSuccessLong("Приглашение(я) отправлены!")
                        viewState.goBack()
                    }
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    /**
     * Fetches the existing invitations and shows the list section only when there is at least one.
     */
    private fun loadInvitees() {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val invitees = withContext(Dispatchers.IO) {
                    restApi.invitationService.getInvitations(currentWorkspaceId).results
                }
                viewState.loadInvitees(invitees)
                viewState.changeVisibilityInvitees(invitees.isNotEmpty())
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * Reports every invalid address to the user before returning false.
     */
    private fun isValidEmails(): Boolean {
        val invalidEmails = emails.filter { !isValidEmail(it) }
        return if (invalidEmails.isNotEmpty()) {
            showInvalidEmails(invalidEmails)
            false
        } else true
    }

    /**
     * One bad address uses the singular format. Several are joined with commas, so ["x", "y"]
     * becomes "x, y" in the plural format.
     */
    private fun showInvalidEmails(invalidEmails: List<String>) {
        val str = if (invalidEmails.size == 1) {
            applicationContext.getString(
                R.string.format_invalid_email,
                invalidEmails.firstOrNull()
            )
        } else {
            applicationContext.getString(
                R.string.format_invalid_emails,
                invalidEmails.joinToString(", ")
            )
        }
        viewState.snackBarLong(str)
    }

    /**
     * Cancels an invitation by its id. The row is removed from the view only after a successful
     * response.
     */
    fun onDeleteInvitee(invitee: EmployeeInvitee) {
        presenterScope.launch {
            try {
                viewState.showProgress()
                val res = withContext(Dispatchers.IO) {
                    restApi.invitationService.deleteInvitation(currentWorkspaceId, invitee.id)
                }
                if (res.isSuccessful) {
                    viewState.deleteItem(invitee)
                    viewState.snackBarSuccessLong("Приглашение отменено!")
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
