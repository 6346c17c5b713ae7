package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.R
import com.dortevel.android.data.network.io.dto.FileDto
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.multipartBodyFromFile
import com.dortevel.android.presentation.view.profile.BaseEditProfileView
import com.dortevel.components.ext.bytesToNormalText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.json.JSONObject

/**
 * Общий базовый класс для обработки загрузки/удаления аватарок пользователей,
 * управления аватарками и обработки ошибок.
 */
abstract class BaseEditProfilePresenter<V : BaseEditProfileView>(
    private val workspaceId: Int
) : BasePresenter<V>() {

    /**
     * The error message is parsed as a JSON object and its "detail" field is shown; a missing
     * field gives an empty string. Nothing is shown when the error or its message is null.
     */
    override fun onGenericError(t: Throwable?) {
        t?.localizedMessage?.let {
            viewState.snackBarLong(JSONObject(it).optString("detail"))
        }
    }

    /**
     * Клики пользователя по кнопке изменения аватарки.
     * Запускаем действие для изменения аватарки
     * (проверка разрешений, открытие галереи,
     * удаление аватарки).
     */
    fun onAvatarClick() {
        viewState.openAvatarChangingDialog()
    }

    /**
     * Callback-метод вызывается в случае получения
     * возможности использовать разрешения для работы с файлами
     * [android.Manifest.permission.READ_EXTERNAL_STORAGE] или
     * [android.Manifest.permission.WRITE_EXTERNAL_STORAGE].
     * Откроем галерею как следствие выбора
     * пользователя сменить аватарку.
     */
    fun onStoragePermissionsGranted() {
        viewState.openGallery()
    }

    /**
     * Callback-метод вызывается в случае выбора пользователем
     * изображения из галереи.
     * @param image изображение в виде файла
     */
    fun onImagesSelected(image: File?) {
        // A null image yields extension "" and size 0, which fails the extension check, so nothing
        // is uploaded.
        validateSelectedAvatar(image?.extension ?: "", image?.length() ?: 0) {
            if (image != null) {
                uploadImage(image.absolutePath)
            }
        }
    }

    fun onTakePhoto(file: File) {
        validateSelectedAvatar(file.extension, file.length()) {
            uploadImage(file.path)
        }
    }

    /**
     * Клики пользователя по кнопке удаления аватарки.
     * Вместо загруженного файла передается значение `null`.
     */
    fun onDeleteAvatarClick() {
        // Deleting reuses the upload-success path with a null file, so overrides must accept null;
        // the default only hides this progress.
        viewState.showProgress()
        onSuccessUploadImage(null)
    }

    /**
     * Callback-метод вызывается в ходе сохранения данных профиля.
     * Переопределяется в дочерних классах для обеспечения
     * выполнения обновления данных в конкретных сервисах.
     */
    abstract fun onSaveClick()

    /**
     * Обработка успешной загрузки аватарки на сервер.
     * По умолчанию скрывает прогресс.
     */
    protected open fun onSuccessUploadImage(fileDto: FileDto?) {
        // Overrides that don't call super must hide the progress shown by upload or delete
        // themselves.
        viewState.hideProgress()
    }

    /**
     * Возвращает параметр необходимости разрешения пользователю
     * менять свой аватар. По-умолчанию редактирование аватара
     * запрещено. Для изменения значения по умолчанию нужно переопределить
     * данный метод в дочерней презентере и вернуть значение `true`.
     *
     * @return признак разрешения пользователю возможности установки
     * аватара для профиля.
     */
    protected open val isEditableAvatar: Boolean
        get() = false

    /**
     * Загрузка аватарки на сервер.
     */
    internal fun uploadImage(imagePath: String) {
        // The request runs on the IO scheduler; results return to the main thread for view
        // updates.
        viewState.showProgress()
        subscription.add(
            restApi.dataFileService.uploadFile(
                workspace = workspaceId,
                file = multipartBodyFromFile(imagePath)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { handleError(it) },
                    // при загрузке аватарки используется только первый файл
                    onSuccess = { onSuccessUploadImage(it.firstOrNull()) }
                )
        )
    }

    /**
     * Проверим размер и тип выбранной аватарки.
     *
     * @param extensions расширение изображения
     * @param sizeInBytes размер изобраежния в байтах
     * @param onSuccess функция, выполняемая в случае корректности изображения
     */
    private fun validateSelectedAvatar(
        extensions: String, sizeInBytes: Long, onSuccess: () -> Unit
    ) {
        // Lower-cased so that e.g. "JPG" matches the allowed list.
        val extension = extensions.toLowerCase()
        if (!AVATAR_EXTENSIONS.contains(extension)) {
            viewState.snackBarLong(R.string.msg_loading_avatar_available_extensions)
            return
        }
        // Strictly greater: a file of exactly the limit is accepted.
        if (sizeInBytes > AVATAR_MAX_SIZE) {
            viewState.snackBarLong(
                applicationContext.getString(
                    R.string.format_msg_loading_avatar_max_size,
                    AVATAR_MAX_SIZE.bytesToNormalText()
                )
            )
            return
        }
        onSuccess()
    }

    companion object {
        /**
         * 1.5 MiB: 1.5 * 1024 * 1024 = 1572864 bytes.
         */
        private const val AVATAR_MAX_SIZE = (1.5f * 1024 * 1024).toLong()
        /**
         * Extensions without the dot, in lower case to match the lower-cased input.
         */
        private val AVATAR_EXTENSIONS = arrayOf("png", "jpg", "jpeg")
    }
}
