/*
 * Fetches task records for a workspace with a Ktor type-safe resource GET, adds the caller's query
 * parameters, and maps the decoded response to a domain entity. The flow is cold: nothing is sent
 * until it is collected, and each collection sends a new request and emits a single value.
 */
package com.dortevel.feature.tasks.data.datasource

import com.dortevel.feature.calendar.data.datasource.resource.GetTasksResource
import com.dortevel.feature.tasks.data.io.response.TaskRecordsResponse
import com.dortevel.feature.tasks.data.mapper.TaskRecordsMapper
import com.dortevel.feature.tasks.domain.entity.TaskRecordsEntity
import com.dortevel.specification.domain.entity.WorkspaceId
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class TasksNetworkDataSource(private val httpClient: HttpClient) {
    suspend fun getTasks(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>
    ): Flow<TaskRecordsEntity> =
        flow {
            // If the request or body decoding throws, the exception reaches the collector and
            // nothing is emitted.
            val response: TaskRecordsResponse =
                httpClient.get(resource = GetTasksResource(workspaceId.value)) {
                    // Each map entry becomes one query parameter; an empty map adds none.
                    queryParams.forEach { (key, value) ->
                        parameter(key, value)
                    }
                }.body()
            emit(TaskRecordsMapper.fromDto(response))
        }
}
