/*
 * Opens a file in a way chosen by the type that FileType derives from its MIME type. Google files
 * open in the browser when a stored preference says the user has Gmail; otherwise a deep link
 * leads to a no-Google-account screen. Images, PDFs and media open in a viewer from a fetched URL,
 * archives go to the fragment's download handler, and other types do nothing.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.utils.DeepLink
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.CoroutineScope

class OpenFileAction(
    private val file: FileModel,
    private val fragment: BaseFragment,
    private val workspaceId: WorkspaceId,
    private val entityId: String,
    private val entityType: StorageEntityType,
) {
    /**
     *  Opens the file
     *  If the file type is [FileType.ARCHIVE] then calls onDownloadFileClick through fragment
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (FileType.getByContentType(file.mimeType ?: "")) {
            FileType.GOOGLE -> {
                // The flag defaults to false, so a missing preference takes the no-Google-account
                // path.
                if (fragment.preferences.getBoolean("current_user_has_gmail", false)) {
                    fragment.fileMenuInterface.openGoogleFile(
                        workspaceId.value.toInt(),
                        file.id,
                        entityId,
                        entityType
                    ).collect { uriString ->
                        val url = Uri.parse(uriString)
                        // Each URL string the flow emits opens the browser once.
                        fragment.requireContext().openBrowser(url)
                    }
                } else {
                    // The workspace and file ids go into the link as strings, and a missing title
                    // is sent as an empty string.
                    val uriDeepLink = DeepLink.openNoGoogleAccount(
                        workspaceId.value.toString(), file.id.toString(), file.title ?: ""
                    )
                    fragment.findNavController().navigate(uriDeepLink)
                }
            }
            FileType.IMAGE,
            FileType.PDF,
            FileType.MEDIA -> {
                // Each emitted URL opens the viewer with the file's MIME type, or with an empty
                // type when it has none.
                fragment.fileMenuInterface.getFileUrl(
                    workspaceId.value.toInt(), file.id, entityId, entityType,
                ).collect { url ->
                    fragment.requireContext().openFileViewer(url, file.mimeType ?: "")
                }
            }
            FileType.ARCHIVE -> {
                // Archives are not opened here; the fragment's handler receives the file and the
                // Int workspace id.
                fragment.onDownloadFileClick(
                    workspaceId.value.toInt(),
                    file,
                    entityId,
                    entityType
                )
            }
            else -> {}
        }
    }
}
