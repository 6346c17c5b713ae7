/*
 * Searches workspaces by query text for a selection view. Each query change hides the error view
 * and starts a search with the current query and the optional individual filter. A successful
 * response is mapped to WorkspaceRealm items, and an unsuccessful one shows an empty list.
 * Exceptions show the error view.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.common.WorkspaceSelectionView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class WorkspaceSelectionPresenter @Inject constructor() : BasePresenter<WorkspaceSelectionView>() {

    var query: String = ""
    /**
     * Null sends no individual filter; a value set here applies from the next search.
     */
    private var isIndividual: Boolean? = null

    fun tryToSearchByQuery() {
        viewState.hideErrorView()
        searchCompany()
    }

    /**
     * The error view shown here stays up until tryToSearchByQuery hides it before the next
     * attempt.
     */
    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    fun onQueryChanged(text: String?) {
        // A null text is searched as an empty query.
        query = text ?: ""
        tryToSearchByQuery()
    }

    private fun searchCompany() {
        // Shown before the coroutine starts and hidden in onLoadData.
        viewState.showProgress()

        presenterScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    restApi.workspaceService()
                        .searchWorkspace(
                            id = currentWorkspaceId,
                            search = query,
                            isIndividual = isIndividual
                        )
                }

                if (response.isSuccessful) {
                    // A null body or null results give an empty list, so the view shows its empty
                    // state rather than an error.
                    val data = response.body()?.results?.map { WorkspaceRealm.notMainFromDto(it) } ?: emptyList()
                    onLoadData(data)
                } else {
                    // A non-successful HTTP response counts as no results, not as an error.
                    onLoadData(emptyList())
                }

            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun onLoadData(companies: List<WorkspaceRealm>) {
        viewState.hideProgress()
        viewState.loadData(companies)
        viewState.changeVisibilityEmptyView(companies.isEmpty())
    }

    fun setIsIndividual(isIndividual: Boolean?) {
        this.isIndividual = isIndividual
    }
}
