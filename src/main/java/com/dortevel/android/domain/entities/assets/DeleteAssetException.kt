/*
 * An AppException whose message defaults to fixed text when none is passed.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.domain.exception.AppException

data class DeleteAssetException(override val message: String = "Cannot delete this asset") :
    AppException()
