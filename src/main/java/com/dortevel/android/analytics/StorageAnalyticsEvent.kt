/*
 * Defines the storage analytics events: each subclass passes a fixed event name to the sealed
 * parent and carries optional parameters, so callers choose an event by type instead of by string.
 */
package com.dortevel.android.analytics

sealed class StorageAnalyticsEvent(
    override val eventName: String
) : AnalyticsEvent {

    /**
     * Parameters default to null, so the event can be built with no extra data.
     */
    data class TaskAttachmentsScreenOpened(
        override val parameters: Map<String, Any>? = null
    ) : StorageAnalyticsEvent(CLICK_TASK_ATTACHMENT)

    data class OrderAttachmentsScreenOpened(
        override val parameters: Map<String, Any>? = null
    ) : StorageAnalyticsEvent(CLICK_ORDER_ATTACHMENT)

    data class AttachFileFromComment(
        override val parameters: Map<String, Any>? = null
    ) : StorageAnalyticsEvent(CLICK_ATTACH_FILE)

    data class AttachFileFromCreation(
        override val parameters: Map<String, Any>? = null
    ) : StorageAnalyticsEvent(CLICK_ADD_FILE)

    /**
     * Each module carries a lowercase name string.
     */
    enum class ModuleType(val moduleName: String) {
        TASK("task"),
        ORDER("order"),
        ASSET("asset"),
        DIALOGUE("dialogue"),
        CONTACT("contact"),
        DRIVE("drive")
    }



    /**
     * Being private, these names can only be used inside this class, where the subclasses read
     * them.
     */
    private companion object {
        private const val CLICK_TASK_ATTACHMENT = "click_task_attachment"
        private const val CLICK_ORDER_ATTACHMENT = "click_order_attachment"
        private const val CLICK_ATTACH_FILE = "click_attach_file"
        private const val CLICK_ADD_FILE = "click_add_file"
    }
}
