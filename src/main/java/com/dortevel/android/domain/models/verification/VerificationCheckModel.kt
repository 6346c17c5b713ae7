/*
 * Contract for asking whether the current profile counts as verified.
 */
package com.dortevel.android.domain.models.verification

interface VerificationCheckModel {
    fun isProfileVerified() : Boolean
}
