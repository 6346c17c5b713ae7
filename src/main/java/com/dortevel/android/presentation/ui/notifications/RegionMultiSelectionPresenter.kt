/*
 * Loads regions from the server for the dialog and keeps ticks in the marketplace filter manager.
 * The first attach loads with no query, and each search reloads with its query. Every load hands
 * the view a new adapter, the empty flag and the progress state.
 */
package com.dortevel.android.presentation.ui.notifications

import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.domain.manager.filters.FilterWrapper
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.RegionMultiSelectionAdapter
import com.dortevel.android.presentation.presenter.base.BaseMultiSelectionPresenter
import com.dortevel.android.presentation.view.common.RegionMultiSelectionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * Lists the regions matching the search query; each tick is put straight into the marketplace
 * filter.
 */
class RegionMultiSelectionPresenter :
    BaseMultiSelectionPresenter<RegionEmployeeBean, RegionMultiSelectionView>(),
    OnItemSelectionListener<RegionEmployeeBean> {

    private val manager = FilterWrapper().marketPlaceFilterManager

    /**
     * Taken once from the filter when the presenter is made; the same set goes to every adapter
     * built later.
     */
    private val selectedIds: MutableSet<Int> = manager.regions.map { it.id }.toMutableSet()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRegions()
    }

    override fun tryToSearchByQuery(query: String) {
        loadRegions(query)
    }

    override fun onItemClick(item: RegionEmployeeBean, selected: Boolean) {
        // Writes the tick to the filter manager at once, with no confirm step.
        manager.putRegion(item, selected)
    }

    private fun loadRegions(query: String = "") {
        viewState.showProgress()
        presenterScope.launch {
            try {
                val regions = withContext(Dispatchers.IO) {
                    restApi.regionsService.getRegions(query)
                }.results
                // On success, progress hides before the new list is shown; on failure, the
                // exception goes to handleError.
                viewState.hideProgress()
                viewState.setupAdapter(RegionMultiSelectionAdapter(regions, selectedIds, this@RegionMultiSelectionPresenter))
                viewState.changeVisibilityEmptyView(regions.isEmpty())
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
