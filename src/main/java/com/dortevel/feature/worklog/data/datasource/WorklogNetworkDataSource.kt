/*
 * Fetches worklog reports for a workspace through a Ktor client with typed resource routing, then
 * maps the response body into the domain entity. The request sits inside a cold flow, so nothing
 * is sent until collection, and each collection sends a fresh request.
 */
package com.dortevel.feature.worklog.data.datasource

import com.dortevel.feature.worklog.data.datasource.resource.GetWorklogResource
import com.dortevel.feature.worklog.data.io.response.WorklogReportsResponse
import com.dortevel.feature.worklog.data.mapper.WorklogReportsMapper
import com.dortevel.feature.worklog.domain.entity.WorklogReportsEntity
import com.dortevel.specification.domain.entity.WorkspaceId

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.request.parameter

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WorklogNetworkDataSource(private val httpClient: HttpClient) {
    suspend fun getWorklogReports(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>,
    ): Flow<WorklogReportsEntity> {
        return flow {
            val response = httpClient.get(
                GetWorklogResource(workspaceId = workspaceId.value)
            ) {
                // Each map entry becomes one query parameter, and an empty map sends the request
                // with none.
                queryParams.forEach { (key, value) -> parameter(key, value) }
            }
            emit(WorklogReportsMapper.fromDto(response.body<WorklogReportsResponse>()))
        }
    }
}
