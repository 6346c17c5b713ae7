/*
 * Presenter for team requests: it loads the request list when the view first attaches and on
 * refresh, and sends accept or reject answers for single requests. Each operation launches a
 * coroutine in presenterScope and collects a flow from the model. The onStart and onCompletion
 * hooks show or clear progress, and any exception is passed to handleError.
 */
package com.dortevel.android.presentation.ui.team.requests

import com.dortevel.android.data.network.getListError
import com.dortevel.android.domain.entities.employee.DepartmentAction
import com.dortevel.android.domain.models.team.TeamRequestsModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope
import org.json.JSONObject

class TeamRequestsPresenter @Inject constructor(
    private val teamRequestsModel: TeamRequestsModel
) : BasePresenter<TeamRequestsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This runs only once per presenter; later reloads go through refresh.
        loadActions()
    }

    fun refresh() {
        loadActions()
    }

    fun handleAction(action: DepartmentAction, answer: Boolean) {
        presenterScope.launch {
            teamRequestsModel.handleAction(action.actionId, answer)
                .onStart {
                    action.isInProgress = true
                    viewState.updateItem(action)
                }
                .onCompletion {
                    // onCompletion also runs when the flow fails or is cancelled, so the row never
                    // stays stuck in progress.
                    action.isInProgress = false
                    viewState.updateItem(action)
                }
                .catch { handleError(it) }
                .collect { response ->
                    if (response.isSuccessful) {
                        viewState.snackBarSuccessLong("Запрос ${if (answer) "подтвержден" else "отклонен"} успешно!")
                        action.isInProgress = false
                        // The answer is recorded only after the server reports success;
                        // onCompletion then sends one more update for the same item.
                        action.isAccepted = answer
                        viewState.updateItem(action)
                    } else {
                        viewState.snackBarLong(
                            try {
                                // If there is no error body, or it is not JSON, the JSONObject
                                // constructor throws and the fallback message is used; a missing
                                // "detail" key gives an empty string.
                                JSONObject(response.errorBody()?.string() ?: "").optString("detail") ?: ""
                            } catch (e: Exception) {
                                response.getListError().orEmpty()
                            }
                        )
                    }
                }
        }
    }

    private fun loadActions() {
        presenterScope.launch {
            teamRequestsModel.loadRequests()
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { response ->
                    viewState.changeVisibilityEmptyView(response.isEmpty())
                    // The list is passed even when it is empty, so stale rows are replaced.
                    viewState.loadData(response)
                }
        }
    }
}
