/*
 * Drives a searchable region picker for an employee's subscription, loading regions from the API
 * and saving the chosen set. At construction it reads the employee from Realm and builds a
 * SubscriptionRequest from that employee's categories, regions and receive flags. onRegionSelected
 * edits the request's region list, and onSaveClick posts the request and then copies the returned
 * regions back into the stored employee. Regions load on first attach, on each search query, on
 * retry and whenever the stored employee changes, and failures go to handleError, which also shows
 * the error view.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.database.employee.RegionEmployeeEntity
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.data.network.io.request.profile.SubscriptionRequest
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.common.RegionSelectionView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class RegionSubscriptionSelectionPresenter(
    employeeId: Int
) : BaseSimpleSearchPresenter<RegionSelectionView>() {

    /**
     * May be null if no stored employee has this id; every later use goes through safe calls.
     */
    private val employee = realm.getEmployeeById(employeeId)

    /**
     * Ids of the regions the employee already has saved; the view receives them so it can mark
     * them as chosen.
     */
    private var selectedRegionsIds: MutableList<Int> = employee?.regions?.map { it.id }?.toMutableList() ?: mutableListOf()

    private lateinit var subscriptionRequest: SubscriptionRequest

    init {
        subscriptionRequest = SubscriptionRequest().apply {
            // A category entry with no category object is sent as id 0.
            categories = employee?.categories?.map { it.category?.id ?: 0 }?.toMutableList() ?: mutableListOf()
            regions = selectedRegionsIds
            receiveFromCompanies = employee?.receiveFromCompanies ?: false
            receiveFromIndividuals = employee?.receiveFromIndividuals ?: false
        }

        // Refreshes the list when the stored employee changes, for example after onSaveClick
        // writes new regions.
        employee?.doOnChanged {
            loadRegions()
        }
    }

    override fun onFirstViewAttach() {
        loadRegions()
    }

    override fun tryToSearchByQuery(query: String) {
        loadRegions(query)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)

        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()

        // Hides the empty view before the retry so it does not stay visible while loading.
        viewState.changeVisibilityEmptyView(false)
        loadRegions()
    }

    fun onRegionSelected(region: RegionEmployeeBean, isSelected: Boolean) {
        // An id already in the saved set is removed; otherwise isSelected true appends it and
        // false removes every copy of it.
        if (selectedRegionsIds.contains(region.id)) {
            subscriptionRequest.regions.removeAll { it == region.id }
        } else if (isSelected) {
            subscriptionRequest.regions.add(region.id)
        } else {
            subscriptionRequest.regions.removeAll { it == region.id }
        }
    }

    fun onSaveClick(): Job =
        presenterScope.launch {
            try {
                viewState.showProgress()

                val response = withContext(Dispatchers.IO) {
                    restApi.employeeService.createOrUpdateSubscription(currentWorkspaceId, subscriptionRequest)
                }

                runOnUiThread {
                    // Replaces the stored regions with the ones the server returned; if the
                    // response has no regions, the list is left empty.
                    executeRealmTransaction {
                        employee?.regions?.deleteAllFromRealm()
                        employee?.regions?.addAll(response.regions?.map { RegionEmployeeEntity.map(it) } ?: emptyList())
                    }
                }

                viewState.hideProgress()
                viewState.goBack()
            } catch (e: Exception) {
                handleError(e)
            }
        }

    /**
     * An empty query asks for the unfiltered region list.
     */
    private fun loadRegions(query: String = "") {
        viewState.showProgress()

        presenterScope.launch {
            try {
                val result =
                    withContext(Dispatchers.IO) {
                        restApi.regionsService.getRegions(query)
                    }

                onSuccessLoadRegions(result.results)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun onSuccessLoadRegions(categorySpecializations: List<RegionEmployeeBean>) {
        viewState.hideProgress()
        // Passes a set copy of the ids, so the view gets its own collection rather than the
        // presenter's list.
        viewState.onSuccessLoadRegions(categorySpecializations, selectedRegionsIds.toMutableSet())
        viewState.changeVisibilityEmptyView(categorySpecializations.isEmpty())
    }
}
