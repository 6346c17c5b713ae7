/*
 * Ktor type-safe routes that address a workspace's calendar attendee records, either as a whole or
 * one record by its id.
 */
package com.dortevel.feature.calendar.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource(path = "/v1/{workspaceId}/calendar/record-attendees")
@Serializable
class GetAttendeeRecordsResource(
    val workspaceId: Long,
) {
    /**
     * The parent property nests this path under the outer one, so workspaceId 5 and recordId 9
     * build /v1/5/calendar/record-attendees/9/.
     */
    @Resource(path = "/{recordId}/")
    @Serializable
    class GetAttendeeRecordByIdResource(
        val parent: GetAttendeeRecordsResource,
        val recordId: Long,
    )
}
