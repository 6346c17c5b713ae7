/*
 * Presenter that keeps the latest search query and calls loadItems whenever the query changes and
 * when the user retries after an error. Failures show the error view. loadItems does nothing here,
 * so subclasses override it to do the loading.
 */
package com.dortevel.android.presentation.ui.common.dialog.search

import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter

open class SearchSelectionPresenter<T> : BaseSimpleSearchPresenter<SearchSelectionView<T>>() {

    var searchQuery: String = ""
        protected set

    override fun tryToSearchByQuery(query: String) {
        searchQuery = query
        loadItems()
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadItems()
    }

    open fun loadItems() {}
}
