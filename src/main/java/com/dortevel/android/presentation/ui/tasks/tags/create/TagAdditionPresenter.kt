/*
 * Runs the screen where a user picks the tags on one task. setArgs must come first: it stores the
 * task id, loads the task's current tags into taskTags, and then loads the workspace tag list.
 * selectTag records each toggle as a pending add or removal, measured against taskTags. addTags
 * sends the pending adds and removals, logs analytics, then reloads the task's tags, stores them
 * locally and closes the screen. createTag saves a new tag locally, marks it as on the task and
 * reloads the list.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.models.tags.TagsModel
import com.dortevel.android.domain.models.tasks.TaskDetailModel
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.utils.ifNotEmpty
import io.realm.Realm
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope
import org.json.JSONObject

class TagAdditionPresenter @Inject constructor(
    private val tagsModel: TagsModel,
    private val taskModel: TaskDetailModel
) : BaseSimpleSearchPresenter<TagAdditionView>() {
    /**
     * Zero until setArgs runs. Every request and analytics fetch uses this id.
     */
    private var taskId: Int = 0
    /**
     * Tags on the task when the screen loaded. This is the baseline for selectTag, and createTag
     * appends to it. It does not reflect pending changes.
     */
    private var taskTags: MutableList<TagEntity> = mutableListOf()
    private var removeTags: MutableList<TagEntity> = mutableListOf()
    private var addedTags: MutableList<TagEntity> = mutableListOf()

    // The server error body is expected to be JSON with a "detail" message
    override fun onGenericError(t: Throwable?) {
        try {
            t?.takeIf { it.localizedMessage != null }?.let {
                val json = JSONObject(it.localizedMessage ?: "")
                // optString returns an empty string when the key is absent, so a snackbar still
                // appears.
                viewState.snackBarLong(json.optString("detail"))
            }
        } catch (e: Exception) {
            super.onGenericError(t)
        }
    }

    fun setArgs(taskId: Int) {
        this.taskId = taskId
        presenterScope.launch {
            // onCompletion runs after success or failure, so the tag list still loads. It runs
            // after taskTags is filled, so the list can mark the attached tags.
            tagsModel.loadTaskTags(currentWorkspaceId, taskId)
                .onCompletion { loadTags() }
                .catch { handleError(it) }
                .collect { tags -> taskTags = tags.toMutableList() }
        }
    }

    override fun tryToSearchByQuery(query: String) {
        loadTags(query)
    }

    fun selectTag(tag: TagEntity, selected: Boolean) {
        // Matches by id, so a tag that is on the task counts even if it is a different instance.
        val existingTag = taskTags.find { it.id == tag.id }

        when {
            // Example: tag 7 is not on the task. Checking it adds it to addedTags, and unchecking
            // it takes it back out. If tag 7 is on the task, unchecking queues a removal and
            // checking again cancels it.
            existingTag == null && selected -> {
                addedTags.add(tag)
            }

            existingTag == null && !selected -> {
                addedTags.remove(tag)
            }

            existingTag != null && !selected -> {
                removeTags.add(tag)
            }

            existingTag != null && selected -> {
                removeTags.removeAll { it.id == tag.id }
            }
        }
    }

    fun addTags() {
        presenterScope.launch {
            // flattenMerge collects the add and remove flows concurrently, so the two requests
            // have no fixed order.
            flowOf(
                tagsModel.addTags(currentWorkspaceId, taskId, addedTags.map { it.id }),
                tagsModel.removeTags(currentWorkspaceId, taskId, removeTags.map { it.id })
            ).flattenMerge()
                .onStart { viewState.showProgress() }
                .onCompletion {
                    // Each non-empty list logs its own event, and each event fetches the task
                    // separately.
                    addedTags.ifNotEmpty {
                        registerEvent(
                            TaskAnalyticsEvent.TaskAdditionalFields.TAG.setEventValue(
                                AnalyticEventValue.ADD
                            )
                        )
                    }
                    removeTags.ifNotEmpty {
                        registerEvent(
                            TaskAnalyticsEvent.TaskAdditionalFields.TAG.setEventValue(
                                AnalyticEventValue.DELETE
                            )
                        )
                    }

                    viewState.hideProgress()
                    // updateLocalTags also navigates back. This runs even if a request failed.
                    updateLocalTags()
                }
                .catch { handleError(it) }
                .collect { }
        }
    }

    fun openEditScreen(tag: TagEntity) {
        viewState.openEditScreen(taskId, tag.id)
    }

    fun createTag(tagName: String) {
        presenterScope.launch {
            // Progress is hidden by the reload in onCompletion, because createTag itself never
            // calls hideProgress.
            tagsModel.createTag(currentWorkspaceId, taskId, tagName)
                .onStart { viewState.showProgress() }
                .onCompletion {
                    viewState.clearSearch()
                    loadTags()
                }
                .catch { handleError(it) }
                .onEach { tag ->
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {
                            it.copyToRealmOrUpdate(tag)
                            // Adding the new tag here makes the reload show it as selected on the
                            // task.
                            taskTags.add(tag)
                        }
                    }
                }
                .collect {
                    registerEvent(
                        TaskAnalyticsEvent.TaskAdditionalFields.TAG.setEventValue(
                            AnalyticEventValue.ADD
                        )
                    )
                }

        }
    }

    /**
     * An empty query lists all tags in the workspace.
     */
    private fun loadTags(query: String = "") {
        presenterScope.launch {

            tagsModel.loadTags(currentWorkspaceId, query)
                .onStart { viewState.showProgress() }
                .onCompletion {
                    viewState.hideProgress()
                }
                .catch { handleError(it) }
                .onEach { tags ->
                    runOnUiThread {
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction {
                                // copyToRealmOrUpdate upserts by primary key, so tags loaded again
                                // overwrite earlier copies.
                                it.copyToRealmOrUpdate(tags)
                            }
                        }
                    }
                }
                .collect { result ->
                    val list = result.toMutableList()
                    // Nothing found: offer to create a tag named after the query
                    if (result.isEmpty()) {
                        list.clear()
                        // Example: searching "urgent" with no matches shows one item,
                        // TagEntity(isLocal = true, name = "urgent").
                        list.add(TagEntity(isLocal = true, name = query))
                    }

                    // Selected ids come from taskTags only. Pending adds and removals are not
                    // reflected in this set.
                    viewState.onSuccessLoadTags(
                        list.toList(),
                        taskTags.map { it.id }.toMutableSet()
                    )
                }
        }
    }

    /**
     * Fetches the task's tags after saving so the local copy matches the server. It then leaves
     * the screen whether or not the fetch succeeded.
     */
    private fun updateLocalTags() {
        presenterScope.launch {
            tagsModel.loadTaskTags(currentWorkspaceId, taskId)
                .onStart { viewState.showProgress() }
                .onCompletion {
                    viewState.hideProgress()
                    viewState.goBack()
                }
                .catch { handleError(it) }
                .collect { tags ->
                    runOnUiThread {
                        tagsModel.updateLocalTags(taskId, tags)
                    }
                }
        }
    }

    /**
     * Fetches the task to choose the event type. A task with a parent logs EditSubTask; otherwise
     * it logs EditTask. Results other than Success log nothing.
     */
    private fun registerEvent(fields: Map<String, String>) = presenterScope.launch {
        taskModel.fetchTask(currentWorkspaceId, taskId)
            .collect { result ->
                if (result is Success) {
                    val task = result.value
                    (task.parent?.toInt()?.run {
                        TaskAnalyticsEvent.EditSubTask(
                            task.analyticsTaskType,
                            task.analyticStatus,
                            fields
                        )
                    } ?: run {
                        TaskAnalyticsEvent.EditTask(
                            task.analyticsTaskType,
                            task.analyticStatus,
                            fields
                        )
                    }).let {
                        analyticsManager.registerEvent(it)
                    }
                }
            }
    }
}
