/*
 * Declares what the profile screen must be able to do: setup methods fill in the header, avatar,
 * contact details, company and edit rights, and open methods request navigation for a workspace
 * id. The Moxy strategy annotations decide which calls are kept and replayed to a view that
 * attaches later, and which run only once.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.ui.Badge
import com.dortevel.android.presentation.view.base.BaseNotificationsStatusView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ProfileView : BaseNotificationsStatusView {

    /**
     * AddToEndSingle keeps only the latest call of this kind for replay, so a view that attaches
     * later gets the current header and not the older ones.
     */
    @AddToEndSingle fun setupHeadInfo(name: String, workspaceTitle: String?)

    @AddToEndSingle fun setupAvatar(url: String, id: String, placeholder: String)

    /**
     * Setup profile info of workspace
     */
    @AddToEndSingle fun setupProfileInfo(
        phoneNumber: String?,
        isPhoneVerified: Boolean,
        email: String?,
        address: String?,
        description: String?
    )

    /**
     * Setup profile info of workspace
     */
    @AddToEndSingle fun setupProfileInfo(
        description: String?,
        isWorkspaceVerified: Boolean
    )

    /**
     * Setup profile info of employee
     */
    @AddToEndSingle fun setupProfileInfo(
        phoneNumber: String?,
        isPhoneVerified: Boolean,
        email: String?,
        department: String?,
        position: String?,
        badges: List<Badge>?
    )

    /**
     * Setup company of employee
     */
    @AddToEndSingle fun setupEmployeeCompany(employeeCompany: String?)

    @AddToEndSingle fun setupEditPermission(canEdit: Boolean)

    /**
     * OneExecution calls wait in the queue until a view receives them and are then dropped, so
     * each one is never replayed after delivery.
     */
    @OneExecution fun openCompanyProfileScreen(workspaceId: Int)

    @OneExecution fun openEditProfileScreen(workspaceId: Int)

    @OneExecution fun openRequisitesScreen(workspaceId: Int)

    @OneExecution fun openPriceListScreen(workspaceId: Int)

    @OneExecution fun openEditRequisites(workspaceId: Int)
}
