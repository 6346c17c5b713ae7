/*
 * Loads asset categories in pages for a searchable selection dialog and adds each page to one
 * accumulated list. onLoadMore asks for the next page only when the last page was full and the
 * offset is new. Any other call to loadItems starts over from offset 0 with a cleared list and a
 * progress indicator. A query change clears the load-more flag, so the next load is a fresh
 * search.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.mapper.assets.AssetCategoryResponseMapper
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionPresenter
import kotlinx.coroutines.launch
import moxy.presenterScope

class AssetCategorySelectionPresenter :
    SearchSelectionPresenter<AssetCategory>() {

    val selectedItems: MutableList<AssetCategory> = mutableListOf()
    private var shouldLoadMore = false
    private var isLoadMore = false
    private var offset = 0
    private val items = arrayListOf<AssetCategory>()

    fun onLoadMore(offset: Int) {
        // Skipping a repeated offset stops the same page being fetched twice, for example when two
        // scroll callbacks both report offset 25.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            isLoadMore = true
            loadItems()
        }
    }

    override fun onQueryChanged(query: String) {
        super.onQueryChanged(query)
        isLoadMore = false
    }

    override fun loadItems() {
        presenterScope.launch {
            // A load that is not paging resets the offset and the list, so results for a new query
            // are not mixed with earlier ones.
            if (!isLoadMore) {
                offset = 0
                items.clear()
                viewState.showProgress()
                viewState.changeVisibilityEmptyView(false)
            }
            try {
                val dtos = restApi.assetCategoryService().loadCategories(
                    currentWorkspaceId,
                    searchQuery,
                    mapOf("offset" to offset.toString())
                )
                val results = dtos.results.map { AssetCategoryResponseMapper.fromDto(it) }
                // A full page means more items may follow
                shouldLoadMore = results.size == 25
                items.addAll(results)
                // The view gets the whole accumulated list, not only the page just fetched.
                viewState.loadData(items)
                viewState.changeVisibilityEmptyView(items.isEmpty())
            } catch (exception: Exception) {
                handleError(exception)
            } finally {
                // Runs after both success and failure, so the progress indicator is hidden either
                // way.
                viewState.hideProgress()
            }
        }
    }

}
