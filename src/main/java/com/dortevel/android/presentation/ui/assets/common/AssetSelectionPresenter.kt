/*
 * Loads assets for the current workspace that match a text query and extra filters, and shows them
 * in a bottom selection view. On first attach, the presenter searches with the inherited
 * searchQuery. Each search collects the model's flow inside presenterScope, shows progress around
 * the load and sends results or errors to the view.
 */
package com.dortevel.android.presentation.ui.assets.common

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.models.assets.AssetListModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class AssetSelectionPresenter @Inject constructor(
    private val assetListModel: AssetListModel
) : BaseSearchPresenter<BaseBottomSelectionView<Asset>>() {

    /**
     * Extra key-value filters passed unchanged to loadAssets; they are read when each search
     * starts, so set them beforehand.
     */
    var queryMap: Map<String, String> = mapOf()

    override fun onFirstViewAttach() {
        tryToSearchByQuery(searchQuery)
    }

    override fun tryToSearchByQuery(query: String) {
        // Each call launches its own coroutine tied to the presenter's lifetime.
        presenterScope.launch {
            // Progress hides when the flow ends, normally or by error; errors then go to
            // handleError.
            assetListModel.loadAssets(
                currentWorkspaceId,
                query,
                queryMap,
                0
            )
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .map { it }
                .collect {
                    // An empty list shows the empty view; the items are still passed to showItems
                    // afterwards.
                    viewState.changeVisibilityEmptyView(it.isEmpty())
                    viewState.showItems(it)
                }
        }
    }
}
