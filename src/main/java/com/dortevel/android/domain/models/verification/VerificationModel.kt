/*
 * Contract for phone verification: validate a number, send a code, then accept the entered code,
 * each result reported as a flow.
 */
package com.dortevel.android.domain.models.verification

import com.dortevel.android.domain.entities.verification.VerificationPhoneResult
import com.dortevel.android.domain.entities.verification.VerificationPhoneValid
import com.dortevel.android.domain.entities.vo.Phone
import kotlinx.coroutines.flow.Flow

interface VerificationModel {

    var phoneNumber: Phone?

    suspend fun validatePhoneNumber(phoneNumber: Phone): Flow<VerificationPhoneValid>

    suspend fun sendVerificationCode(): Flow<VerificationPhoneResult>

    suspend fun acceptVerificationCode(code: String): Flow<VerificationPhoneResult>
}
