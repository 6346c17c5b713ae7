/*
 * Lists the actions a deep link can ask for: opening screens, creating objects, confirming
 * token-based account steps and showing single items. fromString turns raw text back into one of
 * these constants.
 */
package com.dortevel.android.data.manager

enum class DeepLinkAction {
    OPEN_TASKS,
    OPEN_ORDERS,
    OPEN_MARKETPLACE,
    OPEN_PROJECTS,
    OPEN_TEAM,
    OPEN_CONTACTS,
    OPEN_STORAGE,
    OPEN_STORAGE_RECYCLE_BIN,
    OPEN_PERSONAL_PROFILE,
    OPEN_SECURITY_SETTINGS,
    OPEN_NOTIFICATIONS_SETTINGS,
    OPEN_WORKSPACE_INFO,
    OPEN_WORKSPACE_REQUISITES,
    OPEN_WORKSPACE_PRICE_LIST,
    OPEN_WORKSPACE_RATING,

    /**
     * For creating objects
     * */
    CREATE_TASK,
    CREATE_ORDER,
    CREATE_EMPLOYEE,

    PASSWORD_RESET_CONFIRM,
    ACCOUNT_ACTIVATION,
    EMPLOYEE_INVITATION,
    EMPLOYEE_ORDER_INVITATION,
    EMAIL_CHANGE_CONFIRM,

    SHOW_CHANNEL_CHAT_LIST,
    SHOW_CHAT_DIALOG,
    SUPPORT_FORM,
    SHOW_TASK,
    SHOW_EMPLOYEE,
    SHOW_CONTACTS,
    SHOW_WORKSPACE,
    SHOW_SECURITY,
    SHOW_ALL_ORDERS,
    SHOW_ORDER,
    OPEN_WORKSPACE_CHANNELS,
    OPEN_DIALOGUES,
    EDIT_EMPLOYEE_INFO,

    OPEN_SUPPORT,
    OPEN_ASSETS,
    OPEN_SETTINGS,
    OPEN_ORDERS_PRIVAT_PERSON;

    companion object {

        /**
         * Compares against the exact constant name, so "open_tasks", a null or an unknown name all
         * give null instead of throwing as valueOf would.
         */
        fun fromString(action: String?): DeepLinkAction? =
                values().find {
                    it.name == action
                }
    }
}
