/*
 * Creates a relation between one task and another object. The presenter keeps the chosen relation
 * kind and the selected object id, and sends view commands that open selectors and show the
 * current choice. On save it posts the relation to the task service on the IO dispatcher, then
 * upserts the returned entity into Realm and closes the screen. The selected id comes from
 * onRelationObjectSelected; if nothing is selected when save runs, 0 is sent.
 */
package com.dortevel.android.presentation.ui.tasks.relations.create

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.data.network.io.request.tasks.TaskRelationRequest
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.models.tasks.TaskDetailModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class RelationCreatePresenter(private var taskId: Int) : BasePresenter<RelationCreateView>() {
    companion object {
        private val DEFAULT_RELATION_KIND = RelationKind.CONTACT
    }

    @Inject
    lateinit var taskDetailModel: TaskDetailModel

    /**
     * Changed only through setRelationKind, so every change is also pushed to the view.
     */
    private var relationKind: RelationKind = DEFAULT_RELATION_KIND
    /**
     * Null means no object is selected.
     */
    private var relationId: Int? = null

    private fun setRelationKind(value: RelationKind) {
        relationKind = value
        viewState.onRelationKindSelected(relationKind)
    }

    init {
        // Injection happens in init, so taskDetailModel is set before any view callback can reach
        // the presenter.
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupRelationKindSelector(relationKind)
    }

    fun onSaveClick() {
        presenterScope.launch {
            viewState.showProgress()
            try {
                // Picks the analytics field: ORDER_STATUS maps to the order link and CONTACT to
                // the contact link. PROJECT and any other kind map to the project link.
                val fieldType = when (relationKind) {
                    RelationKind.ORDER_STATUS -> TaskAnalyticsEvent.TaskAdditionalFields
                        .LINK_WITH_ORDER
                    RelationKind.CONTACT -> TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT
                    RelationKind.PROJECT -> TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT
                    else -> TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT
                }

                val relation = withContext(Dispatchers.IO) {
                    val relationService = restApi.getTaskService()

                    // For CONTACT with no selection, the request is ("contact", 0).
                    val request = TaskRelationRequest(
                        relationKind.name.toLowerCase(), relationId ?: 0
                    )

                    val relationResponse = relationService
                        .addRelation(getCurrentWorkspaceId(), taskId, request)

                    TaskRelationEntity.fromDto(relationResponse, taskId)
                }

                // Runs after withContext returns, so the network call has finished. Copy-or-update
                // replaces an existing row with the same key.
                executeRealmTransaction {
                    copyToRealmOrUpdate(relation)
                }

                registerTaskEditEvent(
                    fieldType.setEventValue(AnalyticEventValue.ADD)
                )

                // Reached only if the request, the Realm write and the analytics call all succeed.
                // Any exception goes to handleError and leaves the screen open. The finally block
                // hides progress on both paths.
                viewState.goBack()
            } catch (exception: Exception) {
                handleError(exception)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onRelationKindSelected(relationKind: RelationKind) {
        setRelationKind(relationKind)
    }

    fun onRelationKindClick() {
        viewState.openRelationKindSelector()
    }

    fun onRelationObjectClick(relationKind: RelationKind) {
        // Kinds other than CONTACT and ORDER_STATUS open no picker.
        when (relationKind) {
            RelationKind.CONTACT ->
                viewState.openContactSelectionDialog(getCurrentWorkspaceId())
            RelationKind.ORDER_STATUS ->
                viewState.openOrderSelectionDialog(getCurrentWorkspaceId())
            else -> {
            }
        }
    }

    fun onRelationObjectSelected(relationId: Int, selected: Boolean) {
        // Deselecting clears the id, and selecting another object replaces it.
        this.relationId = if (selected) relationId else null
    }

    private suspend fun registerTaskEditEvent(fields: Map<String, String>) {

    }
}
