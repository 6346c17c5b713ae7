package com.dortevel.android.data.network.io.dto.notifications

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The data of a push notification, handed to the main screen to open what it is about. Push data
 * arrives with snake_case keys and every value as a string; Gson reads the numbers from them.
 */
@Parcelize
data class DataNotification(
    @SerializedName("order_id") val orderId: Int? = null,
    @SerializedName("order_status_id") val orderStatusId: String? = null,
    @SerializedName("status_id") val statusId: Int? = null,
    @SerializedName("workspace_id") val workspaceId: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("to_employee") val toEmployee: Int? = null,
    @SerializedName("task_id") val taskId: Int? = null,
    @SerializedName("project_id") val projectId: Int? = null,
    @SerializedName("contact_id") val contactId: Int? = null,
    @SerializedName("asset_id") val assetId: Int? = null,
) : Parcelable {

    /**
     * The screen follows the most specific id the notification carries; a task notification may
     * name its task by id alone. Without any of them the main screen stays.
     */
    val screen: Screen
        get() = when {
            contactId != null -> Screen.CHAT
            taskId != null || type == TYPE_TASK -> Screen.TASK
            projectId != null -> Screen.PROJECT
            assetId != null -> Screen.ASSET_DETAIL
            orderStatusId != null -> Screen.ORDER_STATUS
            orderId != null -> Screen.ORDER
            else -> Screen.MAIN
        }

    enum class Screen {
        CHAT,
        ORDER,
        ORDER_STATUS,
        TASK,
        MAIN,
        PROJECT,
        ASSET_DETAIL
    }

    private companion object {
        const val TYPE_TASK = "task"
    }
}
