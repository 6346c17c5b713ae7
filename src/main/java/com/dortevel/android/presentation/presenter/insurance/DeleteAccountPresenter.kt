/*
 * Runs the delete-account screen. It allows deletion only when the user has no active workspace,
 * asks for confirmation, then deletes the account through the API and logs out. Network calls run
 * on the io scheduler, results come back on the main thread, and errors go to handleError.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.DeleteAccountView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeleteAccountPresenter @Inject constructor() : BasePresenter<DeleteAccountView>() {

	fun applyDefaultSettings() {
		viewState.showProgress()
		// The delete button is enabled only when no fetched workspace is unarchived. For example,
		// an empty results list, or one where every workspace is archived, makes find return null
		// and passes true.
		restApi.workspaceService()
			.getWorkspaces()
			.subscribeOn(Schedulers.io())
			.flatMap { Observable.fromIterable(it.results) }
			.map { WorkspaceRealm.fromDto(it) }
			.toList()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = { throwable ->
					handleError(throwable)
				},
				onSuccess = {
					viewState.hideProgress()
					val currentWorkspace = it.find { workspaceRealm -> !workspaceRealm.isArchived }
					viewState.updateDeleteButtonState(currentWorkspace == null)
				}
			)
	}

	fun onDeleteClick() {
		viewState.showDeleteAccountAlert()
	}

	fun onAccountDeleteConfirmed() {
		viewState.showProgress()
		subscription += restApi.authService().deleteMe()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = { throwable ->
					handleError(throwable)
				},
				onComplete = { onSuccessDeleteAccount() }
			)
	}

	fun onSuccessDeleteAccount() {
		viewState.hideProgress()
		logout {
			viewState.openStartScreen()
		}
	}
}
