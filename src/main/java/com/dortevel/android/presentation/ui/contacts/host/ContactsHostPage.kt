/*
 * Lists the host tabs in pager order, each with its title string.
 */
package com.dortevel.android.presentation.ui.contacts.host

import androidx.annotation.StringRes
import com.dortevel.android.R

enum class ContactsHostPage(@StringRes val titleResId: Int) {
    ALL_CONTACTS(R.string.title_all_contacts),
    TRASH(R.string.title_basket)
}
