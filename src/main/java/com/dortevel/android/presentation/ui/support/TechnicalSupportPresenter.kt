/*
 * Collects a technical-support request and sends it through the repository, together with the
 * attached files, the log file URI and device details. Name and phone come from the stored self
 * user, falling back to fixed placeholders when that user is absent or the value is blank. The
 * view's change callbacks keep the email and message current. A send shows progress, and only a
 * successful completion confirms, clears the entered data and navigates back.
 */
package com.dortevel.android.presentation.ui.support

import android.os.Build
import com.dortevel.android.R
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.repository.support.TechnicalSupportRepository
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class TechnicalSupportPresenter @Inject constructor
    (private val repository: TechnicalSupportRepository,
     private val fileSystemManager: FileSystemManager,
     override var fileUploader: FileUploader)
    : BaseAttachFilesPresenter<TechnicalSupportView>() {

    override var isPossibleUploadFromDisk = false

    private val currentUser = realm.getSelfUser()
    // A missing or blank full name falls back to the placeholder: a fullName() of "  " is sent as
    // UNREGISTERED_USER_NAME.
    private val name: String = currentUser?.fullName()?.run { if (this.isBlank()) UNREGISTERED_USER_NAME else this } ?: UNREGISTERED_USER_NAME
    private val phone: String = currentUser?.phone?.run { if (this.isBlank()) UNREGISTERED_USER_PHONE else this } ?: UNREGISTERED_USER_PHONE
    private var email = currentUser?.email ?: EMPTY_STRING
    private var message = currentUser?.let { "" } ?: EMPTY_STRING

    private val logUri
        get() = fileSystemManager.logUri

    init {
        isUploadToDiskNeed = false
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // With no stored email, the view's email field is left as it is.
        if (email.isBlank()) {
            return
        }

        viewState.showUserEmail(email)
    }

    fun sendMessage() {
        presenterScope.launch(Dispatchers.Main) {
            // The device block is joined after a newline, so "Hi" is sent as "Hi\nDevice info: …".
            // The flow runs on IO while the view calls stay on Main.
            repository.sendMessage(name, email, phone, message + "\n" + createLogInfo(), files, logUri)
                .flowOn(Dispatchers.IO)
                .onStart { viewState.showProgress() }
                .onCompletion { cause ->
                    viewState.hideProgress()
                    // A non-null cause means failure or cancellation, so the confirmation and
                    // clearing are skipped; failures then reach catch and handleError.
                    if (cause != null) return@onCompletion
                    viewState.snackBarLong(R.string.technical_support_message_send)
                    clearData()
                }
                .catch { handleError(it) }
                .collect()
        }
    }

    // Built again at each send from Build fields; the version code and name are fixed strings.
    private fun createLogInfo() =
        "Device info: ${Build.MANUFACTURER}, ${Build.BRAND}, ${Build.MODEL}" +
        "\nAndroid SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})" +
        "\nApp version code: 91" +
        "\nApp version name: 2.8.3"

    fun onEmailChanged(email: String) {
        this.email = email
    }

    fun onMessageChanged(message: String) {
        this.message = message
    }

    private fun clearData() {
        email = EMPTY_STRING
        message = EMPTY_STRING
        files.clear()

        // A stored user simply goes back; without one, the screen closes with a result instead.
        currentUser?.also { viewState.goBack() } ?: viewState.goBackWithResult()
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val UNREGISTERED_USER_NAME = "unregistered user"
        private const val UNREGISTERED_USER_PHONE = "+375290000000"
    }
}
