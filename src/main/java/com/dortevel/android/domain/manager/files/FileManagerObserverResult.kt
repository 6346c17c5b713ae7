package com.dortevel.android.domain.manager.files

import android.webkit.MimeTypeMap
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.presentation.App
import com.dortevel.components.contracts.FileModel
import com.dortevel.utils.getRandomId
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import javax.inject.Inject

class FileManagerObserverResult {

    @Inject
    lateinit var fileUploader: FileUploader

    companion object {
        private const val DEFAULT_FALLBACK = "image/*"
    }

    init {
        // Injection runs in the constructor, so fileUploader is set before any method can use it.
        App.appComponent.inject(this)
    }


    /**
     * The returned object is the same entity passed to the uploader.
     */
    suspend fun onTakePhoto(file: File): FileModel {
        val storageFile = createStorageFileFromImage(file)

        fileUploader.uploadFile(storageFile)

        return storageFile
    }


    fun createStorageFileFromImage(file: File): StorageFileEntity {
        // The id is the hash of one random id and the third argument is a second, separate random
        // id; the size comes from reading the whole file into memory.
        return StorageFileEntity(
            getRandomId().hashCode(),
            file.name,
            getRandomId(),
            file.readBytes().size.toLong(),
            getMimeType(file),
            true,
            false,
            null,
            file.path
        )
            .apply { isLoading = true }
    }

    private fun getMimeType(file: File, fallback: String = DEFAULT_FALLBACK): String {
        var type = fallback
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())

        if (extension != null) {
            val result = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))

            if (result != null) {
                type = result
            }
        }

        return type
    }

    fun convertToStorageFiles(files: List<File>): List<FileModel> {

        val list = mutableListOf<StorageFileEntity>()
        try {
            // Only the largest file is checked, so one oversized file drops the whole batch; an
            // empty input gives an empty list.
            files
                .maxByOrNull { it.readBytes().size }
                ?.run {
                    validateFileSize(this.readBytes().size.toLong()) {
                        val storageFileList = files.map {
                            StorageFileEntity(
                                getRandomId().hashCode(),
                                it.name,
                                getRandomId(),
                                it.readBytes().size.toLong(),
                                getMimeType(it),
                                true,
                                false,
                                null,
                                it.path
                            )
                        }
                            .onEach { it.isLoading = true }

                        list.addAll(storageFileList)
                    }
                }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * Every item must be a StorageFileEntity or the cast throws; uploads run one after another.
     */
    suspend fun uploadFiles(files: List<FileModel>): List<FileModel> =
        files
            .map {
                (it as StorageFileEntity).apply {
                    fileUploader.uploadFile(this)
                }
            }


    // Files of 25 MB and more are rejected
    private fun validateFileSize(size: Long, onValid: () -> Unit) {
        if (size < 26214400L) {
            onValid()
        }
    }
}
