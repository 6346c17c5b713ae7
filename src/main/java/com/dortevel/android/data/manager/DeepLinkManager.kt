/*
 * Turns an incoming intent into a navigation call on the controller. getDynamicLinks asks Firebase
 * Dynamic Links to resolve the intent. On success, the resolved link's action query parameter is
 * dispatched by processingDeepLinkAction. An intent with no dynamic link falls back to its own
 * data URI, which is matched first against ClientRouter routes and then against the action
 * parameter. Results arrive asynchronously through Task listeners and reach only the controller
 * set at that moment, and a missing or unusable link ends in onEmptyDeepLink.
 */
package com.dortevel.android.data.manager

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.dortevel.android.data.manager.DeepLinkAction.*
import com.dortevel.android.domain.enums.ClientRouter
import javax.inject.Inject
import timber.log.Timber

/**
 * Links longer than this many characters are not parsed directly but resolved once more; see
 * onDynamicLinksSuccess.
 */
private const val URL_MAX_LENGTH = 400

class DeepLinkManager @Inject constructor() {

    /**
     * Receiver of every routing outcome; while it is null, all outcomes are silently dropped.
     */
    var controller: DeepLinkController? = null

    /**
     * Failures are only logged, so the controller gets no call at all when resolution fails.
     */
    fun getDynamicLinks(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                onDynamicLinksSuccess(pendingDynamicLinkData, intent)
            }
            .addOnFailureListener { exception -> Timber.tag(TAG).e(exception) }
    }

    /**
     * Firebase passes null data when the intent carries no dynamic link, which selects the
     * fallback branch below.
     */
    private fun onDynamicLinksSuccess(
        pendingDynamicLinkData: PendingDynamicLinkData?,
        intent: Intent
    ) {
        Timber.tag(TAG).d("DynamicLinkData: $pendingDynamicLinkData")

        if (pendingDynamicLinkData != null) {
            // A resolved link without a URI ends here with no controller call.
            val deepLink: Uri = pendingDynamicLinkData.link ?: return
            // Overlong links are resolved once more as a plain VIEW intent
            if (deepLink.toString().length > URL_MAX_LENGTH) {
                // The new intent carries the long link as its data, so if Firebase finds no
                // dynamic link in it, the fallback branch routes that same URI; for example, a
                // 450-character link goes round once more before it is parsed.
                getDynamicLinks(Intent(Intent.ACTION_VIEW, deepLink))
                return
            }

            prepareDynamicLink(deepLink)
        } else {
            val deepLink: Uri? = intent.data
            deepLink?.let {
                val clientRouter = ClientRouter.findRoute(deepLink.toString())
                // The returns inside these inline let blocks leave the whole method, so
                // onEmptyDeepLink runs only when neither a ClientRouter route nor a known action
                // matches.
                clientRouter?.let { router ->
                    controller?.handleClientRouter(router, deepLink.toString())
                    return
                }

                // This reads the action with getQueryParameter directly, unlike the dynamic-link
                // path, and passes no workspace or id arguments.
                val action =
                    DeepLinkAction.fromString(deepLink.getQueryParameter(KEY_PARAMETER_ACTION))
                action?.let { deepLinkAction ->
                    controller?.handleRouteAction(deepLinkAction)
                    return
                }
            }

            controller?.onEmptyDeepLink()
        }
    }

    private fun prepareDynamicLink(deepLink: Uri) {
        val rawAction = deepLink.getQueryParameter(KEY_PARAMETER_ACTION)
        val action = DeepLinkAction.fromString(rawAction)
        Timber.tag(TAG).d("Deeplink: action=$action")

        processingDeepLinkAction(deepLink, action)
    }

    private fun processingDeepLinkAction(deepLink: Uri, action: DeepLinkAction?) {
        // A null action, from an absent or unknown parameter, falls to the else branch.
        when (action) {
            ACCOUNT_ACTIVATION -> {
                val registration = getParameter(deepLink, KEY_PARAMETER_REGISTRATION)
                // registration may be null and is passed through as is; only token and uid are
                // required.
                handlePairTokenAndUid(deepLink) { token, uid ->
                    controller?.onActivateAccount(token, uid, registration)
                }
            }
            PASSWORD_RESET_CONFIRM -> {
                handlePairTokenAndUid(deepLink) { token, uid ->
                    controller?.onRestorePassword(token, uid)
                }
            }
            EMPLOYEE_ORDER_INVITATION, EMPLOYEE_INVITATION -> {
                // Unlike handlePairTokenAndUid, this checks only for null, so an empty token value
                // is still forwarded.
                val token = getParameter(deepLink, KEY_PARAMETER_TOKEN)
                token?.let {
                    controller?.onEmployeeInvitation(token)
                } ?: run {
                    controller?.onEmptyDeepLink()
                }
            }
            EMAIL_CHANGE_CONFIRM -> {
                val token = getParameter(deepLink, KEY_PARAMETER_TOKEN)
                token?.let {
                    controller?.onEmailChangeConfirm(token)
                } ?: run {
                    controller?.onEmptyDeepLink()
                }
            }
            OPEN_TASKS, OPEN_ORDERS, OPEN_MARKETPLACE, OPEN_PROJECTS, OPEN_TEAM, OPEN_CONTACTS, OPEN_STORAGE,
            OPEN_STORAGE_RECYCLE_BIN, OPEN_PERSONAL_PROFILE, OPEN_SECURITY_SETTINGS, OPEN_NOTIFICATIONS_SETTINGS,
            OPEN_WORKSPACE_INFO, OPEN_WORKSPACE_REQUISITES, OPEN_WORKSPACE_PRICE_LIST, OPEN_WORKSPACE_RATING,
            CREATE_TASK, CREATE_ORDER, CREATE_EMPLOYEE, OPEN_ASSETS, OPEN_ORDERS_PRIVAT_PERSON, SUPPORT_FORM -> {
                controller?.handleRouteAction(action)
            }
            SHOW_CHANNEL_CHAT_LIST, SHOW_ALL_ORDERS, SHOW_SECURITY, SHOW_WORKSPACE, SHOW_CONTACTS -> {
                // workspace_id wins over workspace. The null check is on the raw string, so
                // workspace_id=abc still calls handleRouteAction with a null id, while
                // workspace=12 gives 12.
                val workspaceId: String? = getParameter(deepLink, KEY_PARAMETER_WORKSPACE_ID)
                    ?: getParameter(deepLink, KEY_PARAMETER_WORKSPACE)
                val safeWorkspaceId = workspaceId?.toIntOrNull()

                workspaceId?.let {
                    controller?.handleRouteAction(action, safeWorkspaceId)
                } ?: run {
                    controller?.onEmptyDeepLink()
                }
            }
            SHOW_CHAT_DIALOG -> {
                val rawWorkspaceId = getParameter(deepLink, KEY_PARAMETER_WORKSPACE_ID)
                    ?: getParameter(deepLink, KEY_PARAMETER_WORKSPACE)
                val safeWorkspaceId = rawWorkspaceId?.toIntOrNull()

                val rawChatId = getParameter(deepLink, KEY_PARAMETER_CHANNEL_CHAT)
                    ?: getParameter(deepLink, KEY_PARAMETER_CHANNEL_CHAT_UUID)

                // Both ids may be null here; unlike the group above, this branch never falls back
                // to onEmptyDeepLink.
                controller?.handleRouteAction(action, safeWorkspaceId, rawChatId)
            }
            SHOW_TASK -> {
                val rawWorkspaceId = getParameter(deepLink, KEY_PARAMETER_WORKSPACE_ID)
                    ?: getParameter(deepLink, KEY_PARAMETER_WORKSPACE)
                val safeWorkspaceId = rawWorkspaceId?.toIntOrNull()

                val rawTaskId = getParameter(deepLink, KEY_PARAMETER_TASK_ID)
                    ?: getParameter(deepLink, KEY_PARAMETER_TASK)

                controller?.handleRouteAction(action, safeWorkspaceId, rawTaskId)
            }
            SHOW_EMPLOYEE -> {
                val rawWorkspaceId = getParameter(deepLink, KEY_PARAMETER_WORKSPACE_ID)
                    ?: getParameter(deepLink, KEY_PARAMETER_WORKSPACE)
                val safeWorkspaceId = rawWorkspaceId?.toIntOrNull()

                val rawEmployeeId = getParameter(deepLink, KEY_PARAMETER_EMPLOYEE_ID)
                    ?: getParameter(deepLink, KEY_PARAMETER_EMPLOYEE)

                controller?.handleRouteAction(action, safeWorkspaceId, rawEmployeeId)
            }
            SHOW_ORDER -> {
                val rawWorkspaceId = getParameter(deepLink, KEY_PARAMETER_WORKSPACE_ID)
                    ?: getParameter(deepLink, KEY_PARAMETER_WORKSPACE)
                val safeWorkspaceId = rawWorkspaceId?.toIntOrNull()

                // Only the order key is read; no alternate key is tried for orders.
                val rawOrderId = getParameter(deepLink, KEY_PARAMETER_ORDER)

                controller?.handleRouteAction(action, safeWorkspaceId, rawOrderId)
            }
            else -> {
                controller?.onEmptyDeepLink()
            }
        }
    }

    private fun handlePairTokenAndUid(deepLink: Uri, onNotEmpty: (String, String) -> Unit) {
        val token = getParameter(deepLink, KEY_PARAMETER_TOKEN)
        val uid = getParameter(deepLink, KEY_PARAMETER_UID)

        // Both values must be non-blank; one missing or whitespace-only value sends the whole link
        // to onEmptyDeepLink.
        if (token.isNullOrBlank() || uid.isNullOrBlank()) {
            controller?.onEmptyDeepLink()
        } else {
            onNotEmpty(token, uid)
        }
    }

    private fun getParameter(uri: Uri, field: String): String? {
        // Presence is tested with getBooleanQueryParameter, which returns false for an absent key
        // and also for a value of false or 0 in any case. Such values therefore read as null here,
        // while an empty value counts as present.
        return if (isExistQueryParameter(uri, field)) {
            uri.getQueryParameter(field)
        } else {
            null
        }
    }

    private fun isExistQueryParameter(uri: Uri?, field: String): Boolean {
        return uri?.getBooleanQueryParameter(field, false) ?: false
    }

    companion object {
        private const val TAG = "DeepLinkManager"

        /**
         * Several keys come in pairs naming the same thing; the branches above read the _id or
         * _uuid form first and fall back to the short one.
         */
        private const val KEY_PARAMETER_WORKSPACE = "workspace"
        private const val KEY_PARAMETER_EMPLOYEE = "employee"
        private const val KEY_PARAMETER_ORDER = "order"
        private const val KEY_PARAMETER_TASK = "task"
        private const val KEY_PARAMETER_CHANNEL_CHAT = "channel_chat"

        private const val KEY_PARAMETER_TOKEN = "token"
        private const val KEY_PARAMETER_ACTION = "action"
        private const val KEY_PARAMETER_WORKSPACE_ID = "workspace_id"
        private const val KEY_PARAMETER_EMPLOYEE_ID = "employee_id"
        private const val KEY_PARAMETER_ORDER_UUID = "order_uuid"
        private const val KEY_PARAMETER_ORDER_STATUS_ID = "status_id"
        private const val KEY_PARAMETER_TASK_ID = "task_id"
        private const val KEY_PARAMETER_CHANNEL_CHAT_UUID = "channel_chat_uuid"

        private const val KEY_PARAMETER_UID = "uid"
        private const val KEY_PARAMETER_REGISTRATION = "registration"
    }
}
