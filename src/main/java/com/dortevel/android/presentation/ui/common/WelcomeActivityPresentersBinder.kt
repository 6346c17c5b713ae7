/*
 * Tells Moxy how to create WelcomeActivity's presenter and how to assign it to the activity's
 * presenter property. Moxy reads the field list, asks providePresenter for an instance when it
 * needs one, and hands that instance to bind.
 */
package com.dortevel.android.presentation.ui.common

import com.dortevel.android.presentation.presenter.WelcomePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this binder by the "$$PresentersBinder" class name suffix
class `WelcomeActivity$$PresentersBinder` : moxy.PresenterBinder<WelcomeActivity>() {

    /**
     * The list has a single entry because the activity has one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in WelcomeActivity>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<WelcomeActivity>(
            "presenter",
            null,
            WelcomePresenter::class.java
        ) {

        public override fun bind(view: WelcomeActivity, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the instance made by providePresenter.
            view.presenter = presenter as WelcomePresenter
        }

        override fun providePresenter(presenterView: WelcomeActivity): MvpPresenter<*> {
            // Builds a new presenter with no arguments each time Moxy asks for one.
            return WelcomePresenter()
        }
    }

}
