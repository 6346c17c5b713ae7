/*
 * Declares a suspending fetch of asset categories for a workspace, filtered by search text and
 * query pairs, returned as a Flow.
 */
package com.dortevel.android.domain.repository.category

import com.dortevel.android.domain.entities.assets.AssetCategory
import kotlinx.coroutines.flow.Flow

interface AssetCategoryRepository {

    suspend fun fetchCategories(
        workspaceId: Int,
        searchQuery: String,
        queryMap: Map<String, String>
    ): Flow<List<AssetCategory>>
}
