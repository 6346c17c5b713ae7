/*
 * Carries whether phone verification succeeded, plus an optional detail message.
 */
package com.dortevel.android.domain.entities.verification

data class VerificationPhoneResult(val isSuccess: Boolean, val detail: String?)
