/*
 * Supplies one ViewPager2 page per ContactsHostPage entry, each a ContactsFragment whose
 * newInstance flag is false for ALL_CONTACTS and true for TRASH.
 */
package com.dortevel.android.presentation.ui.contacts.host

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment

class ContactsPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return ContactsHostPage.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // values() returns entries in declaration order, which sets the page order.
        return when (ContactsHostPage.values()[position]) {
            ContactsHostPage.ALL_CONTACTS -> ContactsFragment.newInstance(false)
            ContactsHostPage.TRASH -> ContactsFragment.newInstance(true)
        }
    }

}
