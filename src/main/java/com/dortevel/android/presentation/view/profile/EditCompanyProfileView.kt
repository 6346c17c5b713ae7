/*
 * Extends the edit-profile contract with setters for company fields, all passed as strings;
 * AddToEndSingleStrategy keeps the latest call of each setter and replays it when a view
 * reattaches.
 */
package com.dortevel.android.presentation.view.profile

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditCompanyProfileView : BaseEditProfileView {

    fun setupDescription(description : String)

    fun setupCompanyOwner(ownerFullName : String)

    fun setupCompanyBIC(bic : String)

    fun setupCompanyIBAN(iban : String)

    fun setupBaseAct(baseAct : String)

    fun setupEmployeesCount(count : String)
}
