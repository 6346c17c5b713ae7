/*
 * Converts file responses into FileEntity. It also translates order specification states and act
 * states into the common FileState, so files attached to either kind of document share one state
 * model. The two state functions are pure lookups that use no response data.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.data.io.response.FileResponse
import com.dortevel.feature.orders.create.domain.entity.act.OrderActState
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationState
import com.dortevel.specification.common.Mapper
import com.dortevel.specification.domain.entity.file.FileEntity
import com.dortevel.specification.domain.entity.file.FileState

internal object FileMapper : Mapper<FileEntity, FileResponse>() {

    /**
     * isTrash is the only field given a fallback: a missing value counts as not trashed. Every
     * other field passes through as received.
     */
    override fun fromDto(dto: FileResponse): FileEntity = FileEntity(
        id = dto.id,
        fileId = dto.fileId,
        mimeType = dto.mimeType,
        createdAt = dto.createdAt,
        canSaveCopy = dto.canSaveCopy,
        isLoading = dto.isLoading,
        fileSize = dto.fileSize,
        isSystem = dto.isSystem,
        isTrash = dto.isTrash ?: false,
        title = dto.title,
        url = dto.url
    )

    /**
     * Each specification state maps to the FileState of the same name. The when has no else
     * branch, so a new enum entry stops compilation until a branch is added here.
     */
    fun getSpecificationState(
        specificationState: OrderSpecificationState
    ): FileState = when (specificationState) {
        OrderSpecificationState.ACTUAL -> FileState.ACTUAL
        OrderSpecificationState.DECLINED -> FileState.DECLINED
        OrderSpecificationState.AGREEMENT -> FileState.AGREEMENT
        OrderSpecificationState.IRRELEVANT -> FileState.IRRELEVANT
    }

    /**
     * Works like getSpecificationState but for act states, mapping each entry to the FileState of
     * the same name.
     */
    fun getActState(
        actState: OrderActState
    ): FileState = when (actState) {
        OrderActState.ACTUAL -> FileState.ACTUAL
        OrderActState.DECLINED -> FileState.DECLINED
        OrderActState.AGREEMENT -> FileState.AGREEMENT
        OrderActState.IRRELEVANT -> FileState.IRRELEVANT
    }
}
