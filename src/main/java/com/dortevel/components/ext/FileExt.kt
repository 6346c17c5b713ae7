/*
 * Maps file models between layers: a FileModel becomes a domain FileEntity, and a FileEntity
 * becomes a CommonFileEntity for the widget layer.
 */
package com.dortevel.components.ext

import com.dortevel.components.contracts.FileModel
import com.dortevel.components.widget.file.CommonFileEntity
import com.dortevel.specification.domain.entity.file.FileEntity

fun FileModel.mapToFileEntity() = FileEntity(
    id = id,
    url = url,
    title = title,
    fileId = fileId,
    fileSize = fileSize,
    mimeType = mimeType,
    null,
    isLoading = isLoading,
    isSystem = isSystem,
    canSaveCopy = canSaveCopy,
    isStorageFile = isStorageFile
)

/**
 * A null id becomes 0, and null isSystem or canSaveCopy become false. As in the mapper above, the
 * unnamed null fills the parameter that comes right after mimeType.
 */
fun FileEntity.mapToCommonFileEntity() = CommonFileEntity(
    id = id ?: 0,
    url = url,
    title = title,
    fileId = fileId,
    fileSize = fileSize,
    mimeType = mimeType,
    null,
    isLoading = isLoading,
    isSystem = isSystem ?: false,
    canSaveCopy = canSaveCopy ?: false,
    isTrash = isTrash,
    isStorageFile = isStorageFile,
)
