package com.dortevel.android.domain.models.assets

import com.dortevel.components.contracts.FileModel
import kotlinx.coroutines.flow.Flow

/**
 * Read-only access to the files attached to a single asset.
 */
interface AssetAttachmentModel {
    /**
     * Загрузка всех вложений актива по assetId
     */
    suspend fun loadAssetAttachments(assetId: Long): Flow<List<FileModel>>
}
