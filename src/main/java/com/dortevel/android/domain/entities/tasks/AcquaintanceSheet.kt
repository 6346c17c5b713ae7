/*
 * Acquaintance sheet built from an overall status, optional attachments and its list of steps.
 */
package com.dortevel.android.domain.entities.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import java.util.UUID

/**
 * A sheet built without an explicit id gets a new random UUID, so two sheets with the same data
 * compare unequal.
 */
data class AcquaintanceSheet(
    val id: String = UUID.randomUUID().toString(),
    val status: AcquaintanceSheetStatus,
    val attachments: List<StorageFileEntity>?,
    val steps: List<AcquaintanceSheetStep>
)
