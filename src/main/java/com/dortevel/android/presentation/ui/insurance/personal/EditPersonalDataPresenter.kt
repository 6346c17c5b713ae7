/*
 * Edits the user's name fields and avatar, with loading, saving and avatar changes each run as a
 * flow inside presenterScope. onFirstViewAttach seeds a pending UserUpdateAction from the loaded
 * user, the change methods overwrite its fields, and save validates it before sending it to the
 * model. Picked or photographed images pass extension and size checks, are uploaded, and the
 * upload result is then set as the avatar. Every chain shows progress on start, hides it on
 * completion whether it succeeds or fails, and passes errors to handleError.
 */
package com.dortevel.android.presentation.ui.insurance.personal

import android.net.Uri
import com.dortevel.android.R
import com.dortevel.android.domain.entities.user.UserUpdateAction
import com.dortevel.android.domain.models.insurance.EditPersonalDataModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidInputName
import com.dortevel.components.ext.bytesToNormalText
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class EditPersonalDataPresenter @Inject constructor(private val editPersonalDataModel: EditPersonalDataModel) :
    BasePresenter<EditPersonalDataView>() {

    /**
     * Holds the pending edits; save sends whatever it holds at that moment.
     */
    private var action: UserUpdateAction = UserUpdateAction()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            editPersonalDataModel.loadUserData()
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    // Copying the loaded names means that fields the user never touches are still
                    // sent unchanged by save.
                    action.firstName = it.firstName
                    action.lastName = it.lastName
                    action.middleName = it.middleName

                    viewState.showUser(it)
                }
        }
    }

    fun changeFirstName(value: String) {
        action.firstName = value
    }

    fun changeLastName(value: String) {
        action.lastName = value
    }

    fun changeMiddleName(value: String) {
        action.middleName = value
    }

    fun save() {
        // An invalid action only shows a snackbar, and nothing is sent.
        if (isValid()) {
            presenterScope.launch {
                editPersonalDataModel.updateUser(action)
                    .onStart { viewState.showProgress() }
                    .onCompletion { cause ->
                        viewState.hideProgress()
                        // onCompletion runs after success and after failure alike; the screen
                        // closes only on success, and catch below reports any error.
                        if (cause == null) viewState.goBack()
                    }.catch { handleError(it) }
                    .collect()
            }
        }
    }

    fun imageSelected(image: File?) {
        // A null image is ignored with no message.
        image?.run {
            validateSelectedAvatar(
                extensions = extension,
                sizeInBytes = length(),
                onSuccess = { uploadImage(image) }
            )
        }
    }

    fun takePhoto(file: File) {
        validateSelectedAvatar(
            extensions = file.extension,
            sizeInBytes = file.length(),
            onSuccess = { uploadImage(file) }
        )
    }

    /**
     * Passing a null file to updateAvatar removes the avatar, and the user that comes back is
     * shown again.
     */
    fun deleteAvatar() {
        presenterScope.launch {
            editPersonalDataModel.updateAvatar(file = null)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    viewState.showUser(it)
                }
        }
    }

    private fun isValid(): Boolean {
        // Null names pass, because null?.isValidInputName() == false is false; only a non-null,
        // invalid value fails. The checks run in order, so only the first failure's message is
        // shown.
        if (action.firstName?.isValidInputName() == false) {
            viewState.snackBarLong(R.string.error_first_name_should_be_min_two_chars)
            return false
        }
        if (action.lastName?.isValidInputName() == false) {
            viewState.snackBarLong(R.string.error_last_name_should_be_min_two_chars)
            return false
        }
        // An empty middle name is allowed, and only a non-empty one must pass isValidInputName.
        if (action.middleName?.isNotEmpty() == true && action.middleName?.isValidInputName() == false) {
            viewState.snackBarLong(R.string.error_middle_name_should_be_min_two_chars)
            return false
        }
        return true
    }

    private fun uploadImage(file: File) {
        presenterScope.launch {
            editPersonalDataModel.uploadFile(file)
                // Set the uploaded file as the avatar
                .flatMapConcat { editPersonalDataModel.updateAvatar(file = it) }
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    viewState.showUser(it)
                }
        }
    }

    /**
     * Runs the same upload-then-set-avatar chain as the File overload, but starting from a Uri.
     */
    private fun uploadImage(uri: Uri) {
        presenterScope.launch {
            editPersonalDataModel.uploadFile(uri)
                // Set the uploaded file as the avatar
                .flatMapConcat { editPersonalDataModel.updateAvatar(file = it) }
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    viewState.showUser(it)
                }
        }
    }

    private fun validateSelectedAvatar(
        extensions: String,
        sizeInBytes: Long,
        onSuccess: () -> Unit
    ) {
        // The checks run in order. For example, "PNG" lowercases to "png" and passes, while a file
        // with no extension gives "" and fails the first check.
        when {
            !AVATAR_EXTENSIONS.contains(extensions.lowercase(Locale.ROOT)) -> {
                viewState.snackBarLong(R.string.msg_loading_avatar_available_extensions)
            }
            // A zero-length file is dropped silently, with no snackbar.
            sizeInBytes == 0L -> {
                // Empty or missing file: nothing to upload
            }
            // The limit is inclusive, so exactly 1572864 bytes passes, while 2000000 bytes shows
            // the max-size message.
            sizeInBytes > AVATAR_MAX_SIZE -> {
                viewState.snackBarLong(
                    applicationContext.getString(
                        R.string.format_msg_loading_avatar_max_size,
                        AVATAR_MAX_SIZE.bytesToNormalText()
                    )
                )
            }
            else -> {
                onSuccess()
            }
        }
    }

    companion object {
        /**
         * Equals 1.5 × 1024 × 1024 and is also formatted for display in the size error message.
         */
        private const val AVATAR_MAX_SIZE = 1572864L // bytes
        private const val AVATAR_EXTENSION_FALLBACK = "jpg"
        /**
         * Entries must stay lowercase, since they are compared with the lowercased extension.
         */
        private val AVATAR_EXTENSIONS = arrayOf("png", AVATAR_EXTENSION_FALLBACK, "jpeg")
    }
}
