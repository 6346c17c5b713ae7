/*
 * Presenter for a task-result screen that gathers a comment, a link and attached files, checks
 * them against the task result's type, then sends them through TaskResultModel. setArgs supplies
 * the TaskResult, which drives what is shown, order navigation, validation and the task id sent,
 * so it must come before onSendClick. Text and link edits share one comment list, each replacing
 * only its own kind of entry. Sending is refused while files upload, and send errors go to
 * handleError.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result

import com.dortevel.android.R
import com.dortevel.android.data.network.io.dto.notifications.Comment
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.models.tasks.TaskResultModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class TaskResultPresenter @Inject constructor(
    private val taskResultModel: TaskResultModel,
    fileUploader: FileUploader
) : BaseAttachFilesPresenter<TaskResultView>(), FileUploader.FileUploaderListener {

    override var fileUploader: FileUploader = fileUploader
        set(value) {
            field = value
        }

    private var taskResult: TaskResult? = null
    /**
     * Holds both text entries and link entries, and the whole list is passed to sendResult as the
     * comment.
     */
    private var comment: MutableList<Comment> = mutableListOf()
    private var link: String? = null

    fun setArgs(taskResult: TaskResult) {
        this.taskResult = taskResult
        viewState.showTaskResult(taskResult)
    }

    fun onCommentChanged(value: String) {
        // Only comments with text are replaced, so others stay. The trimmed text becomes one
        // Comment; a blank field adds none.
        comment.removeAll { it.text != null }
        val text = value.trim()
        if (text.isNotEmpty()) {
            comment.add(Comment(text))
        }
    }

    /**
     * Each edit swaps the earlier link entry for a new one holding the raw value, even an empty
     * one; link is kept apart because isValid checks it, not the list.
     */
    fun onLinkChanged(value: String) {
        link = value
        comment.removeAll { it.link != null }
        comment.add(Comment(link = value))
    }

    /**
     * Does nothing until setArgs has given a result with an order.
     */
    fun onOrderClick() {
        taskResult?.order?.let {
            viewState.openOrderDetailScreen(currentWorkspaceId, it.objectId)
        }
    }

    fun onSendClick() {
        // A file whose loading state is unknown counts as still uploading
        if (files.isNotEmpty() && files.any { it.isLoading != false }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }

        if (isValid()) {
            // Progress shows when the flow starts; the screen closes only through the onResultSent
            // callback, not on collection end.
            presenterScope.launch {
                taskResultModel.sendResult(
                    taskId = requireNotNull(taskResult?.taskId),
                    comment = comment,
                    fileList = files,
                    onResultSent = { viewState.close() }
                ).onStart { viewState.showProgress() }
                    .catch { handleError(it) }
                    .collect()
            }
        }
    }

    /**
     * Every failing branch shows its own snackbar before returning false; a null or unlisted type
     * passes. For example, a MEDIA result with only a PDF attached gets the media-type message,
     * while DOCUMENT accepts it.
     */
    fun isValid(): Boolean = when (taskResult?.type) {
        TaskResultType.LINK -> {
            if (!link.isNullOrEmpty()) {
                true
            } else {
                viewState.snackBarLong(R.string.task_result_link_required)
                false
            }
        }
        TaskResultType.COMMENT -> {
            if (comment.isNotEmpty()) {
                true
            } else {
                viewState.snackBarLong(R.string.task_result_comment_required)
                false
            }
        }
        TaskResultType.DOCUMENT -> {
            if (files.isEmpty()) {
                viewState.snackBarLong(R.string.task_result_file_required)
                false
            } else if (files.none { it.type.isDocument() || it.type.isGoogleFiles() || it.type.isPdfFile()}) {
                viewState.snackBarLong(R.string.task_result_file_type_required)
                false
            }
            else {
                true
            }
        }
        TaskResultType.MEDIA -> {
            if (files.isEmpty()) {
                viewState.snackBarLong(R.string.task_result_file_required)
                false
            } else if (files.none { it.type.isMedia() || it.type.isImage() }) {
                viewState.snackBarLong(R.string.task_result_media_type_required)
                false
            }
            else {
                true
            }
        }
        else -> true
    }
}
