/*
 * Forwards tag operations to the network services exposed by the injected ApiClient and returns
 * their results unchanged. Workspace-wide reads and tag edits go through tagService, while
 * attaching, detaching and creating tags on a task go through taskService. The class keeps no
 * state beyond the client, and errors thrown by the services propagate to the caller.
 */
package com.dortevel.android.data.datasource.network.tags

import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.tasks.TagDTO
import com.dortevel.android.data.network.io.request.tasks.AddTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.CreateTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.TagUpdateRequest
import javax.inject.Inject
import retrofit2.Response

class TagsNetworkDataSource @Inject constructor(
    private val api: ApiClient
) {
    /**
     * A null search is turned into an empty string by orEmpty, so the service always receives a
     * non-null value.
     */
    suspend fun loadTags(
        workspaceId: Int,
        search: String?
    ): ResultResponse<TagDTO> = api.tagService().loadTags(
        workspaceId = workspaceId,
        search = search.orEmpty()
    )

    suspend fun loadTaskTags(
        workspaceId: Int,
        taskId: Int,
    ): ResultResponse<TagDTO> = api.tagService().loadTaskTags(
        workspaceId = workspaceId,
        taskId = taskId
    )

    suspend fun addTag(
        workspaceId: Int,
        taskId: Int,
        request: AddTagTaskRequest
    ): TagDTO = api.taskService().addTag(
        workspaceId = workspaceId,
        taskId = taskId,
        request = request
    )

    /**
     * The raw Retrofit Response is returned, so the caller must check the HTTP status itself.
     */
    suspend fun removeTag(
        workspaceId: Int,
        taskId: Int,
        tagId: Int
    ): Response<Void> = api.taskService().removeTag(
        workspaceId = workspaceId,
        taskId = taskId,
        tagId = tagId
    )

    /**
     * Creation is addressed through a task id, so a new tag is made in the context of that task.
     */
    suspend fun createTag(
        workspaceId: Int,
        taskId: Int,
        request: CreateTagTaskRequest
    ): TagDTO = api.taskService().createTag(
        workspaceId = workspaceId,
        taskId = taskId,
        request = request
    )

    /**
     * Unlike the other edits, this one is addressed by tag id alone, with no task id.
     */
    suspend fun updateTag(
        workspaceId: Int,
        tagId: Int,
        request: TagUpdateRequest
    ): TagDTO = api.tagService().updateTag(
        workspaceId = workspaceId,
        tagId = tagId,
        request = request
    )
}
