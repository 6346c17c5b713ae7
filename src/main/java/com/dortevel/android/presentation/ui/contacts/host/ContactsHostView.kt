/*
 * View contract adding a one-shot contact creation dialog to the base filter-view commands.
 */
package com.dortevel.android.presentation.ui.contacts.host

import com.dortevel.android.presentation.view.filters.BaseFilterFragmentView
import moxy.viewstate.strategy.alias.OneExecution

interface ContactsHostView : BaseFilterFragmentView {

    @OneExecution
    fun openContactCreationDialog()

}
