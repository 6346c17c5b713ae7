/*
 * Gives search fragments an options menu whose search item becomes a SearchView, and forwards both
 * typed and submitted text to the presenter. onCreate must enable the options menu, or
 * onCreateOptionsMenu is never called. Subclasses choose the menu through menuResId. searchView
 * stays null until the menu is created.
 */
package com.dortevel.android.presentation.ui.base

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.appcompat.widget.SearchView

import com.dortevel.android.R
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView

abstract class BaseSearchFragment: BaseFragmentView(), BaseSimpleSearchView {
    protected var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    abstract val menuResId: Int

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResId, menu)

        // If the inflated menu has no item with the search id, no SearchView is wired and
        // searchView stays null.
        menu.findItem(R.id.search)?.let {
            (requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?).let { searchManager ->
                searchView = it.actionView as SearchView
                searchView?.setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
                searchView?.queryHint = getString(R.string.hint_search)
                // The query is emptied without submitting, so the presenter is not called here.
                searchView?.setQuery("", false)
                searchView?.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                    // Returning false leaves the SearchView's default submit handling in place.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        searchView?.clearFocus()
                        // Queries that arrive while the fragment is not visible are dropped. A
                        // null query is sent as an empty string.
                        if (isVisible) {
                            presenter.onQueryChanged(query.orEmpty())
                        }
                        return false
                    }

                    // This fires on every edit, clearing included, so an emptied field sends "" to
                    // the presenter.
                    override fun onQueryTextChange(newStr: String?): Boolean {
                        if (isVisible) {
                            presenter.onQueryChanged(newStr.orEmpty())
                        }
                        return false
                    }
                })
                searchView?.clearFocus()
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    abstract override val presenter: BaseSearchPresenter<out BaseSimpleSearchView>
}
