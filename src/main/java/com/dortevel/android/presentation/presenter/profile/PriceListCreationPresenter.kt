/*
 * Runs the price-list creation screen. The constructor injects dependencies, calls invalidate on
 * the manager, sets its request mode and picks Realm results for the view. In EDIT mode it also
 * asks the manager to fill its request from the remote list. On save, the manager's priceList goes
 * to saveRemotePriceList, and the returned list is stored in Realm.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.data.datasource.database.getLatestPriceList
import com.dortevel.android.data.datasource.database.getLocalPriceLists
import com.dortevel.android.data.datasource.database.savePriceLists
import com.dortevel.android.domain.manager.profile.PriceListManager
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.profile.PriceListCreationView

import io.realm.RealmResults

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class PriceListCreationPresenter(requestMode: PriceListManager.RequestMode) :
    BasePresenter<PriceListCreationView>() {

    @Inject
    lateinit var manager: PriceListManager
    private lateinit var priceList: RealmResults<PriceListEntity>

    init {
        // Injection must happen before manager is used; reading the lateinit field earlier would
        // throw.
        App.appComponent.inject(this)
        manager.apply {
            // invalidate runs here, before the mode is set, and again in onDestroy, so it brackets
            // each presenter's lifetime.
            invalidate()
            this.requestMode = requestMode
        }
        when (requestMode) {
            PriceListManager.RequestMode.CREATE -> priceList = realm.getLocalPriceLists(getCurrentWorkspaceId())
            PriceListManager.RequestMode.EDIT -> {
                priceList = realm.getLatestPriceList(getCurrentWorkspaceId())
                // The population runs asynchronously in presenterScope and may finish after
                // loadData has shown priceList; it is cancelled with the presenter.
                presenterScope.launch { manager.populateRequestFromRemote(priceList, getCurrentWorkspaceId()) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        manager.invalidate()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both request modes assign priceList in init, so it is set before the first view
        // attaches.
        viewState.loadData(priceList)
    }

    fun onSaveClick() = presenterScope.launch {
        try {
            viewState.showProgress()
            // The local save happens only after the remote save and removeOldPriceList return; an
            // exception at any step skips the rest.
            manager.priceList.also {
                val localPriceList = manager.saveRemotePriceList(it, getCurrentWorkspaceId())
                manager.removeOldPriceList()
                realm.savePriceLists(localPriceList)
            }
            // Only a saved list closes the screen; after a failure the edits stay open.
            viewState.goBack()
        } catch (e: Exception) {
            handleError(e)
        } finally {
            // Runs after success or failure, even after handleError.
            viewState.hideProgress()
        }
    }

    fun onClickAddServices() = viewState.openModalDialog()

    fun onDeleteClick(priceListData: PriceListEntity) = manager.deleteRequest(priceListData)
}
