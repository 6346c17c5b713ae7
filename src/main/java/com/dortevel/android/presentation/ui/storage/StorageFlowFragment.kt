/*
 * Hosts a two-page pager holding a storage page and a basket page, with tabs, a search box and
 * sort and filter menu items, and sends user actions either to the presenter or to the page now
 * shown. The pager opens on the page given in the navigation arguments and stores the selected
 * page in currentPage, which openStorageFilter reads to pick a filter destination. Search text
 * goes to the child fragment found under the tag "f" plus the current item. The presenter calls
 * back through the view interface to open the filter, show the sort dialog and toggle the red
 * filter indicator.
 */
package com.dortevel.android.presentation.ui.storage

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentStorageFlowBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.common.ViewPageAdapter
import com.dortevel.android.presentation.presenter.storage.StorageFlowPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.FieldsBottomDialogFragment
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.storage.StorageFlowView
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.view.reduceDragSensitivity
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class StorageFlowFragment : BaseFragmentView(), StorageFlowView {

    @Inject
    lateinit var presenterProvider: Provider<StorageFlowPresenter>
    /**
     * Created from the injected provider, so presenterProvider must be set before this delegate
     * first reads the presenter.
     */
    override val presenter: StorageFlowPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding get() = bindingHolder.binding
    private lateinit var adapter: ViewPageAdapter
    private lateinit var searchView: SearchView
    private val bindingHolder = ViewBindingHolder<FragmentStorageFlowBinding>()
    private val args: StorageFlowFragmentArgs by navArgs()
    private var filterIndicator: FrameLayout? = null
    /**
     * Stays null until the pager reports a selection; while null, openStorageFilter does nothing.
     */
    private var currentPage: StoragePage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit provider is filled before the base
        // class can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingHolder.createView(viewLifecycleOwner) {
            // The list order sets each page's position, which both StoragePage.fromPosition and
            // the "f" plus position tag lookups depend on; a new adapter with fresh pages is built
            // every time the view is created.
            adapter = ViewPageAdapter(arrayListOf(StorageFragment(), StorageBasketFragment()), this)
            FragmentStorageFlowBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).findViewById<AppBarLayout>(R.id.toolbar_layout).elevation = 0F

        binding.viewPager.adapter = adapter
        binding.viewPager.reduceDragSensitivity()
        // Registered before setCurrentItem so that the first selection also sets currentPage.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = StoragePage.fromPosition(position)
            }
        })
        binding.viewPager.setCurrentItem(args.page.position)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(StoragePage.fromPosition(position).getPageTitle())
        }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sort_filter_menu, menu)

        val searchItem = menu.findItem(R.id.search)
        if (searchItem != null) {
            val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            searchView = searchItem.actionView as SearchView

            searchView.setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
            searchView.queryHint = getString(R.string.hint_search)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(s: String?): Boolean {
                    searchView.clearFocus()

                    // ViewPager2's fragment adapter stores its pages under "f" plus the item id.
                    // If no fragment is found, or it is of another type, no branch matches and the
                    // query is dropped. A null query is sent on as an empty string.
                    val currentFragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                    when (currentFragment) {
                        is StorageFragment -> currentFragment.onQueryChanged(s ?: "")
                        is StorageBasketFragment -> currentFragment.onQueryChanged(s ?: "")
                    }
                    // Returning false leaves SearchView to carry out its default submit handling
                    // as well.
                    return false
                }

                override fun onQueryTextChange(s: String?): Boolean {
                    val currentFragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                    // Unlike submit, typed changes are forwarded only while the page fragment is
                    // visible.
                    when (currentFragment) {
                        is StorageFragment -> if (currentFragment.isVisible) {
                            currentFragment.onQueryChanged(s ?: "")
                        }
                        is StorageBasketFragment -> if (currentFragment.isVisible) {
                            currentFragment.onQueryChanged(s ?: "")
                        }
                    }
                    return false
                }
            })
            // The listener is already set, so clearing the text here is forwarded as an empty
            // query to the visible page each time the menu is built.
            searchView.setQuery("", false)
            searchView.clearFocus()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The presenter's Boolean result tells the menu whether the click was consumed.
            R.id.openFilter -> presenter.onFilterClick()
            R.id.openSortDialog -> presenter.onSortClick()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val filterItem = menu.findItem(R.id.openFilter)

        // The filter item uses a custom action view, and taps on it do not reach
        // onOptionsItemSelected by themselves, so a click listener below forwards them.
        val rootView = filterItem.actionView as FrameLayout
        filterIndicator = rootView.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        // filterIndicator is assigned first, so it already exists if the presenter answers with
        // changeFilterIndicatorVisibility.
        presenter.checkFilterApply()

        rootView.setOnClickListener {
            onOptionsItemSelected(filterItem)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun openStorageFilter() {
        when (currentPage) {
            StoragePage.STORAGE     -> findNavController().navigate(R.id.nav_storage_filter)
            StoragePage.BASKET      -> findNavController().navigate(R.id.nav_storage_basket_filter)
            else                    -> Unit
        }
    }

    override fun setupSearchQuery(query: String) {

    }

    /**
     * Selection mode is turned off, and each tapped field is passed to the presenter together with
     * its selected flag.
     */
    override fun openStorageSortDialog(selectionId: Int?, sortFields: List<DialogFieldModel>) {
        FieldsBottomDialogFragment
            .createDialog(selectionId)
            .setTitle(R.string.sort_by)
            .setFields(sortFields)
            .setSelectionMode(false)
            .onItemClick { item: DialogFieldModel, isSelected: Boolean ->
                presenter.onSortFieldSelected(item, isSelected)
            }.show(childFragmentManager, null)
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        // Before the menu has been prepared the indicator is null, and the call does nothing.
        filterIndicator?.visibleIf(filterApplied)
    }
}
