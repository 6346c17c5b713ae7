/*
 * Lists regions that match a search string. Search has no default, so every caller supplies it,
 * and the default limit asks for up to 100000 regions in one page.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionsService {

    @GET("/v1/regions/")
    suspend fun getRegions(@Query("search") query: String,
                           @Query("limit") limit: Int = 100000,): ResultResponse<RegionEmployeeBean>

}
