/*
 * Shows one tab of an asset's relations, keeping only relations whose type matches the page
 * (orders, contacts or tasks). The model's flows fill a local data list that drives the view's
 * items and empty state. Loading runs on first attach and on refresh, and single removals update
 * data in place. Selector picks are recorded by relationSelected, then turned into add and remove
 * calls by saveSelectedRelations, which reloads afterwards. setArgs must run before the view
 * attaches, because every model call requires a non-null assetId.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page

import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowPage

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import moxy.presenterScope

class AssetRelationPagePresenter @Inject constructor(
    private val assetRelationModel: AssetRelationModel,
) : BasePresenter<AssetRelationPageView>() {

    /**
     * Null until setArgs supplies it; each model call uses requireNotNull, so a missing id throws
     * when the coroutine runs, before the flow's catch operator exists.
     */
    private var assetId: Long? = null
    private var page: AssetRelationFlowPage = AssetRelationFlowPage.ORDERS
    /**
     * Relations of the current page's type as last loaded, mirroring what the view shows.
     */
    private val data: MutableList<AssetRelation> = mutableListOf()

    /**
     * Every selector toggle in arrival order; the same object can appear several times with
     * different flags.
     */
    private val selectedRelations = mutableListOf<Pair<RelationObject, Boolean>>()

    fun setArgs(assetId: Long?, page: AssetRelationFlowPage?) {
        this.assetId = assetId
        this.page = page ?: AssetRelationFlowPage.ORDERS
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadAssetRelations()
    }

    fun refresh() {
        loadAssetRelations()
    }

    private fun loadAssetRelations() {
        presenterScope.launch {
            assetRelationModel.loadRelations(requireNotNull(assetId))
                .onStart {
                    viewState.showProgress()
                    // Clearing here makes a reload replace the list instead of appending to the
                    // previous load.
                    data.clear()
                }
                .onCompletion { viewState.hideProgress() }
                .catch { error ->
                    handleError(error)
                }
                .collect { relations ->
                    val type = when (page) {
                        AssetRelationFlowPage.ORDERS -> AssetRelationType.ORDER
                        AssetRelationFlowPage.CONTACTS -> AssetRelationType.CONTACT
                        AssetRelationFlowPage.TASKS -> AssetRelationType.TASK
                    }
                    // For example, on the CONTACTS page only CONTACT relations are kept; if the
                    // flow emits several times, the results accumulate.
                    data += relations.data.filter { relation ->  relation.type == type}
                    viewState.changeVisibilityEmptyView(data.isEmpty())
                    viewState.showItems(data)
                }
        }
    }

    fun removeRelation(relation: AssetRelation) {
        presenterScope.launch {
            assetRelationModel.removeRelation(requireNotNull(assetId), relation.relationId)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { result ->
                    when (result) {
                        is Failure -> handleError(result.error)
                        is Success -> {
                            // On success the list is updated locally rather than reloaded.
                            viewState.deleteItem(relation)
                            data.remove(relation)
                            viewState.changeVisibilityEmptyView(data.isEmpty())
                        }
                    }
                }
        }
    }

    fun openRelationSelector() {
        viewState.openRelationSelector(currentWorkspaceId, data.map { it.objectId.toInt() }.toSet())
    }

    fun saveSelectedRelations() {
        val selected = selectedRelations.filter { it.second }
        val diff = data.map { it.objectId }
        // Example: data objectIds {5, 7} with toggles (9, true) and (5, false) give added [9] and
        // removed [5], so diff2 holds the relationId of object 5.
        val added = selected.filter { !diff.contains(it.first.serverId.toLong()) }.map { it.first }.toSet().toList()

        val removed = selectedRelations.filter { !it.second }.map { it.first.serverId.toLong() }
        val diff2 = data.filter { removed.contains(it.objectId) }.map { it.relationId }.toSet().toList()

        presenterScope.launch {
            viewState.showProgress()
            try {
                // add
                for (relation in added) {
                    val type = when (page) {
                        AssetRelationFlowPage.ORDERS -> AssetRelationType.ORDER
                        AssetRelationFlowPage.CONTACTS -> AssetRelationType.CONTACT
                        AssetRelationFlowPage.TASKS -> AssetRelationType.TASK
                    }
                    assetRelationModel.addRelation(
                        requireNotNull(assetId),
                        relation.serverId.toLong(),
                        type
                    ).collect()
                }

                // Calls run one after another; an exception stops the remaining ones and jumps to
                // the finally block.
                for (relationId in diff2) {
                    assetRelationModel.removeRelation(requireNotNull(assetId), relationId).collect()
                }
            } catch (error: Exception) {
                handleError(error)
            } finally {
                viewState.hideProgress()
                // Reloading after success or failure brings data back in line with the server.
                refresh()
            }
        }


    }

    fun relationSelected(relation: RelationObject, selected: Boolean) {
        selectedRelations.add(Pair(relation, selected))
    }
}
