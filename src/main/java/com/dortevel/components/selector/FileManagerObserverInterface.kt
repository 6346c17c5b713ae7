/*
 * Lifecycle observer contract for picking files from the camera, the gallery, the file picker or
 * storage. initialize binds it to an activity and a set of callbacks and returns the observer
 * itself.
 */
package com.dortevel.components.selector

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.dortevel.components.contracts.FileModel

interface FileManagerObserverInterface : DefaultLifecycleObserver {
    fun initialize(
        activity: ComponentActivity,
        onCameraClick: () -> Unit,
        onFileClick: () -> Unit,
        onGalleryClick: () -> Unit,
        onStorageClick: () -> Unit,
        onFilesSelected: (files: List<FileModel>) -> Unit,
        onPhotoSelected: (file: FileModel) -> Unit,
        onFileLoaded: (file: FileModel) -> Unit
    ): FileManagerObserverInterface

    /**
     * The open methods default to doing nothing, so an implementer overrides only the sources it
     * supports.
     */
    fun openCamera() {}

    fun openGallery() {}

    fun openFilePicker() {}

    fun openStoragePicker(selectedIds: ArrayList<Int>) {}

    fun showDialog(isLoadFromDiskAvailable: Boolean)
}
