/*
 * Gathers fixed strings in nested objects so that senders and readers spell them the same way: a
 * log tag, keys for extras and arguments passed between screens, keys read from notification data,
 * and the list of features in the current release. Nothing here holds state. Kotlin inlines const
 * vals where they are used, so a changed value reaches only code rebuilt against it.
 */
package com.dortevel.components.consts

import kotlin.collections.listOf

/**
 * Has no members of its own; each value is reached through its group, as Consts.Intents.EMAIL.
 */
object Consts {
    /**
     * Holds the one tag used for HTTP logging.
     */
    object LogTag{
        const val HTTP = "OkHttp"
    }

    /**
     * A key written by one screen must be read with the same constant, because a lookup under a
     * different string finds no value and returns null or the given default.
     */
    object Intents {
        const val WORKSPACE_ID = "workspaceId"
        const val EMAIL = "email"
        const val TOKEN = "token"
        const val LOCATION_MODE = "locationMode"
        const val REQUEST_MODE = "requestMode"
        const val SHOW_PUBLISH_BTN = "show_publish_btn"
        const val SIGN_UP_WITHOUT_CONFIRMATION = "sign_up_without_confirmation"

        const val IS_SINGLE = "isSingle"
        const val CONTACT_FOR_SELECTION = "contact_for_selection"

        const val WEB_NAVIGATION = "web_navigation"
        const val NAVIGATION = "navigation"
        const val UID = "uid"

        const val COUNTRY_ID = "country_id"

        const val REGISTRATION = "registration"

        const val TASK_TYPE = "taskType"
        const val TASK_DATA = "taskData"
        const val TASK_ID = "taskId"
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val EXPIRED = "expired"
        const val CAN_VIEW_FEEDBACK = "can_view_feedback"
        const val CAN_SEND_CONTRACT = "can_send_contract"
        const val HAS_VALIDATION = "has_validation"

        const val IS_CUSTOM_COMPANY = "is_custom_company"

        const val EVENTS_CALENDAR_KEY = "events_calendar_filter"

        const val PAGE = "page"
        const val POSITION = "position"
        const val PHONE = "phone"
        const val EVENT_COMPANY_VERIFICATION = "event_company_verification"
        const val EVENT_COMPLETE_REQUIRE_SENT = "complete_require_sent"
        /**
         * Uses hyphens, unlike the underscore keys around it, so the string must be copied exactly
         * rather than rebuilt from words.
         */
        const val EVENT_EMPLOYEE_DEPARTMENT_CHANGED = "employee-department-changed"
        const val FILE = "attachment"
        const val TRANSACTION_VALUE = "transaction_value"
        const val CURRENCY = "currency"
        const val CURRENCY_WITHOUT_CONVERT = "currency_without_convert"
        const val TRANSACTION_ID = "transaction_id"
        const val VAT = "vat"
        const val VAT_NUMBER = "vat_number"
        const val IS_NOTIFICATION = "is_notification"
        const val IS_COMPANY = "is_company"
        const val IS_REGISTER_PROCESS = "is_show_btn_skip"
        const val PROFILE_TYPE = "profile_type"
        const val CHANNEL_CHAT_ID = "channel_chat_id"
        const val CHANNEL_CHAT_UUID = "channel_chat_uuid"
        const val CREATED_AT = "created_at"
        /**
         * Its value is upper case, unlike most neighbours; a matching lookup must use the same
         * case.
         */
        const val IS_INDIVIDUAL = "IS_INDIVIDUAL"

        const val NOTIFICATION_DATA = "notification_data"
        const val NOTIFICATION_MESSAGE = "notification_message"
        const val COMPANY_IS_VERIFY = "company_is_verify"
        const val CONTRACTOR_TYPE = "contractor_type"

        /**
         * Is a fixed string value rather than a key, kept among the keys.
         */
        const val HEX_ALPHA = "1A"
        const val VISIBLE_ADD_CONTACT = "visible_add_contact"

        const val COMPANY_ID = "company_id"
        const val IS_MANAGER = "isManager"

        const val SHOW_ONLY_ACTIVE = "show_only_active"
        /**
         * Is a currency code used as a value, not a key for an extra.
         */
        const val DEFAULT_CURRENCY = "BYN"
        const val IS_TASK_CREATION_MODE = "is_task_creation_mode"
        const val IS_NEED_VERIFICATION = "is_verified_company"

        const val REQUEST_ID = "request_id"

        const val PAYMENT_FORM_ACTION = "payment_form_action"
        const val PRICE_LIST_RES_ID = "price_list_res_id"
        /**
         * Is an Int, so it can be used in arithmetic, unlike the String keys in this object.
         */
        const val HOUR_MIN = 60
        /**
         * Together with TIME_DAY_END, gives clock times in hours and minutes that bound a day. The
         * end time is 23:59, so the range stops at the last whole minute.
         */
        const val TIME_DAY_START = "00:00"
        const val TIME_DAY_END = "23:59"

        const val FILE_ID = "fileId"

        const val ORDER_STATUS_VIEW_ID = "orderStatusViewId"
        const val FILTER_TYPE = "filter_type"
        const val IS_CONTRACTOR = "is_contractor"
        const val IS_MULTISELECT_ENABLED = "is_multiselect_enabled"
        const val CHAT_ID = "chat_id"

        const val ORDER_TYPE = "order_type"

        const val SELECTED_FIELD = "selected_field"
        const val QUERY_MAP = "query_map"

