/*
 * AppException for a relation that cannot be deleted; its message has a default.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.domain.exception.AppException

data class DeleteAssetRelationException(override val message: String = "Cannot delete this relation") :
    AppException()
