/*
 * Drives a company picker that searches for companies as the user types and pushes the results, an
 * empty state or an error state to CompanySelectionView. Each query change clears the view and, if
 * the query is non-empty, launches one coroutine that tries up to two sources in a fixed order,
 * depending on the constructor flags. searchProvider records which source filled the list.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.network.io.dto.contact.WorkspacesExternalRequest
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.common.CompanySelectionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class CompanySelectionPresenter(
    private val countryId: Int,
    private val hasValidation: Boolean = true,
    workspaceId: Int = -1,
    private val isCustomCompany: Boolean = false,
) : BasePresenter<CompanySelectionView>() {

    /**
     * Latest text from onQueryChanged; read by searchCompany when the coroutine runs.
     */
    private var query: String = ""
    /**
     * Assigned just before each onSuccessLoad call; paths ending in the empty view or the catch
     * block leave the previous value.
     */
    var searchProvider = ContactSearchProvider.WORKSPACES
    /**
     * A -1 argument means no workspace was passed, so the id comes from getCurrentWorkspaceId();
     * any other value is kept as given.
     */
    private val workspaceId = when (workspaceId == -1) {
        true -> getCurrentWorkspaceId()
        else -> workspaceId
    }

    /**
     * Resets every panel and empties the list before searching, so old results never stay next to
     * a new query. An empty query stops after this reset and makes no request.
     */
    fun tryToSearchByQuery() {
        viewState.hideErrorView()
        viewState.changeVisibilityEmptyView(false)
        viewState.changeVisibilityLiquidatedView(false)
        viewState.loadData(emptyList())
        if (query.isNotEmpty()) {
            searchCompany()
        }
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.apply {
            changeVisibilityEmptyView(false)
            changeVisibilityLiquidatedView(false)
            showErrorView()
        }
    }

    /**
     * A null text becomes "", which clears the list without a request.
     */
    fun onQueryChanged(text: String?) {
        this.query = text ?: ""
        tryToSearchByQuery()
    }

    /**
     * Order of sources: a custom company alone; with validation, workspace search then external
     * search, else the empty view; without validation, contact search, else the query as a custom
     * company.
     */
    private fun searchCompany() {
        presenterScope.launch {
            try {
                if (isCustomCompany) {
                    val companies = listOf(Company(999, query, true, null, null, null, null))
                    searchProvider = ContactSearchProvider.CUSTOM

                    onSuccessLoad(companies)
                    return@launch
                } else if (hasValidation) {
                    val inspectionsResponse = withContext(Dispatchers.IO) {
                        restApi.workspaceService().searchWorkspace(workspaceId, query)
                    }

                    // A null body, null results or empty results all count as not found. This
                    // guards the !! on the next line. A failed HTTP response also falls through to
                    // the external search.
                    if (inspectionsResponse.isSuccessful && !inspectionsResponse.body()?.results.isNullOrEmpty()) {
                        val companies = inspectionsResponse.body()!!.results.map {
                            Company(it.id, it.title, it.isActive, it.vatNumber, it.isInContacts, it.address, it.foundationDate, it.exists)
                        }

                        searchProvider = ContactSearchProvider.WORKSPACES
                        onSuccessLoad(companies)
                        return@launch
                    } else {
                        val externalResponse = withContext(Dispatchers.IO) {
                            restApi.workspaceService().findExternal(
                                request = WorkspacesExternalRequest(query, countryId),
                            )
                        }

                        if (externalResponse.isSuccessful && !externalResponse.body()?.results.isNullOrEmpty()) {
                            val companies = externalResponse.body()!!.results.map {
                                Company(it.id, it.title, it.isActive, it.vatNumber, it.isInContacts, it.address, it.foundationDate)
                            }

                            searchProvider = ContactSearchProvider.LEGAT
                            onSuccessLoad(companies)
                            return@launch
                        }
                        // The pause happens only when the request succeeded but found nothing;
                        // failed responses go straight to the empty view.
                        if (externalResponse.isSuccessful) {
                            delay(300)
                        }

                        // With validation no custom company is offered, only the empty state
                        viewState.changeVisibilityEmptyView(true)
                        return@launch
                    }
                } else {
                    val inspectionsResponse = withContext(Dispatchers.IO) {
                        restApi.contactService().searchCompaniesContacts(workspaceId, query)
                    }

                    if (inspectionsResponse.isSuccessful && !inspectionsResponse.body()?.results.isNullOrEmpty()) {
                        val companies = inspectionsResponse.body()!!.results.map {
                            // Contact results carry no active or in-contacts flags, so both are
                            // set to true.
                            Company(it.id, it.title, true, it.vatNumber, true, it.address, it.foundationDate)
                        }

                        searchProvider = ContactSearchProvider.COUNTERPARTS
                        onSuccessLoad(companies)
                        return@launch
                    }
                    // Same rule as above: a pause only after a successful, empty response, then
                    // control falls through to the custom entry.
                    if (inspectionsResponse.isSuccessful) {
                        delay(300)
                    }

                }

                // Nothing found among contacts: offer the query itself as a custom company
                val companies = listOf(Company(999, query, true, null, null, null, null))
                searchProvider = ContactSearchProvider.CUSTOM
                onSuccessLoad(companies)
            } catch (e: Exception) {
                viewState.apply {
                    loadData(emptyList())
                    changeVisibilityLiquidatedView(false)
                    changeVisibilityEmptyView(true)
                }
            }
        }
    }

    /**
     * Every call in this class passes a non-empty list, so the empty view is always hidden here.
     */
    private fun onSuccessLoad(companies: List<Company>) {
        viewState.apply {
            changeVisibilityLiquidatedView(false)
            changeVisibilityEmptyView(companies.isEmpty())
            loadData(companies)
        }
    }
}
