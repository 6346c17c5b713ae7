/*
 * Hosts the contacts screen, which has two swipeable tabs, a search box, a filter menu item and a
 * button for adding a contact. The presenter comes from the injected provider and drives the view
 * back through ContactsHostView callbacks. Search text goes both to the presenter and to the
 * ContactsFragment on the current page. Adding a contact opens either an empty creation form or,
 * after the READ_CONTACTS permission is granted, the system contact picker, whose result comes
 * back through onActivityResult.
 */
package com.dortevel.android.presentation.ui.contacts.host

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentContactsHostBinding
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.contacts.list.ContactsFragment
import com.dortevel.components.ext.android.checkPermissions
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import timber.log.Timber

@Layout(layoutId = R.layout.fragment_contacts_host)
class ContactsHostFragment : BaseFragmentView(), ContactsHostView, SearchView.OnQueryTextListener {

    /**
     * Filled in by App.appComponent.inject in onCreate; the presenter delegate reads it.
     */
    @Inject
    lateinit var presenterProvider: Provider<ContactsHostPresenter>

    override val presenter: ContactsHostPresenter by moxyPresenter { presenterProvider.get() }

    // Binds to the root layout found inside the fragment's view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentContactsHostBinding.bind(requireView().findViewById(R.id.fragment_contacts_hosts_layout))
    }

    /**
     * Kept so the adapter outlives the local used in onViewCreated.
     */
    private var adapter: ContactsPageAdapter? = null

    /**
     * Red dot inside the filter item's action view, captured in onPrepareOptionsMenu; null until
     * the menu has been prepared, so indicator updates before that do nothing.
     */
    private var filterIndicator: FrameLayout? = null
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before anything in the
        // base class can ask for the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick is handled; a cancelled picker leaves the screen unchanged.
        if (requestCode == RC_PICK_CONTACTS && resultCode == Activity.RESULT_OK) {
            openContactCreationScreen {
                setRequestMode(ContactCreateMode.CREATE_FROM_PHONE_CONTACT)
                // data?.data may be null, and it is passed on as is.
                setContactUri(data?.data)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults (interrupted request) is ignored. The chooser opens only if every
        // requested permission was granted.
        if (requestCode == RC_CONTACT_PERMISSION && grantResults.isNotEmpty()) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                openContactChooser()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ContactsPageAdapter(this)
        this.adapter = adapter

        binding.viewPager.apply {
            this.adapter = adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The add button shows only on the page whose enum entry is ALL_CONTACTS, so
                    // with the current order page 0 shows it and page 1 (TRASH) hides it.
                    binding.buttonAddContact.visibleIf(ContactsHostPage.values()[position] == ContactsHostPage.ALL_CONTACTS)
                    // Forces onPrepareOptionsMenu to run again for the new page.
                    activity?.invalidateOptionsMenu()
                }
            })
            requestDisallowInterceptTouchEvent(true)
        }

        // Tab titles follow the ContactsHostPage order, so the pager and the enum must list pages
        // in the same order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            tab.text = getString(ContactsHostPage.values()[i].titleResId)
        }.attach()

        binding.buttonAddContact.setOnClickListener { presenter.onAddContactClick() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        // With no search item in the menu, searchView stays null and the search callbacks never
        // fire.
        menu.findItem(R.id.search)?.let { searchItem ->
            val searchManager =
                requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            searchView = searchItem.actionView as SearchView
            searchView?.apply {
                setQueryHint(getString(R.string.hint_search))
                setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
                // An empty query with submit=false clears the box without triggering a search.
                setQuery("", false)
                setOnQueryTextListener(this@ContactsHostFragment)
                clearFocus()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.openFilter)
        // The action view is a custom FrameLayout that takes the clicks, so its click listener
        // calls onOptionsItemSelected by hand to keep it working like a plain item.
        with(menuItem.actionView as FrameLayout) {
            filterIndicator = this.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
            // filterIndicator is captured first, so whatever changeFilterIndicatorVisibility is
            // called with after this query can reach the red dot.
            presenter.isFilterApply()
            setOnClickListener { onOptionsItemSelected(menuItem) }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.openFilter -> {
                // Opens the filter screen with an empty channel array as its argument.
                val dir = ContactsHostFragmentDirections.openContactFilterScreen(emptyArray<Channel>())
                findNavController().navigate(dir)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView?.clearFocus()
        presenter.onSearchQueryChange(query)
        // Finds the current page's fragment by the tag "f" plus the page index. If there is none,
        // or it is not a ContactsFragment, only the presenter gets the query.
        val fragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
        fragment?.let { curFragment: Fragment ->
            (curFragment as? ContactsFragment)?.onQueryChanged(query ?: "")
        }
        // Returning false leaves SearchView to run its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Any exception here is logged and swallowed so that typing never crashes the screen.
        try {
            presenter.onSearchQueryChange(newText)
            val fragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
            fragment?.let { curFragment: Fragment ->
                (curFragment as? ContactsFragment)?.onQueryChanged(newText ?: "")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    override fun openContactCreationDialog() {
        // Holds the checked row; it starts at 0 so that pressing the button without touching the
        // list creates a new contact.
        var selected = 0
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.btn_add_contact)
            setSingleChoiceItems(
                arrayOf("Создать новый", "Выбрать из телефонной книги"),
                selected
            ) { _, i ->
                selected = i
            }
            setPositiveButton(getString(R.string.btn_add)) { _, _ ->
                when (selected) {
                    0 -> openContactCreationScreen()
                    1 -> {
                        // If READ_CONTACTS is already held, the chooser opens at once. Otherwise
                        // the answer comes back through onRequestPermissionsResult under
                        // RC_CONTACT_PERMISSION.
                        checkPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            RC_CONTACT_PERMISSION
                        ) {
                            openContactChooser()
                        }
                    }
                }
            }
        }.show()
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        // No effect until onPrepareOptionsMenu has set filterIndicator.
        filterIndicator?.visibleIf(filterApplied)
    }

    override fun setupSearchQuery(query: String) {
        // submit=false only shows the text and does not fire onQueryTextSubmit.
        searchView?.setQuery(query, false)
    }

    private fun openContactCreationScreen(
        builder: (ContactsHostFragmentDirections.OpenContactCreationScreen.() -> Unit)? = null
    ) {
        ContactsHostFragmentDirections.openContactCreationScreen(
            getString(R.string.contact_create_title)
        ).apply {
            // The optional builder sets extra arguments on the directions before navigating, so
            // those settings reach the destination.
            builder?.invoke(this)
            findNavController().navigate(this)
        }
    }

    private fun openContactChooser() {
        // Opens the system contact picker. The chosen contact's URI comes back in onActivityResult
        // under RC_PICK_CONTACTS.
        startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            RC_PICK_CONTACTS
        )
    }

    companion object {
        /**
         * Request codes keep the contact-picker result apart from the permission result.
         */
        private const val RC_PICK_CONTACTS = 2389
        private const val RC_CONTACT_PERMISSION = 2388
    }
}
