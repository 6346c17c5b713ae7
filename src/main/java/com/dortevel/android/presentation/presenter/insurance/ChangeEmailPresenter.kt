/*
 * Keeps the email typed on a change-email screen and enables the save button only while it matches
 * the platform email pattern. setupEmail pre-fills the field from the stored self user, and save
 * hands the current text to the view.
 */
package com.dortevel.android.presentation.presenter.insurance

import android.util.Patterns
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.ChangeEmailView
import javax.inject.Inject

class ChangeEmailPresenter @Inject constructor() : BasePresenter<ChangeEmailView>() {

    private var email = ""

    fun setupEmail() {
        val selfUser = realm.getSelfUser()
        // With no stored self user, the field is left without a pre-filled address.
        if (selfUser != null)
            viewState.setupEmail(selfUser.email)
    }

    fun onEmailChanged(email: String) {
        this.email = email
        checkIsEmailValid()
    }

    private fun checkIsEmailValid() {
        viewState.setButtonEnabled(Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    fun onSaveClick() {
        // Forwards the last typed text; only the button state gates whether it is valid.
        viewState.onSaveClick(email)
    }

}
