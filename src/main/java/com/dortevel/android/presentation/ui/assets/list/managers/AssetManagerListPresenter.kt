/*
 * Loads the asset managers through AssetManagerModel, sends them to the view, and keeps a local
 * copy and a total count in step as managers are added or removed. Each operation collects a flow
 * in presenterScope. The flow shows progress when it starts, hides it when it completes and sends
 * thrown errors to handleError. The data list and totalCount are the state these operations share.
 * Loads replace both, while adds and removes only adjust them by one item.
 */
package com.dortevel.android.presentation.ui.assets.list.managers

import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.models.assets.AssetManagerModel
import com.dortevel.android.presentation.presenter.base.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import moxy.presenterScope

class AssetManagerListPresenter
@Inject constructor(
    private val assetManagerModel: AssetManagerModel
) : BasePresenter<AssetManagerListView>() {

    // Seeded from the count that comes with a load, not from data.size, and then shifted by one on
    // each successful add or remove.
    private var totalCount = 0
    internal val data = mutableListOf<AssetManager>()

    // Count changes made by this class go through here, so the stored total and the total shown by
    // the view stay in step.
    private fun setTotalCount(value: Int) {
        totalCount = value
        viewState.showTotalCount(value)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadAssetRelations()
    }

    fun refresh() {
        loadAssetRelations()
    }

    private fun loadAssetRelations() {
        presenterScope.launch {
            assetManagerModel.loadManagers()
                .onStart { viewState.showProgress()  }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { wrapper ->
                    val owner = workspaceManager.getCurrentUser()?.position == UserPosition.OWNER
                    // Clearing first makes a refresh replace the list instead of appending
                    // duplicates to it.
                    data.clear()
                    // Sets each manager's canChange in place to whether the current user is OWNER;
                    // a null current user counts as not owner.
                    data.addAll(wrapper.data.map { it.apply { canChange = owner } })
                    setTotalCount(wrapper.count)
                    viewState.changeVisibilityEmptyView(data.isEmpty())
                    viewState.showItems(data)
                    viewState.showAddButton(owner)
                }
        }
    }

    fun addManager(employee: EmployeeShort) {
        presenterScope.launch {
            assetManagerModel.addManager(employee.id)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { manager ->
                    setTotalCount(totalCount + 1)
                    // Appends the manager locally instead of reloading, and the view receives only
                    // the new item through addItem.
                    data.add(manager)
                    viewState.changeVisibilityEmptyView(data.isEmpty())
                    viewState.addItem(manager)
                }
        }
    }

    fun removeManager(manager: AssetManager) {
        presenterScope.launch {
            assetManagerModel.removeManager(manager.employee.id.toLong())
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { result ->
                    when (result) {
                        is Failure -> {
                            // A Failure is an error delivered as a value rather than thrown, so it
                            // is handled here; thrown exceptions still go through catch.
                            handleError(result.error)
                        }
                        is Success -> {
                            setTotalCount(totalCount - 1)
                            // Drops the first element of data that is equal to the manager passed
                            // in.
                            data.remove(manager)
                            viewState.deleteItem(manager)
                            viewState.changeVisibilityEmptyView(data.isEmpty())
                        }
                    }
                }
        }
    }

    fun openEmployeeSelector() {
        // Passes the current workspace id and the ids of the managers already in data, copied into
        // a new ArrayList.
        viewState.openEmployeeSelector(currentWorkspaceId, ArrayList(data.map { it.employee.id }))
    }
}
