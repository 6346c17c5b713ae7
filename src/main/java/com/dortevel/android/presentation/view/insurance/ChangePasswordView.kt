/*
 * Password screen contract for Moxy: the mismatch error is delivered once, while only the latest
 * button-enabled value is kept and replayed.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChangePasswordView : BaseView {

    @OneExecution
    fun showPasswordsDoNotMatchError(errorMessage: String)

    @AddToEndSingle
    fun isButtonEnabled(isPasswordsValid: Boolean)

}
