/*
 * Callback for the email option of the contact invite choice: it opens the invite dialog in EMAIL
 * mode for the captured contact.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.specification.domain.entity.contact.ContactEntity

internal class InviteByEmailAction(
    private val fragment: OrderDetailsFragment,
    private val contact: ContactEntity
) : () -> Unit {

  override fun invoke() {
    fragment.showInviteUserDialog(OrderDetailsFragment.InviteUseFlow.EMAIL, contact)
    // The choice dialog is closed only after the invite dialog has been requested.
    fragment.contactInviteDialog.hideDialog()
  }
}
