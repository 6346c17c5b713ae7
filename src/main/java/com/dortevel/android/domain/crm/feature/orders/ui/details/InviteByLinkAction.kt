/*
 * Callback that asks the view model to invite the captured contact by link, passing only its id;
 * unlike the email and SMS actions, it opens no dialog and closes none.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.specification.domain.entity.contact.ContactEntity

internal class InviteByLinkAction(
    private val fragment: OrderDetailsFragment,
    private val contact: ContactEntity
) : () -> Unit {

  override fun invoke() {
    fragment.viewModel.inviteContactByLink(contact.id)
  }
}
