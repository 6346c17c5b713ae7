/*
 * Loads contacts page by page for a selection screen and pushes the growing list to the view. The
 * first view attach, search queries and error retries all call loadContacts, while onLoadMore
 * appends further pages. The offset, shouldLoadMore, isLoadMore and contacts fields carry paging
 * state between these calls.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.mapper.contacts.ContactResponseMapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.ContactSelectionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class ContactSelectionPresenter(
    private val companyId: Int? = null,
    private val isIndividual: Boolean? = null,
    private val queryMap: HashMap<String, String>? = null
) :
    BaseSimpleSearchPresenter<ContactSelectionView>() {
    private var offset: Int = 0
    private var shouldLoadMore: Boolean = false
    private var isLoadMore: Boolean = false

    /**
     * Holds every page loaded so far and is cleared only when a request is not a load-more.
     */
    private val contacts = mutableListOf<Contact>()

    /**
     * Requests a page only when the last page was full and the offset differs from the last one
     * used, so repeated callbacks with the same offset send no duplicate request.
     */
    fun onLoadMore(offset: Int) {
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            isLoadMore = true
            loadContacts()
        }
    }

    override fun onFirstViewAttach() {
        loadContacts()
    }

    override fun tryToSearchByQuery(query: String) {
        loadContacts(query)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadContacts()
    }

    fun loadContacts(query: String = "") {
        presenterScope.launch {
            try {
                // A fresh load starts over from the first page
                if (isLoadMore.not()) {
                    offset = 0
                    contacts.clear()
                    viewState.showProgress()
                }
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher, and a null queryMap is sent as an empty filter
                    // map.
                    restApi.contactService().getContactsSelector(
                        currentWorkspaceId,
                        query,
                        isIndividual,
                        isArchived = false,
                        companyId,
                        filterQuery = queryMap?.toMap() ?: emptyMap(),
                        offset = offset
                    ).results.map { ContactResponseMapper.fromDto(it) }
                }.also {
                    contacts += it
                    // Passes the whole accumulated list rather than only the new page: after pages
                    // of 25 and 10 the view gets 35 contacts.
                    viewState.onSuccessLoadContacts(contacts)
                    // A full page means more contacts may be available
                    shouldLoadMore = it.size == 25
                }
            } catch (e: Exception) {
                // Any exception reaches handleError, which also shows the error view, and the
                // finally block hides progress on success and failure alike.
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
