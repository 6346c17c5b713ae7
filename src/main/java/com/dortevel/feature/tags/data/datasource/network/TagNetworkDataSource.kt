/*
 * Wraps Ktor resource-based HTTP calls for workspace and entity tags, and each method returns a
 * cold Flow whose request runs only when the flow is collected. The read methods unwrap the data
 * field of the Response envelope and map each TagResponse to a domain Tag through
 * TagResponseMapper. The write methods build their request bodies from TagAction values through
 * the mapper objects. Attach and remove emit Unit only on a success status, so any other status
 * completes their flow without a value.
 */
package com.dortevel.feature.tags.data.datasource.network

import com.dortevel.feature.tags.data.io.response.Response
import com.dortevel.feature.tags.data.io.response.TagResponse
import com.dortevel.feature.tags.data.mapper.AttachTagRequestMapper
import com.dortevel.feature.tags.data.mapper.TagCreateRequestMapper
import com.dortevel.feature.tags.data.mapper.TagResponseMapper
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.SearchQuery
import com.dortevel.specification.domain.entity.WorkspaceId
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.delete
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TagNetworkDataSource(
    private val httpClient: HttpClient,
) {

    suspend fun loadWorkspaceTags(
        workspaceId: WorkspaceId,
        query: SearchQuery?,
        offset: Int,
    ): Flow<List<Tag>> = flow {
        val resource = WorkspaceTagResource(
            workspaceId = workspaceId.value,
            query = query?.value.orEmpty(),
            offset = offset,
        )

        httpClient.get(resource).body<Response<List<TagResponse>>>()
            .data.map(TagResponseMapper::fromDto)
            .also { emit(it) }
    }

    suspend fun loadEntityTags(
        workspaceId: WorkspaceId,
        entityId: EntityId,
        entityType: EntityType,
    ): Flow<List<Tag>> = flow {
        val resource = EntityTagResource.EntityType(
            parent = EntityTagResource(workspaceId = workspaceId.value),
            entityType = entityType.value.name.lowercase()
        )
        // The body is a one-element list of ids, while the response is a map of per-entity lists
        // whose values may be null.
        val requestBody = listOf(entityId.value)

        httpClient.post(resource) { setBody(requestBody) }
            .body<Response<Map<String, List<TagResponse>?>>>()
            .data
            .flatMap { (_, value) -> value.orEmpty() }
            .map(TagResponseMapper::fromDto)
            .also { emit(it) }
    }

    suspend fun createWorkspaceTag(
        workspaceId: WorkspaceId,
        action: TagAction.Create,
    ): Flow<Tag> = flow {
        val resource = WorkspaceTagResource(workspaceId.value)
        val requestBody = action.let(TagCreateRequestMapper::fromBusiness)

        httpClient.post(resource) { setBody(requestBody) }
            .body<Response<TagResponse>>()
            .data
            .let(TagResponseMapper::fromDto)
            .also { emit(it) }
    }

    suspend fun attachEntityTag(
        workspaceId: WorkspaceId,
        action: TagAction.Attach,
    ): Flow<Unit> = flow {
        val resource = EntityTagResource(workspaceId.value)
        val requestBody = action.let(AttachTagRequestMapper::fromBusiness)

        val response = httpClient.post(resource) { setBody(requestBody) }

        // On a non-success status the flow completes with no emission, so a collector calling
        // first() on it would throw NoSuchElementException.
        if (response.status.isSuccess()) {
            emit(Unit)
        }
    }

    suspend fun removeEntityTag(
        workspaceId: WorkspaceId,
        action: TagAction.Remove,
    ): Flow<Unit> = flow {
        // Each nested resource takes its parent as the path prefix, so the segments run workspace,
        // entity type, entity id, then tag id.
        val resource =
            EntityTagResource.EntityType.EntityId.TagId(
                parent = EntityTagResource.EntityType.EntityId(
                    parent = EntityTagResource.EntityType(
                        parent = EntityTagResource(workspaceId = workspaceId.value),
                        entityType = action.entityType.value.name.lowercase(),
                    ),
                    entityId = action.entityId.value,
                ),
                tagId = action.tagId.value,
            )

        val response = httpClient.delete(resource)

        // As with attach, a failed delete only ends the flow silently and throws nothing.
        if (response.status.isSuccess()) {
            emit(Unit)
        }
    }
}
