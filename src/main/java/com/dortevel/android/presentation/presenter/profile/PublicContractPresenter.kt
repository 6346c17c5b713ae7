/*
 * Drives a screen that shows a preview of the current workspace's public contract and lets the
 * user publish it. On first attach it fetches the preview on the IO dispatcher and passes the
 * contract to the view. Publishing first checks locally that requisites and a price list exist. It
 * then calls the publish endpoint, logs an analytics event and saves the returned workspace to
 * Realm. Both requests show progress first and hide it in finally, so the spinner clears even when
 * a request fails.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.R
import com.dortevel.android.analytics.CompanyProfileAnalyticsEvent
import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getLatestPriceList
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.data.network.error_handling.buildMessageErrorByField
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.profile.PublicContractView
import com.dortevel.utils.ifNotEmpty
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope
import org.json.JSONObject

@InjectViewState
class PublicContractPresenter : BasePresenter<PublicContractView>() {

    /**
     * Realm query for the current workspace's latest price list, built once when the presenter is
     * created; canPublish checks whether it is empty.
     */
    private val priceList: RealmResults<PriceListEntity> = realm.getLatestPriceList(currentWorkspaceId)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPreview()
    }

    fun publishContract() {
        if (canPublish()) {
            presenterScope.launch {
                try {
                    viewState.showProgress()
                    val response = withContext(Dispatchers.IO) {
                        restApi.workspaceService().publishPublicContract(currentWorkspaceId)
                    }
                    analyticsManager.registerEvent(CompanyProfileAnalyticsEvent.PublicContractOn())

                    realm.saveWorkspace(WorkspaceRealm.currentFromDto(response))
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    viewState.hideProgress()
                    // goBack sits in finally, so the screen closes after a failed publish as well,
                    // once handleError has reported the error.
                    viewState.goBack()
                }
            }
        } else {
            viewState.snackBarShort(R.string.error_need_fill_requisets)
        }
    }

    private fun canPublish(): Boolean {
        val workspace = workspaceManager.currentWorkspace
        // With no current workspace the requisites check is skipped and only the price list
        // decides. For example, a filled IBAN with the other three fields blank still passes.
        if (workspace != null) {
            // Requisites count as missing only when every one of them is blank
            if (workspace?.iban?.isBlank() == true
                && workspace?.swift?.isBlank() == true
                && workspace?.headFullName?.isBlank() == true
                && workspace?.basedAct?.isBlank() == true
            ) {

                viewState.snackBarShort(R.string.error_need_fill_requisets)
                return false
            }
        }

        if (priceList.isEmpty()) {
            viewState.snackBarShort(R.string.error_need_fill_price_list)
            return false
        }

        return true
    }

    private fun loadPreview(): Job = presenterScope.launch {
        try {
            viewState.showProgress()
            val response = withContext(Dispatchers.IO) {
                restApi.workspaceService().getPublicContractPreview(currentWorkspaceId)
            }
            viewState.setupPublicContract(response.publicContract)
        } catch (e: Exception) {
            handleError(e)
        } finally {
            viewState.hideProgress()
        }
    }

    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        // The requisites message is shown only when one was built. A non-empty message marks the
        // errors as handled, so the base handler is skipped.
        val requisitesError = buildMessageErrorByField(httpErrors, "requisites").ifNotEmpty {
            viewState.snackBarShort(it)
        }
        if (requisitesError.isNotEmpty()) {
            return true
        }
        return super.onSpecialHandleHttpErrors(httpErrors)
    }
}
