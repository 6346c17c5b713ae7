/*
 * Loads a profile through the injected ProfileModel, turns its employee and workspace data into a
 * ProfileInfoUIModel, and pushes it to a Moxy view state. The screen calls setProfileType first.
 * That call shows progress, fetches the profile in presenterScope, renders it with setupProfile,
 * and then subscribes to employee and workspace changes so later changes re-render the screen. The
 * chosen ProfileType decides which fields are built and which setupProfileInfo overload receives
 * them. Listeners are removed in onDestroy, and the click handlers only forward the current
 * workspace id to navigation calls on the view.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.R
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.models.profile.ProfileModel
import com.dortevel.android.presentation.presenter.base.BaseNotificationsStatusPresenter
import com.dortevel.android.presentation.ui.profile.ProfileInfoUIModel
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.profile.ProfileView
import com.dortevel.components.ext.orElse

import kotlinx.coroutines.launch

import moxy.presenterScope

import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val profileInteractor: ProfileModel
) : BaseNotificationsStatusPresenter<ProfileView>() {

    companion object {
        /**
         * Placeholder for phone, email, address, description and a missing department; blank text
         * such as "  " is replaced by it as well.
         */
        private const val EMPTY_STRING = "-"
    }

    private var employeeId: Int? = null
    /**
     * Holds the last model built by setupProfile and is replaced on every re-render.
     */
    private var profileModel: ProfileInfoUIModel? = null
    private var workspaceId: Int? = null
    /**
     * Used until setProfileType runs. It selects both the fields built and the view call made in
     * setupProfile.
     */
    private var profileType: ProfileType = ProfileType.INDIVIDUAL
    /**
     * Feeds canEdit. In COMPANY mode it is also combined with the workspace's editWorkspace
     * permission.
     */
    private var isSelfProfile: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Drops the employee and workspace listeners so change callbacks no longer call
        // setupProfile once the presenter is destroyed.
        this.removeChangeListeners()
    }

    /**
     * Entry point for the screen: it stores the display mode, then loads and renders
     * asynchronously inside presenterScope.
     */
    fun setProfileType(profileType: ProfileType, isSelfProfile: Boolean, employeeId: Int) {
        this.profileType = profileType
        this.isSelfProfile = isSelfProfile
        this.workspaceId = this.getCurrentWorkspaceId()
        this.employeeId = employeeId
        // Progress is shown before the coroutine starts and hidden in finally, so it ends on
        // success and on failure alike.
        this.viewState.showProgress()
        this.presenterScope.launch {
            try {
                // The shown code ignores the return value. The fetched data is read back
                // afterwards through profileInteractor.employee and profileInteractor.workspace.
                this@ProfilePresenter.profileInteractor.getProfile(
                    isSelfProfile,
                    getCurrentWorkspaceId(),
                    employeeId,
                    true
                )
                // Renders before subscribing so the first screen shows the loaded data. If
                // getProfile throws, neither step runs and handleError gets the exception.
                this@ProfilePresenter.setupProfile()
                this@ProfilePresenter.addChangeListeners()
            } catch (error: Exception) {
                handleError(error)
            } finally {
                this@ProfilePresenter.viewState.hideProgress()
            }
        }
    }

    /**
     * Each doOnChanged callback re-runs the whole setupProfile. A null employee or workspace gets
     * no listener.
     */
    private fun addChangeListeners() {
        this.profileInteractor.employee?.doOnChanged { setupProfile() }
        this.profileInteractor.workspace?.doOnChanged { setupProfile() }
    }

    private fun removeChangeListeners() {
        this.profileInteractor.employee?.removeAllChangeListeners()
        this.profileInteractor.workspace?.removeAllChangeListeners()
    }

    /**
     * Builds a ProfileInfoUIModel for the current profileType from the interactor's employee and
     * workspace. It then pushes the model to the view in a fixed order: edit permission, avatar,
     * head info, then type-specific details.
     */
    private fun setupProfile() {
        val model = when (this.profileType) {
            ProfileType.INDIVIDUAL -> {
                // Individual mode takes the person's data from the employee, but address and
                // description come from the workspace.
                ProfileInfoUIModel(
                    avatarUrl = this.profileInteractor.employee?.avatarFile?.url,
                    id = this.profileInteractor.employee?.id.toString(),
                    nameInitials = this.profileInteractor.employee?.nameInitials(),
                    name = this.profileInteractor.employee?.fullName,
                    workspaceTitle = this.applicationContext
                        .getString(R.string.label_individual),
                    phoneNumber = this.profileInteractor.employee?.phone.run {
                        // For example, a phone of "" or "  " becomes "-", while any non-blank
                        // phone is read again from the employee and passed through unchanged.
                        if (this.isNullOrBlank()) {
                            EMPTY_STRING
                        } else this@ProfilePresenter.profileInteractor.employee?.phone
                    },
                    email = this.profileInteractor.employee?.email.run {
                        if (this.isNullOrBlank()) {
                            EMPTY_STRING
                        } else this@ProfilePresenter.profileInteractor.employee?.email
                    },
                    address = this.profileInteractor.workspace?.postCode.run {
                        if (this.isNullOrBlank()) {
                            EMPTY_STRING
                        } else this@ProfilePresenter.profileInteractor.workspace?.postCode
                    },
                    description = this.profileInteractor.workspace?.description.run {
                        if (this.isNullOrBlank()) {
                            EMPTY_STRING
                        } else this@ProfilePresenter.profileInteractor.workspace?.description
                    },
                    canEdit = this.isSelfProfile,
                    isPhoneVerify = this.profileInteractor.employee?.isPhoneVerified.orElse(false)
                )
            }

            // Company mode reads its data from the workspace. Phone, email and address are not
            // passed, so ProfileInfoUIModel's defaults apply. canEdit is true only when
            // isSelfProfile holds and permissions.editWorkspace is exactly true, so a null
            // permissions object means false.
            ProfileType.COMPANY -> {
                ProfileInfoUIModel(
                    avatarUrl = this.profileInteractor.workspace?.logoFile?.url,
                    id = this.profileInteractor.workspace?.id.toString(),
                    nameInitials = this.profileInteractor.workspace?.nameInitials(),
                    name = if (this.profileInteractor.workspace?.isVerified == true) {
                        this.profileInteractor.workspace?.displayTitle
                    } else {
                        this.profileInteractor.workspace?.title
                    },
                    workspaceTitle = if (this.profileInteractor.workspace?.isVerified == true) {
                        this.applicationContext.getString(R.string.label_company_verified)
                    } else {
                        this.applicationContext
                            .getString(R.string.label_company_not_verified)
                    },
                    description = this.profileInteractor.workspace?.description.run {
                        if (this.isNullOrBlank()) {
                            EMPTY_STRING
                        } else this@ProfilePresenter.profileInteractor.workspace?.description
                    },
                    canEdit = this.isSelfProfile && this.profileInteractor.workspace?.permissions?.editWorkspace == true,
                    isPhoneVerify = this.profileInteractor.employee?.isPhoneVerified.orElse(false),
                    isWorkspaceVerified = this.profileInteractor.workspace?.isVerified.orElse(false)
                )
            }

            // Employee mode passes no workspace title. The workspace title is instead sent as the
            // employee's company through setupEmployeeCompany.
            ProfileType.EMPLOYEE -> {
                ProfileInfoUIModel(
                    avatarUrl = this.profileInteractor.employee?.avatarFile?.url,
                    id = this.profileInteractor.employee?.id.toString(),
                    nameInitials = this.profileInteractor.employee?.nameInitials(),
                    name = this.profileInteractor.employee?.fullName,
                    workspaceTitle = null,
                    phoneNumber = this.profileInteractor.employee?.phone.run {
                        if (this.isNullOrBlank()) {
                            EMPTY_STRING
                        } else this@ProfilePresenter.profileInteractor.employee?.phone
                    },
                    email = this.profileInteractor.employee?.email.run {
                        if (this.isNullOrBlank()) {
                            EMPTY_STRING
                        } else this@ProfilePresenter.profileInteractor.employee?.email
                    },
                    department = this.profileInteractor.employee?.department?.name ?: EMPTY_STRING,
                    employeeCompany = this.profileInteractor.workspace?.title,
                    position = this.profileInteractor.employee?.position,
                    badges = this.profileInteractor.employee?.badges,
                    canEdit = this.isSelfProfile,
                    isPhoneVerify = this.profileInteractor.employee?.isPhoneVerified.orElse(false)
                )
            }
        }
        // The model is stored before any view call, so profileModel always matches what was last
        // rendered.
        this.profileModel = model

        // Each value below comes from model, so one call of setupProfile refreshes every part of
        // the screen.
        this.viewState.setupEditPermission(model.canEdit)

        // Null avatar URL, id or initials reach the view as empty strings. The id field is already
        // text here, because toString on a missing id gives the text "null".
        this.viewState.setupAvatar(
            model.avatarUrl ?: "",
            model.id ?: "",
            model.nameInitials ?: ""
        )

        // The name falls back to "", but the workspace title is passed through and is null in
        // EMPLOYEE mode.
        this.viewState.setupHeadInfo(
            model.name ?: "",
            model.workspaceTitle
        )

        // Each ProfileType calls a different setupProfileInfo overload. INDIVIDUAL passes five
        // values and COMPANY passes two. EMPLOYEE passes six and then also sets the company line.
        when (this.profileType) {
            ProfileType.INDIVIDUAL -> {
                this.viewState.setupProfileInfo(
                    model.phoneNumber,
                    model.isPhoneVerify,
                    model.email,
                    model.address,
                    model.description
                )
            }

            ProfileType.COMPANY -> {
                this.viewState.setupProfileInfo(
                    model.description,
                    model.isWorkspaceVerified
                )
            }

            ProfileType.EMPLOYEE -> {
                this.viewState.setupProfileInfo(
                    model.phoneNumber,
                    model.isPhoneVerify,
                    model.email,
                    model.department,
                    model.position,
                    model.badges
                )

                this.viewState.setupEmployeeCompany(model.employeeCompany)
            }
        }
    }

    /**
     * Each navigation handler reads getCurrentWorkspaceId at click time and passes it unchanged to
     * the matching view command.
     */
    fun onCompanyProfileClick() {
        this.viewState.openCompanyProfileScreen(getCurrentWorkspaceId())
    }

    fun onEditProfileClick() = this.viewState.openEditProfileScreen(getCurrentWorkspaceId())

    fun onRequisitesClick() = this.viewState.openRequisitesScreen(getCurrentWorkspaceId())

    fun onPriceListClick() = this.viewState.openPriceListScreen(getCurrentWorkspaceId())

    fun openEditRequisites() = this.viewState.openEditRequisites(getCurrentWorkspaceId())
}
