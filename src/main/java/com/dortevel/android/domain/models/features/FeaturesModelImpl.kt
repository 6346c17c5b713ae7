/*
 * Implements the features contract by handing each call straight to the injected repository with
 * no mapping, caching or error handling, so its flows and responses reach callers as they are.
 */
package com.dortevel.android.domain.models.features

import com.dortevel.android.domain.entities.features.Feature
import com.dortevel.android.domain.repository.features.FeaturesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class FeaturesModelImpl @Inject constructor(
    private val featuresRepository: FeaturesRepository
) : FeaturesModel {

    override suspend fun getFeatures(): Flow<List<Feature>> {
        return featuresRepository.getFeatures()
    }

    override suspend fun changeFeatureStatus(featureId: Int): Flow<Response<Void>> {
        return featuresRepository.changeFeatureStatus(featureId)
    }
}
