/*
 * Drives the edit screen for one tag on a task. setArgs must run first: it stores the task and tag
 * ids, loads the saved tag, and sends its name and color to the view. deleteTag then removes the
 * tag, or createTag saves it, through TagsModel, using those ids. tagName and tagColor are public,
 * so the view can change them before createTag reads them.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.domain.models.tags.TagsModel
import com.dortevel.android.domain.models.tasks.TaskDetailModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class TagEditPresenter @Inject constructor(
        private val tagsModel: TagsModel,
        private val taskModel: TaskDetailModel
) : BasePresenter<TagEditView>() {

    private var taskId = 0
    private var tagId = 0
    private var tagEntity: TagEntity? = null
    var tagName = ""
    var tagColor = TagColor.YELLOW

    fun setArgs(taskId: Int, tagId: Int) {
        this.taskId = taskId
        this.tagId = tagId
        // The query returns null when no tag has this id, and the next two lines then fall back to
        // an empty name and YELLOW.
        this.tagEntity = realm.where(TagEntity::class.java).equalTo("id", tagId).findFirst()
        tagName = tagEntity?.name ?: ""
        // Compares the stored color string with each TagColor hex, so an unknown color also gives
        // YELLOW.
        tagColor = TagColor.values().find { it.hex == this.tagEntity?.color } ?: TagColor.YELLOW
        viewState.applyTagInfo(tagName, tagColor)
    }

    fun openDeleteTagAlert() {
        viewState.openDeleteTagAlert(tagName)
    }

    fun deleteTag() {
        presenterScope.launch {
            // onCompletion runs whether the flow ends normally or with an exception, so progress
            // is hidden and the screen closes either way, while catch sends the error to
            // handleError.
            tagsModel.removeTags(getCurrentWorkspaceId(), taskId, listOf(tagId))
                    .onStart { viewState.showProgress() }
                    .onCompletion {
                        viewState.hideProgress()
                        viewState.goBack()
                        registerEvent(TaskAnalyticsEvent.TaskAdditionalFields.TAG.setEventValue(AnalyticEventValue.DELETE))
                    }
                    .catch { handleError(it) }
                    .collect()
        }
    }

    fun createTag() {
        presenterScope.launch {
            // Sends the current tagName and tagColor.hex, so edits to those properties take effect
            // only here.
            tagsModel.updateTag(getCurrentWorkspaceId(), taskId, tagId, tagName, tagColor.hex)
                    .onStart { viewState.showProgress() }
                    .onCompletion {
                        viewState.hideProgress()
                        viewState.goBack()
                        registerEvent(TaskAnalyticsEvent.TaskAdditionalFields.TAG.setEventValue(AnalyticEventValue.ADD))
                    }
                    .catch { handleError(it) }
                    .collect()
        }
    }

    private fun registerEvent(map: Map<String, String>) = presenterScope.launch {
        // No analytics event is sent yet
    }

}
