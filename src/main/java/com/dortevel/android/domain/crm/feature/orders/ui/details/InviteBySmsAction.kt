/*
 * Callback for the SMS option of the contact invite choice: it opens the invite dialog in SMS mode
 * for the captured contact.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.specification.domain.entity.contact.ContactEntity

internal class InviteBySmsAction(
    private val fragment: OrderDetailsFragment,
    private val contact: ContactEntity
) : () -> Unit {

  override fun invoke() {
    fragment.showInviteUserDialog(OrderDetailsFragment.InviteUseFlow.SMS, contact)
    // As in the email action, the choice dialog is closed after the invite dialog has been
    // requested.
    fragment.contactInviteDialog.hideDialog()
  }
}
