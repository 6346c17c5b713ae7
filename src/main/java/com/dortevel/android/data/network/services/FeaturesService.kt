/*
 * Reads the feature list and changes a feature's status. Unlike the other services here, neither
 * path includes a workspace id. changeFeatureStatus returns only a status code.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.features.FeatureDTO
import com.dortevel.android.data.network.io.request.features.ChangeFeatureStatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FeaturesService {

    @POST("/v1/features/")
    suspend fun changeFeatureStatus(@Body changeFeatureStatusRequest: ChangeFeatureStatusRequest): Response<Void>

    @GET("/v1/features/")
    suspend fun getFeatures(): ResultResponse<FeatureDTO>

}
