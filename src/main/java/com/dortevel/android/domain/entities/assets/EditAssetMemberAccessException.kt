/*
 * An AppException whose message falls back to a generic text when no message is passed.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.domain.exception.AppException

data class EditAssetMemberAccessException(
    override val message: String = "Error occurred"
) : AppException()
