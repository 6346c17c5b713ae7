package com.dortevel.components.utils

import android.net.Uri
import com.dortevel.components.contracts.FileModel

/**
 * Deep link URIs into the app's screens, for modules that cannot name the app's navigation
 * actions. Each URI matches a deepLink of its destination in the navigation graph; the path and
 * query parts become the destination's string arguments.
 */
object DeepLink {
    private const val SCHEME = "app"

    private fun uri(host: String, vararg path: Any, query: Map<String, Any?> = emptyMap()): Uri =
        Uri.Builder().scheme(SCHEME).authority(host).apply {
            path.forEach { appendPath(it.toString()) }
            query.forEach { (key, value) -> value?.let { appendQueryParameter(key, it.toString()) } }
        }.build()

    /**
     * The order creation screen, for the given order kind's server name or the default kind.
     */
    fun openOrderCreation(orderKind: String? = null): Uri =
        uri("orders", "create", query = mapOf("orderKind" to orderKind))

    fun openOrderDetails(orderStatusId: String): Uri = uri("orders", "details", orderStatusId)

    fun openChat(contactId: Int, orderId: String): Uri = uri("orders", "chat", orderId, contactId)

    fun openTask(taskId: Int): Uri = uri("tasks", "details", taskId)

    /**
     * Task creation with the file attached.
     */
    fun openCreateTaskWithFile(file: FileModel): Uri =
        uri("tasks", "create", query = mapOf("fileId" to file.id))

    fun openContactDetails(contactId: Int): Uri = uri("contacts", "details", contactId)

    fun openProfileFragment(employeeId: Int): Uri = uri("employees", "profile", employeeId)

    /**
     * The access settings of the file.
     */
    fun openFileAccessFragment(file: FileModel): Uri = uri("storage", "access", file.id)

    /**
     * The screen shown for a Google file when no Google account is connected.
     */
    fun openNoGoogleAccount(workspaceId: String, fileId: String, fileName: String): Uri =
        uri(
            "storage",
            "no-google-account",
            query = mapOf("workspaceId" to workspaceId, "fileId" to fileId, "fileName" to fileName)
        )

    fun openNotifications(): Uri = uri("notifications")

    fun openGoogleCalendarSync(): Uri = uri("calendar", "google-sync")

    fun openEventsCalendar(): Uri = uri("calendar", "events")
}
