/*
 * Declares the Retrofit endpoints for projects in a workspace: listing, fetching, creating,
 * updating, deleting and completing projects, and changing a project's manager and members. Every
 * path starts with a slash, so Retrofit resolves it from the root of the base URL's host, and the
 * workspace id fills the {wid} segment. Methods typed Response<...> hand non-2xx replies back for
 * the caller to inspect. Methods that return a bare DTO or list throw Retrofit's HttpException on
 * a non-2xx status.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.data.network.io.dto.tasks.ProjectDTO
import com.dortevel.android.data.network.io.request.tasks.ProjectRequest
import com.dortevel.android.data.network.io.request.tasks.ProjectUpdateRequest
import com.dortevel.android.data.network.io.request.tasks.TaskAssignmentRequest
import com.dortevel.android.data.network.io.request.tasks.TaskProjectMembersRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProjectService {

    @GET("/v1/{wid}/projects/")
    suspend fun getProjects(
        @Path("wid") workspaceId: Int,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100000,
        @Query("search") searchQuery: String = "",
        @Query("access") access: String? = "full",
        @Query("status") status: String? = null,
    ): ResultResponse<ProjectDTO>

    /**
     * Returns the raw Response, so a missing or forbidden project shows up as a status code with a
     * null body() rather than as an exception.
     */
    @GET("/v1/{wid}/projects/{projectId}/")
    suspend fun getProject(
        @Path("wid") workspaceId: Int,
        @Path("projectId") projectId: Int
    ): Response<ProjectDTO>

    @POST("/v1/{wid}/projects/{projectId}/manager/")
    suspend fun updateProjectManager(
        @Path("wid") wid: Int,
        @Path("projectId") projectId: Int,
        @Body request: TaskAssignmentRequest
    ): ProjectDTO

    @POST("/v1/{wid}/projects/")
    suspend fun createProject(
        @Path("wid") wid: Int,
        @Body request: ProjectRequest
    ): ProjectDTO

    @PUT("/v1/{wid}/projects/{projectId}/")
    suspend fun updateProject(
        @Path("wid") wid: Int,
        @Path("projectId") projectId: Int,
        @Body request: ProjectUpdateRequest
    ): ProjectDTO

    @DELETE("/v1/{wid}/projects/{projectId}/")
    suspend fun deleteProject(
        @Path("wid") wid: Int,
        @Path("projectId") projectId: Int,
    ): Response<Void>

    @PUT("/v1/{wid}/projects/{projectId}/completed/")
    suspend fun completeProject(
        @Path("wid") wid: Int,
        @Path("projectId") projectId: Int,
    ): Response<Void>

    @POST("/v1/{wid}/projects/{projectId}/members/")
    suspend fun addProjectMembers(
        @Path("wid") wid: Int,
        @Path("projectId") projectId: Int,
        @Body request: TaskProjectMembersRequest,
    ): List<EmployeeBean>

    @GET("/v1/{wid}/projects/{id}/participants/")
    suspend fun getParticipants(
        @Path("wid") workspaceId: Int,
        @Path("id") projectId: Int,
        @Query("search") search: String?,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null
    ): ResultResponse<EmployeeShortResponse>

    @DELETE("/v1/{wid}/projects/{projectId}/members/{memberId}/")
    suspend fun removeProjectMembers(
        @Path("wid") wid: Int,
        @Path("projectId") projectId: Int,
        @Path("memberId") memberId: Int,
    ): Response<Void>

}
