/*
 * Holds invite details for registration as a parcelable value; every field may be null, and
 * position steers which workflow is chosen.
 */
package com.dortevel.android.domain.manager.authentication.flow

import android.os.Parcelable

import com.dortevel.android.domain.enums.authentication.Position

import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationInviteData(
    val position: Position? = null,
    val email: String?,
    val inviterEmail: String? = null,
    val vatNumber: String? = null
) : Parcelable
