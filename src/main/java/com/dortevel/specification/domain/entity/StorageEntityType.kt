/*
 * Lists storage entity kinds, each paired with a lowercase server name. ORDER maps to
 * "order_status" rather than "order".
 */
package com.dortevel.specification.domain.entity

enum class StorageEntityType(val serverName: String) {
    ORDER("order_status"),
    ORDER_COMMENT("order_comment"),
    TASK("task"),
    TASK_COMMENT("task_comment"),
    CONTACT("contact"),
    CONTACT_COMMENT("contact_comment"),
    CONTACT_COMPANY_COMMENT("contact_company_comment"),
    ASSET("asset"),
    ASSET_LOG("asset_log"),
    CHANNEL("channel"),
}
