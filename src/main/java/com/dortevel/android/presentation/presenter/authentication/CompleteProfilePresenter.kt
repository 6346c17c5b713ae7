/*
 * Holds the fields of the registration-completion form, checks them locally and submits them
 * through authenticationManager as a RegistrationCompletedRequest. A promo code is checked with
 * the server each time a non-blank value is entered, and the outcome sets promoCodeAccepted, which
 * submission requires. Field errors returned by the server are shown on the matching inputs by
 * onSpecialHandleHttpErrors. setupArgs must run before the view first attaches for the phone to be
 * prefilled, since onFirstViewAttach pushes the stored phone to the view.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.R
import com.dortevel.android.data.network.error_handling.buildMessageErrorByField
import com.dortevel.android.data.network.error_handling.handleNetworkError
import com.dortevel.android.data.network.io.dto.auth.RegistrationCompletedRequest
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidPhone
import com.dortevel.android.presentation.view.authentication.CompleteProfileView
import com.dortevel.components.ext.normalizePhone
import com.dortevel.components.ext.orElse
import com.dortevel.utils.ifNotEmpty

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.presenterScope

import org.json.JSONObject

class CompleteProfilePresenter @Inject constructor(
    private val authenticationManager: AuthenticationManger
) : BasePresenter<CompleteProfileView>() {

    private var promoCode: String? = null
    /**
     * Set true or false only by the outcome of checkPromoCode, and read by isValidPromoCode to
     * decide whether an entered code blocks submission.
     */
    private var promoCodeAccepted = false

    private var firstName: String = ""
    private var lastName: String = ""


    private var phone: String = ""

    fun setupArgs(phone: String) {
        this.phone = phone
    }

    private fun setPromoCode(value: String?) {
        promoCode = value
        if (!promoCode.isNullOrEmpty() || !promoCode.isNullOrBlank()) checkPromoCode()
    }

    /**
     * All four field lookups always run, so several fields can show errors at once; returns true
     * if any field had a message, otherwise defers to the base handler.
     */
    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        val firstNameErrorMessage = buildMessageErrorByField(httpErrors, "first_name")
            .ifNotEmpty { viewState.showFirstNameError(it) }

        val lastNameErrorMessage = buildMessageErrorByField(httpErrors, "last_name")
            .ifNotEmpty { viewState.showLastNameError(it) }

        val phone = buildMessageErrorByField(httpErrors, "phone")
            .ifNotEmpty { viewState.showPhoneError(it) }

        val code = buildMessageErrorByField(httpErrors, "code")
            .ifNotEmpty { viewState.showPromoCodeError(it) }

        return firstNameErrorMessage.isNotEmpty() || lastNameErrorMessage.isNotEmpty() || phone.isNotEmpty() || code.isNotEmpty() ||
                super.onSpecialHandleHttpErrors(httpErrors)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // A null workflow counts as not social, so the promo input is hidden.
        val isSocialRegistration = authenticationManager.workflow?.isSocialRegistration().orElse(false)

        viewState.showPromoCodeInput(isSocialRegistration)
        viewState.setupPhone(phone)
    }

    /**
     * Treats the error's localized message as JSON text and shows its "detail" value; optString
     * gives an empty string when that key is absent.
     */
    override fun onGenericError(t: Throwable?) {
        t?.localizedMessage?.apply {
            JSONObject(this).apply {
                viewState.snackBarLong(optString("detail"))
            }
        }
    }

    fun onFirstNameChanged(firstName: String) {
        this.firstName = firstName
    }

    fun onLastNameChanged(lastName: String) {
        this.lastName = lastName
    }

    fun onPhoneChanged(phone: String) {
        this.phone = phone
    }

    /**
     * Blank input becomes null, so clearing the field (or typing only spaces) sets promoCode to
     * null and sends no server check.
     */
    fun onPromoCodeChanged(promoCode: String?) = setPromoCode(promoCode.takeIf { !it.isNullOrBlank() })

    fun onNextClick() {
        if (isValidFilledData()) {
            tryToSaveProfile()
        }
    }


    fun setCountryForNameCode(nameCode: String) {
        preferences.registrationNameCode = nameCode
    }

    private fun tryToSaveProfile() {
        presenterScope.launch {
            val mapper: RegistrationCompletedRequest = RegistrationCompletedRequest(
                firstName = firstName,
                lastName = lastName,
                phone = phone.normalizePhone(),
                promoCode = promoCode
            )

            // Progress is shown when collection starts and hidden on completion, whether it ends
            // normally or with an error; errors go to handleError, and each emitted result selects
            // the next screen.
            authenticationManager.profileStepFinish(mapper)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { viewState.showNextScreen(it.getNextScreen()) }
        }
    }

    /**
     * Each call launches a separate check on presenterScope, with the network call moved to
     * Dispatchers.IO; success clears the code error and shows the success text, failure clears the
     * success text and hands the exception to the shared network error handler.
     */
    private fun checkPromoCode() {
        promoCode?.apply {
            presenterScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        restApi.promoCodeService.checkPromoCode(this@apply)
                    }
                    promoCodeAccepted = true
                    viewState.showPromoCodeError(null)
                    viewState.showPromoSuccess("Промокод принят")
                } catch (e: Exception) {
                    viewState.showPromoSuccess(null)
                    promoCodeAccepted = false
                    handleNetworkError(applicationContext, e, this@CompleteProfilePresenter)
                    e.printStackTrace()
                }
            }
        }
    }

    private fun isValidFilledData(): Boolean {

        // The && chain stops at the first failure, so only that field's error is shown; with both
        // names empty, only the last-name error appears. The promo check shows no message of its
        // own.
        return isValidLastName() && isValidFirstName() && isValidPhone() && isValidPromoCode()
    }

    // An entered promo code is valid only after the server has accepted it
    private fun isValidPromoCode(): Boolean = promoCode.isNullOrEmpty() || promoCodeAccepted

    private fun isValidLastName(): Boolean {
        if (!isValidName(lastName)) {
            viewState.showLastNameError(applicationContext.getString(R.string.error_last_name_should_be_min_two_chars))
            return false
        }
        return true
    }

    private fun isValidFirstName(): Boolean {
        if (!isValidName(firstName)) {
            viewState.showFirstNameError(applicationContext.getString(R.string.error_first_name_should_be_min_two_chars))
            return false
        }
        return true
    }

    /**
     * The blank check trims, but the length check uses the raw value: "A" fails, while " a" passes
     * with length 2.
     */
    private fun isValidName(value: String): Boolean = value.trim().isBlank().not() && value.length >= 2

    /**
     * Delegates to the shared isValidPhone helper, passing a callback that shows its message on
     * the phone field.
     */
    private fun isValidPhone(): Boolean = isValidPhone(applicationContext, phone) { viewState.showPhoneError(it) }
}
