/*
 * Declares flows for fetching the feature list and changing one feature's status, the latter
 * exposing the raw Retrofit response.
 */
package com.dortevel.android.domain.repository.features

import com.dortevel.android.domain.entities.features.Feature
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface FeaturesRepository {

    suspend fun getFeatures(): Flow<List<Feature>>

    suspend fun changeFeatureStatus(featureId: Int): Flow<Response<Void>>
}
