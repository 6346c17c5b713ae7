/*
 * Drives a screen that edits a workspace's alias, description and logo. setArgs must run first: it
 * stores the workspace id and fills the view from the local Realm copy. onAboutChanged and
 * onAliasChanged buffer edits, and tryToSaveProfile sends them, stores the returned workspace and
 * closes the screen. A logo change goes from the chosen file through validateSelectedAvatar,
 * uploadImage and changeAvatar, with progress shown until the logo request ends. Deletion skips
 * the upload and sends a null file, while getSuggestions blocks its caller as it fetches active
 * employees for a mention query.
 */
package com.dortevel.android.presentation.presenter.profile

import android.net.Uri

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.data.network.io.dto.FileDto
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceLogoChangingRequest
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.asRequestBody
import com.dortevel.android.presentation.utils.multipartBodyFromFile
import com.dortevel.android.presentation.view.profile.EditCompanyView
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.components.mention.Employee

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import moxy.presenterScope

import okhttp3.MultipartBody

import org.json.JSONObject

class EditCompanyPresenter @Inject constructor() : BasePresenter<EditCompanyView>() {

    companion object {
        private val AVATAR_EXTENSIONS = arrayOf("png", "jpg", "jpeg")
        /**
         * validateSelectedAvatar uses a strict greater-than check, so a file of exactly this many
         * bytes still passes.
         */
        private const val AVATAR_MAX_SIZE = 1572864L // 1,572,864 bytes = 1.5 MB
    }

    /**
     * Stays null until setArgs runs; while it is null, saving and changing the logo do nothing.
     */
    private var workspaceId: Int? = null
    /**
     * Only onAliasChanged writes this. populateProfile shows the stored alias without copying it
     * here, so it stays null until the user edits the field.
     */
    private var aliasTitle: String? = null
    /**
     * Only onAboutChanged writes this. It starts empty and is not filled from the stored
     * description.
     */
    private var about: String = ""

    /**
     * Parses the error message as a JSON object and shows its "detail" field. If that field is
     * missing, optString gives an empty string.
     */
    override fun onGenericError(t: Throwable?) {
        t?.localizedMessage?.let {
            val json = JSONObject(it)
            viewState.snackBarLong(json.optString("detail"))
        }
    }

    fun setArgs(workspaceId: Int) {
        this.workspaceId = workspaceId
        populateProfile()
    }

    fun onAboutChanged(about: String) {
        this.about = about
    }

    fun onSaveClick() {
        tryToSaveProfile()
    }

    fun onAvatarClick() {
        viewState.openAvatarChangingDialog()
    }

    fun onStoragePermissionsGranted() {
        viewState.openGallery()
    }

    /**
     * A null image gives an empty extension, which fails the extension check, so the user sees the
     * extensions message and nothing is uploaded.
     */
    fun onImagesSelected(image: File?) {
        val selectedExtension = image?.extension ?: ""

        validateSelectedAvatar(
            selectedExtension,
            image?.length() ?: 0L
        ) {
            image?.let { uploadImage(it.absolutePath) }
        }
    }

    fun onTakePhoto(file: File) {
        validateSelectedAvatar(
            file.extension,
            file.length()
        ) {
            uploadImage(file.absolutePath)
        }
    }

    /**
     * Deleting reuses the logo-change path with a null file, and both of its callbacks hide the
     * progress.
     */
    fun onDeleteAvatarClick() {
        viewState.showProgress()
        onSuccessUploadImage(null)
    }

    private fun populateProfile() {
        // If the workspace is not stored locally, the view is left unfilled.
        realm.getWorkspaceById(workspaceId!!)?.let {
            viewState.setupAvatar(it.logoFile?.url ?: "", it.id.toString(), it.nameInitials())
            it.aliasTitle?.let { aliasTitle ->
                viewState.setupAliasCompany(aliasTitle)
            }
            viewState.setupAbout(it.description)
        }
    }

    private fun tryToSaveProfile() {
        workspaceId?.let { wId ->
            viewState.showProgress()

            // Only the network call and the DTO conversion run on the IO dispatcher. The Realm
            // save and the view calls run back in the presenter scope's context.
            presenterScope.launch {
                try {
                    val workspaceRealm = withContext(Dispatchers.IO) {
                        val workspaceFromDto = restApi.workspaceService().changeWorkspaceDescription(
                            wId,
                            about,
                            aliasTitle
                        )

                        WorkspaceRealm.currentFromDto(workspaceFromDto)
                    }

                    realm.saveWorkspace(workspaceRealm)
                    viewState.hideProgress()
                    viewState.goBack()
                } catch (ex: Exception) {
                    handleError(ex)
                }
            }
        }
    }

