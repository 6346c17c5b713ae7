/*
 * Wraps the API client's features endpoints: one call lists features as domain objects, the other
 * asks for a status change on a single feature by id.
 */
package com.dortevel.android.data.datasource.network.features

import com.dortevel.android.data.mapper.features.FeatureResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.request.features.ChangeFeatureStatusRequest
import com.dortevel.android.domain.entities.features.Feature
import javax.inject.Inject
import retrofit2.Response

class FeaturesDataSource @Inject constructor(
    private val apiClient: ApiClient
) {
    /**
     * Each DTO in the response's results list becomes one Feature, in the order received.
     */
    suspend fun getFeatures(): List<Feature> =
        apiClient.featuresService
            .getFeatures()
            .results
            .map { FeatureResponseMapper.fromDto(it) }

    /**
     * Returns the raw Retrofit Response with a Void body, so callers must check its status code
     * themselves.
     */
    suspend fun changeFeatureStatus(featureId: Int): Response<Void> =
        apiClient.featuresService.changeFeatureStatus(
            ChangeFeatureStatusRequest(featureId)
        )
}