        // Order statuses
        const val ORDER_ID = "orderId"
        const val ORDER_STATUS = "order_status"
        const val ORDER_STATUS_ID = "orderStatusId"
        const val ORDER_STATUS_TITLE = "orderStatusTitle"
        const val ORDER_STATUS_ICON = "orderStatusIcon"
        const val FILTER_RELATION_KIND = "filter_relation_kind"
        const val PROJECT_TITLE = "projectTitle"

        // order
        const val ORDER_KIND = "order_kind"


        const val EVENT_LIST_ASSET_DELETED = "list_asset_deleted"
        const val EVENT_LIST_ASSET_UPDATED = "list_asset_updated"

        // Asset
        const val EVENT_UPDATED_ASSET_ID = "asset_id"
        const val EVENT_DETAIL_ASSET_UPDATED = "detail_asset_updated"
        const val EVENT_CREATE_ASSET = "event_create_asset"
        const val ASSET = "asset"
        const val ASSET_FOR_SELECTION = "asset_for_selection"
        const val ASSET_QUERY_MAP = "asset_query_map"
        const val ASSET_ID = "assetId"
        const val STORAGE_ACCESS = "attachment_id"
        const val ATTACHMENT_ID = "attachment_id"
        const val ATTACHMENT_EDITORS = "attachment_editors"
        const val ATTACHMENT_TITLE_EDITORS = "attachment_title_editors"
        const val BTN_CLEAR_ENABLE = "btn_clear_enable"
        const val SELECTED_IDS = "selected_ids"
        const val IS_SELF_PROFILE = "isSelfProfile"
        const val ACTION_MODE = "actionMode"

        // Files
        const val FILE_NAME = "fileName"
        const val SELECTED_FIELDS = "selected_fields"


        // Employee
        const val EVENT_CONTACT_CREATED = "contact_created"
        /**
         * Is upper case like IS_INDIVIDUAL, so it must be matched exactly wherever the bundle is
         * read.
         */
        const val EMPLOYEES_BUNDLE_KEY = "EMPLOYEES"
        const val EMPLOYEE_QUERY_MAP = "employee_query_map"
        const val EMPLOYEE_ID = "employee_id"

        // Task
        const val TASK = "task"
        const val TASK_KIND = "taskKind"
        const val TASK_TITLE = "task_title"
        const val TASK_STATUS = "task_status"
        const val TASK_RESPONSIBLE_ID = "task_responsible_id"
        const val TASK_RESPONSIBLE_NAME = "task_responsible_name"
        const val EVENT_SUB_TASK_UPDATE = "event_sub_task_update"

        // Contact
        const val CONTACT = "contact"
        const val CONTACT_ID = "contact_id"
        const val ROLE = "role"

        // Project
        const val PROJECT_ID = "projectId"
        const val PROJECT = "project"
        const val SPRINT = "sprint"

        // Sprint
        const val SPRINT_QUERY_MAP = "sprint_query_map"

        const val CONTACT_EMAIL_DATA = "contact_email_data"
        const val CONTACT_EMAIL_DATA_FROM = "contact_email_data_from"
        const val CONTACT_EMAIL_DATA_TO = "contact_email_data_to"

        const val RECEIVER_ID = "receiver_id"

        // Subscription
        const val SUBSCRIPTION_INFO_TYPE = "subscription_info_type"


        const val ONBOARDING_ITEM = "onboarding_item"

        const val CAN_MOVE_BACK = "can_move_back"
        const val JOIN_REQUEST = "join_request"
        const val NEED_UPDATE_WORKSPACE = "need_update_workspace"
        const val MODE = "finish_sign_up_mode"
        const val SUBORDINATE_EMAIL = "subordinate_email"

    }

    /**
     * Keys for fields in notification data. They use snake_case: TASK_ID here is "task_id" while
     * Intents.TASK_ID is "taskId". A constant from one object therefore cannot stand in for its
     * namesake in the other.
     */
    object NotificationData {
        const val STATUS_ID = "status_id"

        const val CONTACT_ID = "contact_id"
        const val TASK_ID = "task_id"
        const val PROJECT_ID = "project_id"
        const val ORDER_ID = "order_id"
        const val WORKSPACE_ID = "workspace_id"
        const val ORDER_STATUS_ID = "order_status_id"
        const val ID = "id"
        const val KIND = "kind"

        const val TO_EMPLOYEE = "to_employee"
        const val UUID = "uuid"
        const val TYPE = "type"
    }

    /**
     * Describes each feature as a Pair whose first part is its name and whose second part is a
     * numeric id.
     */
    object CurrentReleaseFeatures {
        // features
        val FEATURE_PROJECT_AND_SPRINT = Pair("project_and_sprint", 6)

        /**
         * Returns the first part of the Pair; for FEATURE_PROJECT_AND_SPRINT that is
         * "project_and_sprint".
         */
        fun getCurrentFeatureName(feature: Pair<String, Int>): String = feature.first

        /**
         * Returns the second part of the Pair; for FEATURE_PROJECT_AND_SPRINT that is 6.
         */
        fun getCurrentFeatureId(feature: Pair<String, Int>): Int = feature.second

        /**
         * Builds a new list on every call, holding names only and no ids. It has one entry now, so
         * a feature declared above is listed only if it is also added here.
         */
        fun getNewFeatures(): List<String> = listOf(FEATURE_PROJECT_AND_SPRINT.first)
    }
}
