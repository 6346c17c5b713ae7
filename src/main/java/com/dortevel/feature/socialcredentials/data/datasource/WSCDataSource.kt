/*
 * Reads, adds and removes workspace social credentials over HTTP with a Ktor client, all through
 * the WSCResource route. Each method returns a cold Flow, so no request goes out until collection,
 * and every collection sends a fresh request. The body is decoded as a Response wrapper, its
 * results are mapped to domain objects via WorkspaceSocialCredentialsMapper, and the list is
 * emitted once. Exceptions from the request or decoding are thrown to the collector.
 */
package com.dortevel.feature.socialcredentials.data.datasource

import com.dortevel.feature.relations.data.mapper.WorkspaceSocialCredentialsMapper
import com.dortevel.feature.socialcredentials.data.datasource.resource.WSCResource
import com.dortevel.specification.data.response.Response
import com.dortevel.specification.data.socialcredentials.io.request.WorkspaceSocialCredentialsRequest
import com.dortevel.specification.data.socialcredentials.io.response.WorkspaceSocialCredentialsResponse
import com.dortevel.specification.domain.entity.WorkspaceSocialCredentials
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.delete
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WSCDataSource(
    private val httpClient: HttpClient,
) {

    suspend fun getCredentials(): Flow<List<WorkspaceSocialCredentials>> = flow {
        httpClient.get(WSCResource()).body<Response<List<WorkspaceSocialCredentialsResponse>>>()
            .results.map { WorkspaceSocialCredentialsMapper.fromDto(it) }.let { emit(it) }
    }

    suspend fun addCredentials(
        credentialsRequest: WorkspaceSocialCredentialsRequest,
    ): Flow<List<WorkspaceSocialCredentials>> = flow {
        // Adding emits the credentials list from the server's response rather than a list updated
        // locally.
        httpClient.post(WSCResource()) { setBody(credentialsRequest) }
            .body<Response<List<WorkspaceSocialCredentialsResponse>>>()
            .results.map { WorkspaceSocialCredentialsMapper.fromDto(it) }.let { emit(it) }
    }

    suspend fun removeCredentials(
        credentialsRequest: WorkspaceSocialCredentialsRequest,
    ): Flow<List<WorkspaceSocialCredentials>> = flow {
        // The DELETE call carries credentialsRequest as its body, the same way the POST call does.
        httpClient.delete(WSCResource()) { setBody(credentialsRequest) }
            .body<Response<List<WorkspaceSocialCredentialsResponse>>>()
            .results.map { WorkspaceSocialCredentialsMapper.fromDto(it) }.let { emit(it) }
    }
}
