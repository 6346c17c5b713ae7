/*
 * AppException for an assignment that cannot be deleted, with an overridable default message.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.domain.exception.AppException

data class DeleteAssetManagerException(override val message: String = "Cannot delete this assignment") :
    AppException()
