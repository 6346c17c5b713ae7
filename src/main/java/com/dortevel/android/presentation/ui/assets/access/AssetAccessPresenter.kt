/*
 * Manages who has access to one asset: setArgs stores the asset and responsible ids and starts
 * loadData, which fetches the members, caches them in allEmployees and passes them to the view. A
 * delete click and a selected employee both call editMemberAccess, with true and false
 * respectively. On Success they reload the list, and on Failure they show the error message in a
 * snackbar. onClickFab reads the cached ids, so setArgs must run first, because both ids start at
 * -1.
 */
package com.dortevel.android.presentation.ui.assets.access

import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.models.assets.AssetDetailModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class AssetAccessPresenter @Inject constructor(
    private val assetDetailModel: AssetDetailModel,
) : BasePresenter<AssetAccessView>() {

    /**
     * Holds the last loaded member list. onDeleteClick removes entries from it before the server
     * call, and onClickFab reads its ids.
     */
    val allEmployees = mutableListOf<EmployeeShort>()
    private var assetId: Long = -1
    private var responsibleId: Int = -1

    fun setArgs(assetId: Long, responsibleId: Int) {
        this.assetId = assetId
        this.responsibleId = responsibleId
        presenterScope.launch { loadData() }
    }

    suspend fun loadData() {
        // Requests one page of up to 1000 members from offset 0, so any members beyond that are
        // not loaded.
        val param = mapOf("limit" to "1000", "offset" to "0")
        assetDetailModel.loadAssetMembers(assetId, param)
            .onStart { // Called before the flow is
                // collected
                viewState.showProgress()
            }
            .catch { e -> // Catch exceptions
                handleError(e)
            }
            .collect { employees ->
                allEmployees.clear()
                // The list is cleared before adding, so the cache always equals the latest
                // emission rather than growing across reloads.
                allEmployees.addAll(employees)
                viewState.hideProgress()
                viewState.setListPersons(employees)
            }
    }

    fun onDeleteClick(employeeId: Int) {
        // The member is removed locally first, so onClickFab excludes it even while the request is
        // still pending.
        allEmployees.removeIf { it.id == employeeId }
        presenterScope.launch {
            assetDetailModel.editMemberAccess(assetId, listOf(employeeId), true)
                .onStart { // Called before the flow is collected
                    viewState.showProgress()
                }
                .catch { e ->
                    handleError(e)
                }
                .onCompletion {
                    viewState.hideProgress()
                }
                .collect {
                    when (it) {
                        is Failure -> {
                            viewState.snackBarLong(it.error.message)
                        }
                        is Success -> {
                            // Reloads inside collect, so onCompletion's hideProgress fires only
                            // after the reload finishes.
                            loadData()
                        }
                    }
                }
        }
    }

    fun onEmployeeSelected(employee: EmployeeShort) {
        presenterScope.launch {
            assetDetailModel.editMemberAccess(assetId, listOf(employee.id), false)
                .onStart { // Called before the flow is collected
                    viewState.showProgress()
                }
                .catch { e ->
                    handleError(e)
                }
                .onCompletion {
                    viewState.hideProgress()
                }
                .collect {
                    when (it) {
                        is Failure -> {
                            viewState.snackBarLong(it.error.message)
                        }
                        is Success -> {
                            loadData()
                        }
                    }
                }
        }
    }

    fun onClickFab() {
        viewState.openMembersSelectionDialog(
            getCurrentWorkspaceId(),
            allEmployees.map { it.id } + responsibleId)
    }
}
