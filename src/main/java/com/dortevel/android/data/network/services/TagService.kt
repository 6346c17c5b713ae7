/*
 * Declares the Retrofit endpoints that load tags for a task, a task template or the whole
 * workspace, and that update one tag. Each list call defaults to offset 0 and limit 100000 in a
 * single page. Only the workspace-wide list accepts a search string.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.tasks.TagDTO
import com.dortevel.android.data.network.io.request.tasks.TagUpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TagService {

    @GET("/v1/{wid}/tasks/{id}/tags/")
    suspend fun loadTaskTags(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int = 0
    ): ResultResponse<TagDTO>

    @GET("/v1/{wid}/tags/")
    suspend fun loadTags(
        @Path("wid") workspaceId: Int,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int = 0,
        @Query("search") search: String = "",
    ): ResultResponse<TagDTO>

    /**
     * The value passed as taskId fills the {templateId} segment of the template path.
     */
    @GET("/v1/{wid}/tasks/templates/{templateId}/tags/")
    suspend fun loadTemplateTags(
        @Path("wid") workspaceId: Int,
        @Path("templateId") taskId: Int,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int = 0
    ): ResultResponse<TagDTO>

    /**
     * The return type is the bare TagDTO, so a non-2xx reply throws HttpException instead of
     * returning a status.
     */
    @PUT("/v1/{wid}/tags/{id}/")
    suspend fun updateTag(
        @Path("wid") workspaceId: Int,
        @Path("id") tagId: Int,
        @Body request: TagUpdateRequest
    ): TagDTO
}
