/*
 * Declares what a presenter can tell the edit-profile screen to do. The six setup calls fill field
 * values and are kept for replay. The per-field errors, going back and opening the verification
 * dialog each run only once.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EditProfileView : BaseView {

    @AddToEndSingle
    fun setupWorkPhone(phone: String)

    @AddToEndSingle
    fun setupCountryCode(countryCode: String)

    @AddToEndSingle
    fun setupWorkEmail(email: String)

    @AddToEndSingle
    fun setupAddress(address: String)

    @AddToEndSingle
    fun setupAbout(about: String)

    @AddToEndSingle
    fun setupPosition(position: String)

    /**
     * Errors are one-shot, so a view that attaches again gets the field values back but not
     * earlier errors.
     */
    @OneExecution
    fun showWorkPhoneError(error: String)

    @OneExecution
    fun showPositionError(error: String)

    @OneExecution
    fun showWorkEmailError(error: String)

    @OneExecution
    fun showAddressError(error: String)

    @OneExecution
    fun showAboutError(error: String)

    @OneExecution
    fun goBack()

    @OneExecution
    fun openVerificationDialog(workPhone: String)

}
