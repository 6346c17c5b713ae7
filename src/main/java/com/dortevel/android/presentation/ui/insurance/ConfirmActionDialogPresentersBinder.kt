/*
 * Binds a ConfirmActionPresenter to a ConfirmActionDialog for Moxy through one PresenterField for
 * the "presenter" property. providePresenter builds a new ConfirmActionPresenter when Moxy needs
 * one. bind casts the instance that Moxy hands back and stores it in the dialog.
 */
package com.dortevel.android.presentation.ui.insurance

import com.dortevel.android.presentation.presenter.insurance.ConfirmActionPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ConfirmActionDialog$$PresentersBinder` : moxy.PresenterBinder<ConfirmActionDialog>() {
    inner class PresenterBinder : PresenterField<ConfirmActionDialog>(
        "presenter",
        null,
        ConfirmActionPresenter::class.java
    ) {
        override fun bind(target: ConfirmActionDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ConfirmActionPresenter
        }

        override fun providePresenter(target: ConfirmActionDialog): MvpPresenter<*> =
            ConfirmActionPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmActionDialog>> =
        mutableListOf(PresenterBinder())
}
