/*
 * Forwards category loading to AssetCategoryRepository and returns its Flow unchanged. The caller
 * supplies the workspace id here rather than it being read from WorkspaceManager.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.repository.category.AssetCategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class AssetCategoryModelImpl @Inject constructor(
    private val repository: AssetCategoryRepository
) : AssetCategoryModel {
    /**
     * A null searchQuery, which is the interface default, is sent as an empty string.
     */
    override suspend fun loadCategories(
        workspaceId: Int,
        searchQuery: String?,
        queryMap: Map<String, String>
    ): Flow<List<AssetCategory>> =
        repository.fetchCategories(
            workspaceId = workspaceId,
            searchQuery = searchQuery.orEmpty(),
            queryMap = queryMap
        )
}
