package com.dortevel.android.domain.enums

/**
 * What a notification opens, chosen by the uid of the server template it was built from. Only the
 * join request's uid, 73, is fixed by the code; the others are this app's numbering and the
 * server must use the same one.
 */
enum class NotificationType(vararg val templateUids: Int) {
    TASKS_LIST(1),
    ORDERS_LIST(2),
    CHAT(3),
    PROJECT(4),
    ORDER_STATUSES(5),
    ORDERS(6),
    FEEDBACK(7),
    TASK(8),
    COMPANY_ADDITION(9),
    CHANGE_WORKSPACE(10),
    JOIN_DEPARTMENT(73),
    TEAM_INVITEE(11),
    CHANGE_ADMIN(12),
    TEAM(13),
    PROFILE(14),
    EDIT_PROFILE(15),
    CONTACTS(16),
    ASSET_DETAIL(17),
    ASSETS(18),
    FILE(19);

    companion object {
        /**
         * Null for a template that opens nothing.
         */
        fun notificationType(templateUid: Int): NotificationType? =
            values().firstOrNull { templateUid in it.templateUids }

        fun isHandleTemplate(templateUid: Int): Boolean = notificationType(templateUid) != null
    }
}
