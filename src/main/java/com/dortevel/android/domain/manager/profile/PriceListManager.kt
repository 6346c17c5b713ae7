/*
 * Keeps an editable in-memory list of price-list requests for a workspace, stores entries locally
 * through realm and exchanges them with the server through the injected ApiClient.
 * populateRequestFromRemote seeds the list and records each entity id as remoteId, which
 * deleteRequest later matches against. invalidate resets this state.
 */
package com.dortevel.android.domain.manager.profile

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.data.datasource.database.getAllPriceList
import com.dortevel.android.data.datasource.database.savePriceList
import com.dortevel.android.data.datasource.database.savePriceLists
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.request.profile.PriceListRequest
import com.dortevel.android.domain.manager.base.BaseManager
import com.dortevel.android.presentation.App
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceListManager : BaseManager() {

    /**
     * Holds the entities the list was last seeded from. It stays null until
     * populateRequestFromRemote runs, and invalidate sets it back to null.
     */
    private var remotePriceList: List<PriceListEntity>? = null

    @Inject
    lateinit var restApi: ApiClient

    var requestMode: RequestMode = RequestMode.CREATE

    var request = PriceListRequest()

    var priceList: MutableList<PriceListRequest> = mutableListOf()

    init {
        // Injection runs at construction, so restApi is set before any suspend call uses it.
        App.appComponent.inject(this)
    }

    fun invalidate() {
        request = PriceListRequest()
        priceList.clear()
        remotePriceList = null
    }

    fun clearRequest() {
        request = PriceListRequest()
    }

    fun savePriceList(request: PriceListRequest, workspaceId: Int) {
        // The current requestMode sets the edit flag used to build the entity, so set the mode
        // before saving.
        realm.savePriceList(
                PriceListEntity.fromRequest(request, workspaceId, requestMode.isEdit())
        )
        priceList.add(request)
    }

    fun deleteRequest(priceListData: PriceListEntity): Boolean {

        // Returns true only if an in-memory request had a matching remoteId. The entity is deleted
        // from realm either way, inside a write transaction.
        val delete = priceList.removeAll { priceListData.id == it.remoteId }
        realm.executeTransaction {
            priceListData.deleteFromRealm()
        }
        return delete
    }

    /**
     * Sends the requests and maps the response to entities. It changes neither priceList nor
     * realm.
     */
    suspend fun saveRemotePriceList(priceList: List<PriceListRequest>, workspaceId: Int): List<PriceListEntity> {
        val response = withContext(Dispatchers.IO) {
            restApi.workspaceService().addPriceList(
                    wid = workspaceId,
                    body = priceList
            )
        }
        return response.map { PriceListEntity.map(it) }
    }

    suspend fun populateRequestFromRemote(remotePriceList: List<PriceListEntity>, workspaceId: Int) {
        this.remotePriceList = remotePriceList
        // An empty argument triggers a server load, and the loaded entities are saved locally
        // first. Passing three entities skips the load and adds three requests.
        if (remotePriceList.isEmpty()) {
            val remote = withContext(Dispatchers.IO) { restApi.workspaceService().loadPriceList(workspaceId) }.results
            this.remotePriceList = remote.map { PriceListEntity.map(it) }
            realm.savePriceLists(this.remotePriceList!!)
        }

        priceList.addAll(
                this.remotePriceList!!.map {
                    PriceListRequest().apply {
                        title = it.title
                        price = it.price
                        unit = it.unit
                        currency = it.currency
                        quantity = it.quantity
                        remoteId = it.id
                    }
                }
        )

    }

    enum class RequestMode {
        CREATE, EDIT;

        fun isEdit(): Boolean = this == EDIT
    }


    fun removeOldPriceList() {
        realm.executeTransaction {
            // Deletes every price list returned by getAllPriceList in one transaction.
            it.getAllPriceList().deleteAllFromRealm()
        }
    }


}
