/*
 * Loads a workspace's asset categories as a cold flow. On collection it calls the category service
 * on the IO dispatcher, maps each result DTO to a domain category, and emits the whole list once.
 */
package com.dortevel.android.data.repository.category

import com.dortevel.android.data.mapper.assets.AssetCategoryResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.repository.category.AssetCategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class AssetCategoryRepositoryImpl @Inject constructor(val apiClient: ApiClient) :
    AssetCategoryRepository {


    override suspend fun fetchCategories(
        workspaceId: Int,
        searchQuery: String,
        queryMap: Map<String, String>
    ): Flow<List<AssetCategory>> {

        // Nothing runs until the flow is collected, and each new collection repeats the network
        // call.
        return flow<List<AssetCategory>> {
            // Load on IO, then emit from the collector's context
            val contentList = withContext(Dispatchers.IO) {
                val contenDtoList =
                    apiClient.getAssetCategoryService().loadCategories(workspaceId, searchQuery, queryMap).results
                // An empty results list still produces one emission, an empty list, rather than no
                // emission at all.
                contenDtoList.map {
                    AssetCategoryResponseMapper.fromDto(it)
                }

            }
            emit(contentList)


        }


    }


}
