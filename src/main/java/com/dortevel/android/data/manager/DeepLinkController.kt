/*
 * Declares the callbacks a deep-link handler implements: routing by client router or by action,
 * the empty-link case, and the token-based account flows.
 */
package com.dortevel.android.data.manager

import com.dortevel.android.domain.enums.ClientRouter

interface DeepLinkController {

    fun handleClientRouter(router: ClientRouter, url: String)

    /**
     * Both ids default to null for actions that need no target.
     */
    fun handleRouteAction(action: DeepLinkAction, workspaceId: Int? = null, objectId: String? = null)

    fun onEmptyDeepLink()

    fun onRestorePassword(token: String, uid: String)

    fun onActivateAccount(token: String, uid: String, registration: String?)

    fun onEmployeeInvitation(token: String)

    fun onEmailChangeConfirm(token: String)


}
