/*
 * Contract for a dialog offering email, SMS or copy actions for one contact, each routed to its
 * own callback, with hideDialog to close it.
 */
package com.dortevel.components.selector

import androidx.fragment.app.FragmentManager
import com.dortevel.specification.domain.entity.contact.ContactEntity

interface ContactInviteFlowDialogInterface {

    fun showDialog(
        fragmentManager: FragmentManager,
        contactEntity: ContactEntity,
        onEmailClick: () -> Unit,
        onSmsClick: () -> Unit,
        onCopyClick: () -> Unit
    )

    fun hideDialog()
}
