/*
 * Declares the Retrofit endpoints for sprints in a workspace: a filtered list, create, update and
 * delete, and the complete, activate and add-tasks actions. The sprint id goes in the {sid}
 * segment. Create, update, complete and activate return the sprint DTO and throw HttpException on
 * a non-2xx status, while delete returns the raw Response for the caller to check.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.tasks.SprintDTO
import com.dortevel.android.data.network.io.request.tasks.AddTasksSprintRequest
import com.dortevel.android.data.network.io.request.tasks.SprintRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SprintService {

    /**
     * Fixed filters come from the named parameters and any others from filterQuery, and all of
     * them merge into one query string. A null offset, project or access is dropped, and limit
     * defaults to 1000.
     */
    @GET("/v1/{wid}/sprints/")
    suspend fun getSprint(
        @Path("wid") workspaceId: Int,
        @Query("search") searchQuery: String = "",
        @Query("offset") offset: Int? = null,
        @Query("project") projectId: Int? = null,
        @Query("access") access: String? = "full",
        @QueryMap filterQuery: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int = 1000
    ): ResultResponse<SprintDTO>

    @POST("/v1/{wid}/sprints/")
    suspend fun createSprint(
        @Path("wid") workspaceId: Int,
        @Body request: SprintRequest
    ): SprintDTO

    @PUT("/v1/{wid}/sprints/{sid}/")
    suspend fun updateSprint(
        @Path("wid") workspaceId: Int,
        @Path("sid") sprintId: Int,
        @Body request: SprintRequest
    ): SprintDTO

    @DELETE("/v1/{wid}/sprints/{sid}/")
    suspend fun deleteSprint(
        @Path("wid") workspaceId: Int,
        @Path("sid") sprintId: Int
    ): Response<Void>

    @POST("/v1/{wid}/sprints/{sid}/complete/")
    suspend fun completeSprint(
        @Path("wid") workspaceId: Int,
        @Path("sid") sprintId: Int
    ): SprintDTO

    @POST("/v1/{wid}/sprints/{sid}/activate/")
    suspend fun activate(
        @Path("wid") workspaceId: Int,
        @Path("sid") sprintId: Int
    ): SprintDTO

    /**
     * The reply is parsed into the same type as the request body.
     */
    @POST("/v1/{wid}/sprints/{sid}/add-tasks/")
    suspend fun addTasks(
        @Path("wid") workspaceId: Int,
        @Path("sid") sprintId: Int,
        @Body request: AddTasksSprintRequest
    ): AddTasksSprintRequest

}
