/*
 * Declares the personal-data edit screen contract: showUser keeps only its latest call for replay,
 * while goBack is delivered once.
 */
package com.dortevel.android.presentation.ui.insurance.personal

import com.dortevel.android.domain.entities.user.User
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EditPersonalDataView : BaseView {

    @AddToEndSingle
    fun showUser(user: User)

    @OneExecution
    fun goBack()

}
