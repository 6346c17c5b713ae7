package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.ChangePasswordInfoView

/**
 * Tells the user that the reset link went to the given email.
 */
class ChangePasswordInfoPresenter(private val email: String) : BasePresenter<ChangePasswordInfoView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupEmail(email)
    }

    fun onNextClick() {
        viewState.openStartScreen()
    }
}
