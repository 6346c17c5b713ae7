/*
 * Declares the screen's own field setters and per-field error displays on top of the base editing
 * view.
 */
package com.dortevel.android.presentation.view.profile

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default strategy here, so each field setter and error keeps only its latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EditSelfProfileView : BaseEditProfileView {
    fun setupFirstName(firstName: String)
    fun showFirstNameError(error: String)
    fun setupLastName(lastName: String)
    fun showLastNameError(error: String)
    fun setupMiddleName(middleName: String)
    fun showMiddleNameError(error: String)
    fun setupAddress(address: String)
    fun showAddressError(error: String)
    fun setupAbout(about: String)
    fun showAboutError(error: String)
}
