/*
 * Maps the string keys that label contact activity-log entries onto enum constants, falling back
 * to COMMENT for any key that matches none.
 */
package com.dortevel.android.domain.entities.contact

enum class ContactLogKind(val serverKey: String) {
    COMMENT("comment"),
    CONTACT_CREATED("contact-created"),
    CONTACT_COMPANY_HAS_RESPONSIBLE("contact-company-has-responsible"),
    COMPANY_CONTACT_CREATED("company-contact-created"),
    REQUEST_TO_ACCESS("request-to-access"),
    ORDER_CREATED("order-created"),
    ORDER_ASSIGNED("order-assigned"),
    ORDER_DECLINED("order-declined"),
    ORDER_ACTIVE("order-active"),
    ORDER_COMPLETED_REJECTED("order-completed-rejected"),
    ORDER_COMPLETED_ACCEPTED("order-completed-accepted"),
    TASK_CREATED("task-created"),
    TASK_COMPLETED("task-completed"),
    IDEA_CREATED("idea-created"),
    CONTACT_CHANGED("contact-changed"),
    CONTACT_ARCHIVED("contact-archived"),
    CONTACT_INVITED_SMS("contact-invited-sms"),
    CONTACT_INVITED_EMAIL("contact-invited-email"),
    CONTACT_RESPONSIBLE_CHNAGED("contact-responsible-changed");

    companion object {
        /**
         * Scans every constant and compares serverKey exactly, case included; "task-created"
         * yields TASK_CREATED, while "Task-Created" or an unknown key yields COMMENT, so callers
         * cannot tell an unrecognised kind from a real comment.
         */
        fun fromString(serverKey: String): ContactLogKind {
            return ContactLogKind.values().find { it.serverKey == serverKey } ?: COMMENT
        }
    }
}
