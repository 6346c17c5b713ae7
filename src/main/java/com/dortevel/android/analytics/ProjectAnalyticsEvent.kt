/*
 * Defines project analytics events. Each data class binds one fixed event name from the private
 * companion to the sealed base. Parameters default to null, so an event carries no parameters
 * unless the caller supplies a map.
 */
package com.dortevel.android.analytics

sealed class ProjectAnalyticsEvent(override val eventName: String) : AnalyticsEvent {
    data class AddProject(
        override val parameters: Map<String, Any>? = null,
    ) : ProjectAnalyticsEvent(EVENT_NAME_ADD_PROJECT)

    data class EditProject(
        override val parameters: Map<String, Any>? = null,
    ) : ProjectAnalyticsEvent(EVENT_NAME_EDIT_PROJECT)

    data class DeleteProject(
        override val parameters: Map<String, Any>? = null,
    ) : ProjectAnalyticsEvent(EVENT_NAME_DELETE_PROJECT)

    private companion object {
        @Deprecated("")
        private const val EVENT_NAME_ADD_PROJECT = "add_project"

        @Deprecated("")
        private const val EVENT_NAME_EDIT_PROJECT = "edit_project"

        @Deprecated("")
        private const val EVENT_NAME_DELETE_PROJECT = "delete_project"
    }
}
