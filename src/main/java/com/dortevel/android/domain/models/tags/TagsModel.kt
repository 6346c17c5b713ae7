/*
 * Declares tag operations for a workspace: searching by query, loading a task's tags, creating a
 * tag, updating its name and color, and adding or removing tag ids on a task.
 */
package com.dortevel.android.domain.models.tags

import com.dortevel.android.data.database.tasks.TagEntity

import kotlinx.coroutines.flow.Flow

interface TagsModel {
    suspend fun loadTags(workspaceId: Int, query: String): Flow<List<TagEntity>>
    suspend fun loadTaskTags(workspaceId: Int,taskId: Int): Flow<List<TagEntity>>
    suspend fun createTag(workspaceId: Int,taskId: Int, tagName: String): Flow<TagEntity>
    suspend fun updateTag(
        workspaceId: Int,
        taskId: Int,
        tagId: Int,
        tagName: String,
        tagColor: String
    ): Flow<TagEntity>

    suspend fun addTags(workspaceId: Int,taskId: Int, tagIds: List<Int>): Flow<Unit>
    suspend fun removeTags(workspaceId: Int,taskId: Int, tagIds: List<Int>): Flow<Unit>
    /**
     * This is the only member that is neither suspending nor takes a workspace id, so it can be
     * called outside a coroutine.
     */
    fun updateLocalTags(taskId: Int, tags: List<TagEntity>)
}
