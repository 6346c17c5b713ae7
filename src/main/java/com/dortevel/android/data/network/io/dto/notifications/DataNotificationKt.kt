/*
 * Builds the same twelve-field DataNotification either from a parsed InfoDto or from an Intent's
 * string extras; the JvmName annotation makes Java callers see these functions on class
 * DataNotificationKt.
 */
@file:JvmName("DataNotificationKt")

package com.dortevel.android.data.network.io.dto.notifications

import android.content.Intent

fun InfoDto.toDataNotification(): DataNotification {
    // The arguments are positional, so their order must match the DataNotification constructor,
    // where same-typed neighbours could swap without a compile error.
    return DataNotification(
        orderId,
        orderStatusId,
        statusId,
        workspaceId,
        id,
        kind,
        uuid,
        type,
        toEmployee,
        taskId,
        projectId,
        contactId,
    )
}

fun Intent.getDataNotificationExtra(): DataNotification {
    // Each extra is read as a string; numeric ones go through toIntOrNull, so a missing or
    // non-numeric value such as "12a" becomes null, while orderStatusId stays a raw string.
    return DataNotification(
        orderId = getStringExtra("order_id")?.toIntOrNull(),
        orderStatusId = getStringExtra("order_status_id"),
        statusId = getStringExtra("status_id")?.toIntOrNull(),
        workspaceId = getStringExtra("workspace_id")?.toIntOrNull(),
        id = getStringExtra("id")?.toIntOrNull(),
        kind = getStringExtra("kind"),
        uuid = getStringExtra("uuid"),
        type = getStringExtra("type"),
        toEmployee = getStringExtra("to_employee")?.toIntOrNull(),
        taskId = getStringExtra("task_id")?.toIntOrNull(),
        projectId = getStringExtra("project_id")?.toIntOrNull(),
        contactId = getStringExtra("contact_id")?.toIntOrNull()
    )
}
