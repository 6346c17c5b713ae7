/*
 * Extends the simple search presenter by storing the latest query after the parent handles it;
 * empty before any change.
 */
package com.dortevel.android.presentation.presenter.base

import com.dortevel.android.presentation.view.base.BaseSimpleSearchView

abstract class BaseSearchPresenter<V : BaseSimpleSearchView> : BaseSimpleSearchPresenter<V>() {
    var searchQuery: String = ""

    override fun onQueryChanged(query: String) {
        super.onQueryChanged(query)
        searchQuery = query
    }
}
