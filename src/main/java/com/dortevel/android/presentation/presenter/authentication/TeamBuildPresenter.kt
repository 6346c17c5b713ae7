/*
 * Runs a team-building registration step that collects subordinate emails, an optional superior
 * email and a department name from the view. It keeps these in presenter fields until the user
 * taps next, then submits them as RegisterInvitations through authenticationManger.teamStepFinish
 * and passes the returned next screen to the view. A department name becomes required once a
 * subordinate email is typed or listed. Skipping submits null and opens the main screen.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.R
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.network.io.request.authentication.RegisterInvitations
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.manager.authentication.flow.WorkflowThree
import com.dortevel.android.domain.manager.authentication.flow.WorkflowTwo
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.view.authentication.TeamBuildView

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import moxy.presenterScope

class TeamBuildPresenter @Inject constructor(private val authenticationManger: AuthenticationManger) :
    BasePresenter<TeamBuildView>() {

	/**
	 * Null when the superior field is blank, so isValidEmails treats the superior as absent.
	 */
	private var managerEmail: String? = null
	private val employeeEmails = mutableListOf<String>()
	private var departmentName: String? = null
	private var currentTypingSubordinateEmail: String = ""
	private var isDepartmentRequired: Boolean = false

	private fun setDepartmentRequired(value: Boolean) {
		isDepartmentRequired = value
		viewState.switchVisibilityPositionContainer(value)
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// The workflow type decides whether the superior field is shown.
		when (authenticationManger.workflow) {
			is WorkflowThree -> {
				viewState.switchVisibilitySuperior(false)
			}
			is WorkflowTwo -> {
				viewState.switchVisibilitySuperior(true)
			}
		}
		// Pre-adds the inviter's email to the list, so later checks of employeeEmails.isNotEmpty()
		// pass even with an empty input.
		authenticationManger.workflow?.getInviteData()?.inviterEmail?.let { registeredEmail ->
			employeeEmails.add(registeredEmail)
			viewState.setupEmail(registeredEmail)
		}
	}

	fun onSubordinateEmailChanged(email: String) {
		currentTypingSubordinateEmail = email
		// For example, empty input with no listed emails makes the department optional and
		// disables the button; one listed email makes it required and enables the button.
		setDepartmentRequired(!email.isBlankOrEmpty() || employeeEmails.isNotEmpty())
		viewState.changeButtonEnabled(email.isBlankOrEmpty().not() || employeeEmails.isNotEmpty())
	}

	fun onNextClick() {
		// A non-blank typed email is added first; if it is invalid, addEmailIfValid has already
		// shown a snackbar and the click stops here.
		if (currentTypingSubordinateEmail.isBlankOrEmpty().not() && addEmailIfValid(currentTypingSubordinateEmail).not()) return
		// Only the superior email is checked here; a null or blank superior passes.
		if (isValidEmails()) {
			if (isDepartmentRequired && (departmentName == null || departmentName?.isEmpty() == true)) {
				viewState.snackBarShort(R.string.position_name_is_required)
				return
			}
			presenterScope.launch {
				val invitations = RegisterInvitations(employeeEmails, managerEmail, departmentName)
				// onCompletion hides progress after both success and failure, and catch sends
				// errors to handleError.
				authenticationManger.teamStepFinish(invitations).onStart {
					viewState.showProgress()
				}.onCompletion {
					viewState.hideProgress()
				}.catch {
					handleError(it)
				}.collect { nextScreen ->
					viewState.showNextScreen(nextScreen.getNextScreen())
				}
			}
		} else {
			viewState.snackBarLong("Email $managerEmail введен некорректно")
		}
	}

	fun onSkipClick() {
		presenterScope.launch {
			authenticationManger.teamStepFinish(null)
				.onStart {
					viewState.showProgress()
				}.onCompletion {
					viewState.hideProgress()
				}.catch {
					handleError(it)
				}.collect { onComplete ->
					viewState.openMainScreen()
				}
		}
	}

	fun onDepartmentNameChanged(departmentName: String) {
		this.departmentName =
			if (departmentName.isEmpty()) {
				null
			} else {
				departmentName
			}
	}

	/**
	 * Valid emails are added without duplicates, shown as a chip, and the input is cleared; the
	 * result tells onNextClick whether to continue.
	 */
	fun addEmailIfValid(email: String): Boolean {
		val isValid = isValidEmail(email)
		if (isValid) {
			addEmail(email)
			viewState.addChip(email)
			viewState.clearInputEmails()
		} else {
			viewState.snackBarLong("Email $email введен некорректно")
		}
		return isValid
	}

	private fun addEmail(email: String) {
		if (employeeEmails.contains(email).not()) {
			employeeEmails.add(email)
		}
	}

	fun removeEmail(email: String) {
		// Removes only the first match and leaves the department requirement unchanged;
		// onChipRemoved recomputes it.
		employeeEmails.remove(email)
	}

	fun onChipRemoved() {
		setDepartmentRequired(employeeEmails.isNotEmpty() || currentTypingSubordinateEmail.length > 0)
	}

	fun onEmailSuperiorChanged(managerEmail: String) {
		this.managerEmail = if (managerEmail.isBlankOrEmpty().not()) {
				managerEmail
			} else {
				 null
			}

		// Validates the raw input, so a blank superior with no listed emails disables the button.
		viewState.changeButtonEnabled(isValidEmail(managerEmail) || employeeEmails.isNotEmpty())
	}

	private fun isValidEmails(): Boolean {
		val managerEmail = managerEmail
		return if (managerEmail == null || managerEmail.isBlankOrEmpty()) {
			true
		} else {
			isValidEmail(managerEmail)
		}
	}
}
