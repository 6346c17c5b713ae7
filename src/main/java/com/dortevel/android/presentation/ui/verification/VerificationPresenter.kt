/*
 * Runs a two-step phone verification: the user enters a phone number, then enters the code sent to
 * that number. Each action launches a coroutine in presenterScope that collects a flow from
 * VerificationModel. Errors go to handleError, and results go to the viewState. The phoneNumber
 * and code fields hold the user's input between calls. The view starts at INPUT_PHONE_NUMBER,
 * moves to INPUT_VERIFICATION_CODE after a successful first send, and is dismissed once the code
 * is accepted.
 */
package com.dortevel.android.presentation.ui.verification

import com.dortevel.android.R
import com.dortevel.android.analytics.VerificationAnalyticsEvent
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.models.verification.VerificationModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import moxy.presenterScope

class VerificationPresenter @Inject constructor(
    private val verificationModel: VerificationModel
) : BasePresenter<VerificationView>() {

    /**
     * A non-null workPhone replaces the phone in both the model and this presenter, is shown, and
     * is validated at once. When workPhone is null, only the model's existing phone is shown, and
     * that may also be null.
     */
    fun setWorkPhone(workPhone: String?) {
        workPhone?.let {
            verificationModel.phoneNumber = Phone(workPhone)
            this.phoneNumber = Phone(workPhone)
            viewState.setupCurrentPhone(workPhone)
            onPhoneNumberChanged(workPhone)
        } ?: viewState.setupCurrentPhone(verificationModel.phoneNumber?.value)
    }

    /**
     * Starts from the model's phone, so a number set earlier lets sending go ahead without new
     * input.
     */
    private var phoneNumber: Phone? = verificationModel.phoneNumber
    private var code: String? = null

    override fun onFirstViewAttach() {
        viewState.setupVerificationStep(VerificationView.VerificationStep.INPUT_PHONE_NUMBER)
    }

    /**
     * Each change starts a new validation collection, and every result it emits goes to
     * showPhoneNumberError.
     */
    fun onPhoneNumberChanged(value: String) {
        this.phoneNumber = Phone(value)
        presenterScope.launch {
            // Nothing in this class sets phoneNumber back to null after it is assigned above, so
            // requireNotNull does not throw here.
            verificationModel.validatePhoneNumber(requireNotNull(phoneNumber))
                .catch { e -> handleError(e) }
                .onEach { validationResult -> viewState.showPhoneNumberError(validationResult) }
                .collect()
        }
    }

    fun onCodeChanged(value: String) {
        this.code = value
    }

    fun onSendCodeClick(isResend: Boolean = false) {
        // phoneNumber is null only when the model had no phone and no number was entered or given.
        if (phoneNumber == null) {
            viewState.showPhoneNumberError(R.string.verification_phone_number_required)
            return
        } else {
            presenterScope.launch {
                verificationModel.sendVerificationCode()
                    .catch { e -> handleError(e) }
                    .collect { result ->
                        // A resend only shows the returned detail and stays on the current step
                        if (result.isSuccess && !isResend) {
                            // Start is logged only on a first successful send, just before
                            // switching to code entry.
                            analyticsManager.registerEvent(VerificationAnalyticsEvent.Start())
                            viewState.setupVerificationStep(VerificationView.VerificationStep.INPUT_VERIFICATION_CODE)
                        } else {
                            // A failure, or any resend, shows the detail under both the code field
                            // and the phone field.
                            viewState.showVerificationCodeError(result.detail)
                            viewState.showPhoneNumberError(result.detail)
                        }
                    }
            }
        }
    }

    fun onAcceptCodeClick() {
        // code stays null until onCodeChanged is called, and an empty string passes this check and
        // goes to the model.
        if (code == null) {
            viewState.showVerificationCodeError(R.string.verification_code_required)
            return
        } else {
            presenterScope.launch {
                verificationModel.acceptVerificationCode(code!!)
                    .catch { e -> handleError(e) }
                    .collect { result ->
                        if (result.isSuccess) {
                            // Finish is logged and the view dismissed only on success. A failure
                            // keeps the code step open and shows its detail.
                            analyticsManager.registerEvent(VerificationAnalyticsEvent.Finish())
                            viewState.dismiss()
                        } else
                            viewState.showVerificationCodeError(result.detail)
                    }
            }
        }
    }
}