    private fun changeAvatar(
        file: FileDto?,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Neither onSuccess nor onError runs when workspaceId is null.
        workspaceId?.let {
            subscription.add(
                restApi
                    .workspaceService(true)
                    .changeWorkspaceLogo(it, WorkspaceLogoChangingRequest(file))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            handleError(it)
                            onError()
                        },
                        onSuccess = { workspace ->
                            realm.saveWorkspace(WorkspaceRealm.currentFromDto(workspace))
                            realm.getWorkspaceById(workspace.id)?.let {
                                viewState.setupAvatar(
                                    it.logoFile?.url ?: "",
                                    it.id.toString(),
                                    it.nameInitials()
                                )
                            }
                            onSuccess()
                        }
                    )
            )
        }
    }

    private fun onSuccessUploadImage(fileDto: FileDto?) {
        changeAvatar(
            file = fileDto,
            onSuccess = { viewState.hideProgress() },
            onError = { viewState.hideProgress() }
        )
    }

    private fun uploadImage(path: String) {
        viewState.showProgress()
        // Only the first uploaded file is used. If the upload returns an empty list, firstOrNull
        // gives null, and the logo request is then sent with no file.
        subscription.add(
            restApi
                .dataFileService
                .uploadFile(workspaceId, multipartBodyFromFile(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { handleError(it) },
                    onSuccess = { onSuccessUploadImage(it.firstOrNull()) }
                )
        )
    }

    /**
     * Sends the image as a form part named "0", with the last segment of the URI path as the file
     * name.
     */
    private fun uploadImage(uri: Uri) {
        viewState.showProgress()
        subscription.add(
            restApi
                .dataFileService
                .uploadFile(
                    workspaceId,
                    MultipartBody.Part.createFormData(
                        "0",
                        uri.path?.substringAfterLast("/"),
                        uri.asRequestBody()
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { handleError(it) },
                    onSuccess = { onSuccessUploadImage(it.firstOrNull()) }
                )
        )
    }

    private fun validateSelectedAvatar(
        extensions: String,
        sizeInBytes: Long,
        onSuccess: () -> Unit
    ) {
        // The checks run in order: extension, then empty file, then size. For example, a
        // 2,000,000-byte "JPG" passes the lowercased extension check, then exceeds 1,572,864 and
        // shows the size message. A zero-byte file with a valid extension returns with no message.
        when {
            extensions.toLowerCase(Locale.ROOT) !in AVATAR_EXTENSIONS -> viewState.snackBarLong(
                R.string.msg_loading_avatar_available_extensions
            )
            sizeInBytes == 0L -> return
            sizeInBytes > AVATAR_MAX_SIZE -> {
                viewState.snackBarLong(
                    applicationContext.getString(
                        R.string.format_msg_loading_avatar_max_size,
                        AVATAR_MAX_SIZE.bytesToNormalText()
                    )
                )
            }
            else -> onSuccess()
        }
    }

    fun onAliasChanged(aliasTitle: String) {
        this.aliasTitle = aliasTitle
    }

    /**
     * runBlocking holds the calling thread until the search finishes. A failed search yields null,
     * so the result is an empty list.
     */
    fun getSuggestions(queryToken: QueryToken): List<Employee> {
        val query = queryToken.keywords.toLowerCase(Locale.getDefault())
        val suggestions = ArrayList<Employee>()

        runBlocking { searchEmployees(query) }?.forEach { suggestions.add(it) }

        return suggestions
    }

    /**
     * The search uses currentWorkspaceId, not the id passed to setArgs. Request failures and
     * mapping failures each go to handleError and become null.
     */
    private suspend fun searchEmployees(query: String) = try {
        restApi.employeeService.getEmployees(
            currentWorkspaceId,
            query,
            mapOf("is_active" to "true")
        )
    } catch (ex: Exception) {
        handleError(ex)
        null
    }?.let { page ->
        try {
            page.results.map {
                Employee(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    avatar = it.avatarFile?.url
                )
            }
        } catch (ex: Exception) {
            handleError(ex)
            null
        }
    }
}
