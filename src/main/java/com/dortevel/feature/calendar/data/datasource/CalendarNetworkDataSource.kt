/*
 * Fetches a workspace's attendee records over HTTP with Ktor's typed resources and maps each
 * response to a domain entity. Both methods wrap the request in a cold flow, so nothing is sent
 * until collection starts, and each new collection sends a fresh request. Each flow emits one
 * mapped entity. A failed request or body decode throws to the collector instead of emitting.
 */
package com.dortevel.feature.calendar.data.datasource

import com.dortevel.feature.calendar.data.datasource.resource.GetAttendeeRecordsResource
import com.dortevel.feature.calendar.data.io.response.AttendeeRecordResponse
import com.dortevel.feature.calendar.data.io.response.AttendeeRecordsResponse
import com.dortevel.feature.calendar.data.mapper.AttendeeRecordMapper
import com.dortevel.feature.calendar.data.mapper.AttendeeRecordsMapper
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordsEntity
import com.dortevel.specification.domain.entity.WorkspaceId

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.request.parameter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CalendarNetworkDataSource(private val httpClient: HttpClient) {
    suspend fun getAttendeesRecords(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>
    ): Flow<AttendeeRecordsEntity> {
        return flow {
            val response = httpClient.get(
                resource = GetAttendeeRecordsResource(workspaceId = workspaceId.value)
            ) {
                // Entries go into the URL query in HashMap iteration order, which is not fixed,
                // and an empty map adds no parameters.
                queryParams.forEach { (key, value) ->
                    parameter(key, value) // Para adicionar cada parâmetro
                }
            }.body<AttendeeRecordsResponse>()
            val entity = AttendeeRecordsMapper.fromDto(response)
            emit(entity)
        }
    }

    suspend fun getAttendeeRecord(
        workspaceId: WorkspaceId,
        recordId:Long
    ): Flow<AttendeeRecordEntity> {
        return flow {
            // The by-id resource is nested under the list resource, so its path extends the
            // workspace's records path with the record id.
            val response = httpClient.get(
                resource = GetAttendeeRecordsResource.GetAttendeeRecordByIdResource(
                    parent = GetAttendeeRecordsResource(workspaceId = workspaceId.value),
                    recordId = recordId
                )
            ).body<AttendeeRecordResponse>()
            val entity = AttendeeRecordMapper.fromDto(response)
            emit(entity)
        }
    }

}
