/*
 * Connects ForgotPasswordActivity to its presenter for the Moxy library. Its single field entry
 * creates a ForgotPasswordPresenter with no arguments when one is needed, and writes the instance
 * into the activity's presenter property.
 */
package com.dortevel.android.presentation.ui.users

import com.dortevel.android.presentation.presenter.ForgotPasswordPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class `ForgotPasswordActivity$$PresentersBinder` : moxy.PresenterBinder<ForgotPasswordActivity>() {
  inner class PresenterBinder : PresenterField<ForgotPasswordActivity>("presenter", null,
      ForgotPasswordPresenter::class.java) {
    override fun bind(target: ForgotPasswordActivity, presenter: MvpPresenter<*>) {
      // Throws ClassCastException if handed a presenter of another type.
      target.presenter = presenter as ForgotPasswordPresenter
    }

    override fun providePresenter(target: ForgotPasswordActivity): MvpPresenter<*> =
        ForgotPasswordPresenter()
  }

  override fun getPresenterFields(): MutableList<PresenterField<in ForgotPasswordActivity>> =
      mutableListOf(PresenterBinder())
}
