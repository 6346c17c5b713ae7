/*
 * Binds Moxy's presenter to the activity. `getPresenterFields` returns a list with one field
 * descriptor for the activity's "presenter" property, with no tag and the presenter class. Moxy
 * calls `providePresenter` to create a new presenter and `bind` to assign it to the activity's
 * lateinit field.
 */
package com.dortevel.android.presentation.ui.profile.employee

import com.dortevel.android.presentation.presenter.profile.EditEmployeeProfilePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `EditEmployeeProfileActivity$$PresentersBinder` : moxy.PresenterBinder<EditEmployeeProfileActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditEmployeeProfileActivity>> {
        val presenters = mutableListOf<PresenterField<in EditEmployeeProfileActivity>>()
        PresenterBinder().let {
                    presenters.add(it)
                }
        return presenters
    }

    public inner class PresenterBinder() : PresenterField<EditEmployeeProfileActivity>(
      "presenter",
      null,
      EditEmployeeProfilePresenter::class.java) {
        /**
         * The cast works only because `providePresenter` always returns an
         * `EditEmployeeProfilePresenter`.
         */
        override fun bind(target: EditEmployeeProfileActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EditEmployeeProfilePresenter
        }

        override fun providePresenter(target: EditEmployeeProfileActivity): MvpPresenter<*> =
                    EditEmployeeProfilePresenter()
    }
}
