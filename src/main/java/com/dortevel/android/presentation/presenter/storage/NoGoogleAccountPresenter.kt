/*
 * Lets the user either save a storage attachment to the device or link a Google account and then
 * open the file in Google Drive. setWidAndFileId must be called first, because both paths read
 * workspaceId, fileId and fileName, which otherwise stay 0 and empty. The Google path runs
 * getAccessToken, then addAccount sends the token to the auth service. On success it stores the
 * email on the current Realm user, and onSuccessGoogleSignIn fetches a view URL for the view to
 * open. Exceptions in every coroutine go to handleError.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.network.io.dto.auth.SignInRequest
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.NoGoogleAccountView
import com.google.android.gms.auth.GoogleAuthUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class NoGoogleAccountPresenter
@Inject constructor(
    private val storageModel: StorageModel,
    private val fileSystemManager: FileSystemManager
) :
    BasePresenter<NoGoogleAccountView>() {

    // Read once at construction and null when no self user is stored, in which case addAccount
    // writes no email.
    val currentUser: SelfUserRealm? = realm.getSelfUser()

    private var fileId: Int = 0
    private var workspaceId: Int = 0
    private var fileName: String = ""

    fun setWidAndFileId(workspaceId: Int, fileId: Int, fileName: String) {
        this.workspaceId = workspaceId
        this.fileId = fileId
        this.fileName = fileName
    }

    fun onSaveDeviceClick() {
        presenterScope.launch {
            try {
                val inputStream = storageModel.downloadAttachment(workspaceId, fileId)
                fileSystemManager.downloadFile(inputStream, fileName)
                viewState.snackBarSuccessShort("Файл сохранен успешно!")
                viewState.saveFile(inputStream, fileName)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onAddGoogleAccountClick() {
        viewState.showGoogleAccountPicker()
    }

    // Token retrieval blocks, so it runs on the IO dispatcher. The scope string requests the
    // plus.login OAuth2 scope.
    fun getAccessToken(email: String) = presenterScope.launch {
        try {
            val token = withContext(Dispatchers.IO) {
                GoogleAuthUtil.getToken(
                    applicationContext,
                    email,
                    "oauth2:" + "https://www.googleapis.com/auth/plus.login"
                )
            }
            addAccount(token, email)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private fun addAccount(token: String, email: String) = presenterScope.launch {
        viewState.showProgress()
        try {
            val response = withContext(Dispatchers.IO) {
                restApi.authService().addGoogleAccount(
                    SignInRequest(token)
                )
            }
            // On an unsuccessful response the email is not stored and no file is opened.
            if (response.isSuccessful) {
                runOnUiThread {
                    // Changes to a managed Realm object must happen inside a transaction.
                    realm.executeTransaction {
                        currentUser?.googleEmail = email
                    }
                }
                onSuccessGoogleSignIn()
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private suspend fun onSuccessGoogleSignIn() {
        val googleUrl = withContext(Dispatchers.IO) {
            storageModel.getViewUrl(workspaceId, fileId)
        }

        viewState.openFileInGoogleDrive(googleUrl)
    }

}
