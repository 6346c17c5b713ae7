/*
 * Shows the price list that a workspace had at one creation time. A live Realm query for that
 * workspace and timestamp is handed to the view on first attach, and then a server refresh starts.
 * The fetched entries replace the matching local rows. The query's change listener then asks the
 * view to redraw.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.data.datasource.database.getPriceListByCreatedAt
import com.dortevel.android.data.datasource.database.savePriceLists
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.profile.PriceListHistoryDetailView
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.toServerDateTime

import io.realm.RealmResults

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class PriceListHistoryDetailPresenter(
    private val workspaceId: Int,
    private val createdAt: Date
) : BasePresenter<PriceListHistoryDetailView>() {

    /**
     * These results stay live, so any later write that matches the query calls notifyItems,
     * including the refresh in loadPriceList.
     */
    private val priceList: RealmResults<PriceListEntity> =
        realm.getPriceListByCreatedAt(workspaceId, createdAt).apply { doOnChanged { viewState.notifyItems() } }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadData(priceList)
        loadPriceList()
    }

    /**
     * Besides the base handling, a failed load also switches the view to its error state.
     */
    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    private fun loadPriceList() = presenterScope.launch {
        try {
            viewState.showProgress()
            val result = withContext(Dispatchers.IO) {
                restApi.workspaceService().loadPriceList(workspaceId, false, createdAt.toServerDateTime(createdAt.inSimpleTimeFormat()))
            }.results.map { PriceListEntity.map(it) }
            // The old rows for this timestamp are deleted before the fetched ones are saved, so
            // only the server's copy remains. A failed request leaves the local rows untouched.
            executeRealmTransaction { realm.getPriceListByCreatedAt(workspaceId, createdAt).deleteAllFromRealm() }
            realm.savePriceLists(result)
        } catch (e: Exception) {
            handleError(e)
        } finally {
            viewState.hideProgress()
        }
    }
}
