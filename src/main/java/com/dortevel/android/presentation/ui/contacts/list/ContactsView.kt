/*
 * Declares what the contacts list screen must do when its presenter asks. Each annotation picks
 * the Moxy strategy that decides how a call is queued for views that attach later.
 */
package com.dortevel.android.presentation.ui.contacts.list

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactSort
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ContactsView : BaseSimpleSearchView {

    @OneExecution
    fun scrollToTop()

    @OneExecution
    fun showContactInviteFlow(contact: Contact)

    /**
     * Keeps only the newest call queued, so a view that attaches later receives just the last
     * list.
     */
    @AddToEndSingle
    fun loadData(isRefresh: Boolean, contacts: List<Contact>)

    @AddToEndSingle
    fun changeContactsCounter(count: Int)

    @OneExecution
    fun resetOffset()

    @OneExecution
    fun openSortDialog(selectedId: Int)

    @AddToEndSingle
    fun setupSort(contactSort: ContactSort)

    @AddToEndSingle
    fun changeVisibilityRecommended(isVisible: Boolean)

    @OneExecution
    fun openVerificationCompanyDialog(workspaceId: Int)
}
