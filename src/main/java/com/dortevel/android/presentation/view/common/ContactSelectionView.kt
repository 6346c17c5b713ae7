/*
 * Declares the contact selection screen's view methods on top of BaseSimpleSearchView; each
 * method's annotation picks its Moxy command strategy.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ContactSelectionView : BaseSimpleSearchView {
    @AddToEndSingle
    fun onSuccessLoadContacts(contacts: List<Contact>)
    @OneExecution
    fun resetOffset()
}
