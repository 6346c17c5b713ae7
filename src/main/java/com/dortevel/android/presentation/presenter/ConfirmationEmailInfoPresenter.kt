package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.ConfirmationEmailInfoView

/**
 * Tells the user that a confirmation letter went to the given email.
 */
class ConfirmationEmailInfoPresenter(private val email: String) : BasePresenter<ConfirmationEmailInfoView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupEmail(email)
    }

    fun onNextClick() {
        viewState.backToConfirmation()
    }
}
