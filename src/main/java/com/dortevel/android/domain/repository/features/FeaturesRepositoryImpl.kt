/*
 * Adapts the features network data source to cold flows, each wrapping a single data-source call
 * that runs on the injected coroutine context when collected.
 */
package com.dortevel.android.domain.repository.features

import com.dortevel.android.data.datasource.network.features.FeaturesDataSource
import com.dortevel.android.domain.entities.features.Feature
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class FeaturesRepositoryImpl
@Inject
constructor(
private val dataSource: FeaturesDataSource,
private val coroutineContext: CoroutineContext
) : FeaturesRepository {

    override suspend fun getFeatures(): Flow<List<Feature>> =
            flow { emit(dataSource.getFeatures()) }
                    .flowOn(coroutineContext)

    // Collecting this flow twice calls changeFeatureStatus twice. The Response is emitted as is,
    // without checking its HTTP status.
    override suspend fun changeFeatureStatus(featureId: Int): Flow<Response<Void>> =
            flow { emit(dataSource.changeFeatureStatus(featureId)) }
                    .flowOn(coroutineContext)

}
