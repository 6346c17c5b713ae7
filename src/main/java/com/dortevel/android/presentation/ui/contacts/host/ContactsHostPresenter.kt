/*
 * Keeps the contacts host screen's search field and filter indicator in step with
 * ContactFilterManager. The presenter registers itself as an apply listener in init and
 * unregisters in onDestroy, so each isFilterApply callback re-reads isFilterApplied for the
 * indicator. onResume pushes the stored query and indicator state to the view, and typed queries
 * are written straight back to the manager.
 */
package com.dortevel.android.presentation.ui.contacts.host

import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager
import com.dortevel.android.domain.manager.filters.contacts.OnContactFilterApplyListener
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject

class ContactsHostPresenter @Inject constructor(
    private val filterManager: ContactFilterManager
) : BasePresenter<ContactsHostView>(), OnContactFilterApplyListener {

    init {
        filterManager.subscribeIsApplyListeners(this)
    }

    override fun onDestroy() {
        filterManager.unsubscribeIsApplyListeners(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // orEmpty hands the view an empty string when the manager holds a null query.
        viewState.setupSearchQuery(filterManager.searchQuery.orEmpty())
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    override fun isFilterApply() {
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    fun onAddContactClick() {
        if (workspaceManager.currentWorkspace?.permissions?.createContact == true) {
            viewState.openContactCreationDialog()
        } else {
            viewState.snackBarLong("У Вас нет прав для выполнения данной операции!")
        }
    }

    fun onSearchQueryChange(query: String?) {
        filterManager.searchQuery = query
    }

}
