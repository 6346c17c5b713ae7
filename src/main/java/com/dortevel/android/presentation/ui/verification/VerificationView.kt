/*
 * Defines what the verification screen must show: which of two input steps is active, phone and
 * code errors given as a string resource, plain text or a validation result, and the current
 * phone, with calls kept for replay to a later view.
 */
package com.dortevel.android.presentation.ui.verification

import androidx.annotation.StringRes
import com.dortevel.android.domain.entities.verification.VerificationPhoneValid
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface VerificationView : BaseView {

    enum class VerificationStep {
        INPUT_PHONE_NUMBER,
        INPUT_VERIFICATION_CODE
    }

    @AddToEndSingle
    fun setupVerificationStep(step: VerificationStep)

    @AddToEndSingle
    fun showPhoneNumberError(@StringRes errorResId: Int)

    @AddToEndSingle
    fun showPhoneNumberError(phoneValid: VerificationPhoneValid)

    @AddToEndSingle
    fun showPhoneNumberError(error: String?)

    @AddToEndSingle
    fun showVerificationCodeError(error: String?)

    @AddToEndSingle
    fun showVerificationCodeError(@StringRes errorResId: Int)

    @AddToEndSingle
    fun setupCurrentPhone(userPhone: String?)

    /**
     * Delivered once to the view, then dropped from the replay queue.
     */
    @OneExecution
    fun dismiss()
}
