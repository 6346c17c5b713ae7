/*
 * Holds two flags, isSame and isIndividual, about a phone check.
 */
package com.dortevel.android.domain.entities.verification

data class VerificationPhoneValid(val isSame: Boolean, val isIndividual: Boolean)
