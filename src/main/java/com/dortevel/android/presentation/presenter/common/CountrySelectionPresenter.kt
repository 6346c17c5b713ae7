/*
 * Loads countries from restApi.countryService and shows them in a CountrySelectionView. The first
 * load runs on first view attach, and each search query runs again with the query added. Both
 * paths clear the shared countries list, fetch on the IO dispatcher, refill the list, then call
 * onSuccessLoad. For the first load to be filtered, setupValidationFilter must be called before
 * the view attaches, since the flag is read when each request starts.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.CountrySelectionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class CountrySelectionPresenter : BaseSimpleSearchPresenter<CountrySelectionView>() {

    /**
     * Shared by loadCountries and searchWorkspace, so a newer request clears the list an earlier
     * one filled.
     */
    private val countries: MutableList<CountryEntity> = mutableListOf()
    private var isNeedValidationFilter: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCountries()
    }


    override fun tryToSearchByQuery(query: String) {
        viewState.hideErrorView()
        searchWorkspace(query)
    }


    override fun handleError(t: Throwable) {
        super.handleError(t)
        // Hides the empty view so a failure shows only the error view, not both.
        viewState.changeVisibilityEmptyView(false)
        viewState.showErrorView()
    }


    fun setupValidationFilter(isNeedValidation: Boolean) {
        this.isNeedValidationFilter = isNeedValidation
    }


    fun loadCountries() {
        viewState.hideErrorView()
        // The filter never sends false: on gives true, off gives null.
        val isRegistration: Boolean? = if (isNeedValidationFilter) true else null
        presenterScope.launch {
            try {
                // Cleared before the request, so a failed fetch leaves the list empty.
                countries.clear()
                viewState.showProgress()

                val response = withContext(Dispatchers.IO) {
                    restApi.countryService.getCountry(isRegistration = isRegistration)
                }

                countries.addAll(response.results.map { CountryEntity.fromDto(it) })

                onSuccessLoad()
            } catch (t: Exception) {
                handleError(t)
            }
        }
    }


    private fun searchWorkspace(query: String) {
        val isRegistration: Boolean? = if (isNeedValidationFilter) true else null
        presenterScope.launch {
            try {
                countries.clear()
                viewState.showProgress()

                val response = withContext(Dispatchers.IO) {
                    restApi.countryService.getCountry(query, isRegistration = isRegistration)
                }

                countries.addAll(response.results.map { CountryEntity.fromDto(it) })
                onSuccessLoad()
            } catch (t: Exception) {
                handleError(t)
            }
        }
    }


    private fun onSuccessLoad() {
        viewState.hideProgress()
        viewState.loadData(countries)
        // Zero results show the empty view, and any result hides it.
        viewState.changeVisibilityEmptyView(countries.isEmpty())
    }
}
