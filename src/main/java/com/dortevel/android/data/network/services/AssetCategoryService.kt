/*
 * Declares one suspending Retrofit call that lists a workspace's asset categories, filtered by
 * title and extra query pairs.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.assets.AssetCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AssetCategoryService {

    /**
     * A null searchQuery drops the title parameter, and each queryMap entry becomes one more query
     * parameter beside it.
     */
    @GET(GET_CATEGORIES)
    suspend fun loadCategories(
        @Path("workspaceId") workspaceId: Int,
        @Query("title") searchQuery: String? = null,
        @QueryMap queryMap: Map<String, String> = emptyMap()
    ): ResultResponse<AssetCategoryResponse>

    companion object {
        private const val GET_CATEGORIES = "v1/{workspaceId}/assets-categories/"
    }
}
