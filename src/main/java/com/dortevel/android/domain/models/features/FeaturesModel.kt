/*
 * Contract for reading features and changing one feature's status by id, the change returning a
 * bodiless Retrofit response.
 */
package com.dortevel.android.domain.models.features

import com.dortevel.android.domain.entities.features.Feature
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface FeaturesModel {
    suspend fun getFeatures(): Flow<List<Feature>>
    suspend fun changeFeatureStatus(featureId: Int): Flow<Response<Void>>
}
