/*
 * Implements the tag repository by handing each call straight to the network data source and
 * moving the returned flow's upstream work onto the injected coroutine context. No caching or
 * mapping happens here, so values, errors and completion reach the collector as the data source
 * emits them.
 */
package com.dortevel.feature.tags.data.repository

import com.dortevel.feature.tags.data.datasource.network.TagNetworkDataSource
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.SearchQuery
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * flowOn applies this context only to upstream work, so the collector keeps running in its own
 * context.
 */
class TagRepositoryImpl(
    private val networkDataSource: TagNetworkDataSource,
    private val coroutineContext: CoroutineContext
) : TagRepository {

    /**
     * The offset and a possibly null search query are forwarded unchanged.
     */
    override suspend fun loadWorkspaceTags(workspaceId: WorkspaceId, searchQuery: SearchQuery?, offset: Int): Flow<List<Tag>> =
        networkDataSource.loadWorkspaceTags(workspaceId, searchQuery, offset).flowOn(coroutineContext)

    override suspend fun loadEntityTags(
        workspaceId: WorkspaceId,
        entityId: EntityId,
        entityType: EntityType
    ): Flow<List<Tag>> =
        networkDataSource.loadEntityTags(workspaceId, entityId, entityType).flowOn(coroutineContext)

    override suspend fun createWorkspaceTag(workspaceId: WorkspaceId, action: TagAction.Create): Flow<Tag> =
        networkDataSource.createWorkspaceTag(workspaceId, action).flowOn(coroutineContext)

    /**
     * The data source names differ: attachTagToEntity calls attachEntityTag, and
     * removeTagFromEntity calls removeEntityTag.
     */
    override suspend fun attachTagToEntity(workspaceId: WorkspaceId, action: TagAction.Attach): Flow<Unit> =
        networkDataSource.attachEntityTag(workspaceId, action).flowOn(coroutineContext)

    override suspend fun removeTagFromEntity(workspaceId: WorkspaceId, action: TagAction.Remove): Flow<Unit> =
        networkDataSource.removeEntityTag(workspaceId, action).flowOn(coroutineContext)
}
