/*
 * Pages through a workspace's ideas, which come back as TaskDTO items. filterQuery has no default,
 * so callers must pass a map, even an empty one. A null offset is left out of the query. Unlike
 * the employee endpoints, Retrofit URL-encodes search here.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.tasks.TaskDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IdeaService {

    @GET("/v1/{wid}/ideas/")
    suspend fun getIdeas(
        @Path("wid") workspaceId: Int,
        @Query(value = "search") searchQuery: String = "",
        @QueryMap filterQuery: Map<String, String>,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null
    ): ResultResponse<TaskDTO>
}
