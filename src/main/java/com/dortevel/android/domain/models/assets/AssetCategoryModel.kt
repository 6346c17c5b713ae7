package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.assets.AssetCategory
import kotlinx.coroutines.flow.Flow

/**
 * searchQuery defaults to null. queryMap has no default and must always be passed, even when
 * empty.
 */
interface AssetCategoryModel {
    /**
     *  Загрузка списка категорий
     *
     *  @param[workspaceId] id текущего рабочего пространства
     *  @param[queryMap] параметры запроса
     */
    suspend fun loadCategories(
        workspaceId: Int,
        searchQuery: String? = null,
        queryMap: Map<String, String>
    ): Flow<List<AssetCategory>>
}
