/*
 * Drives a task's relations screen: it fetches one task's relations, stores them in a Realm
 * transaction, and passes them to the view with the delete and create permissions. setArgs must
 * run first, because it sets the task id that loading, deleting and opening the add screen all
 * read. A refresh or a successful delete reloads the whole list.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.permissions.TaskPermission
import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.models.tasks.TaskDetailModel
import com.dortevel.android.domain.models.tasks.TaskRelationModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

class RelationsPresenter @Inject constructor(
    private val model: TaskRelationModel,
    private val taskDetailModel: TaskDetailModel
) : BasePresenter<RelationsView>() {
    /**
     * Stays 0 until setArgs is called, so any earlier call works with task id 0.
     */
    private var taskId: Int = 0

    fun setArgs(taskId: Int){
        this.taskId = taskId
        loadData()
    }

    fun onRefresh(){
        loadData()
    }

    fun onDeleteRelation(item: TaskRelationEntity){
        // This is chosen before the coroutine starts; kinds other than contact, order status and
        // project fall back to the project field.
        val typeFinish: TaskAnalyticsEvent.TaskAdditionalFields = when(item.relationType){
            RelationKind.CONTACT -> TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT
            RelationKind.ORDER_STATUS -> TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_ORDER
            RelationKind.PROJECT -> TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT
            else -> TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT
        }
        presenterScope.launch {
            viewState.showProgress()
            try {
                model.deleteRelation(getCurrentWorkspaceId(), taskId, item.id)
                // Reloading after a delete makes the view show the server's list; loadData
                // launches its own coroutine with its own progress calls.
                loadData()
                registerTaskEditEvent(typeFinish.setEventValue(AnalyticEventValue.DELETE))
            } catch (e: Exception){
                handleError(e)
            } finally {
                viewState.hideProgress()
            }

        }
    }

    fun onAddRelationClick(){
        viewState.openAddRelation(taskId)
    }

    private fun loadData(){
        presenterScope.launch {
            try {
                viewState.showProgress()
                // Stored relations are cleared before the fetch, so if the fetch throws, nothing
                // is written back.
                model.deleteRelations()
                val list = model.fetchRelations(getCurrentWorkspaceId(), taskId)
                executeRealmTransaction {
                    copyToRealmOrUpdate(list)
                }
                // A missing permission record counts as false for both delete and create.
                val permissions: TaskPermission? = model.getPermissions(taskId)
                viewState.loadData(list, permissions?.deleteRelation ?: false)
                viewState.setupAddTaskRelation(permissions?.createRelation ?: false)
            } catch (e: Exception){
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    // Edit events are not reported from this screen.
    private suspend fun registerTaskEditEvent(fields: Map<String, String>){
    }
}
