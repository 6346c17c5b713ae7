/*
 * Presents a paged, searchable list of storage attachments for the current workspace and lets the
 * user choose a sort field. First attach, a workspace change, a new search query and a refresh all
 * reload from offset 0. onLoadMore appends the next page only when the last page was full. Sort
 * choices are written to the filter manager rather than applied to the list here.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.R
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.storage.StorageSelectionView
import com.dortevel.components.dialog.DialogFieldModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

class StorageSelectionPresenter @Inject constructor(
    private val storageModel: StorageModel,
    private val filterManager: StorageFilterManager

) : BaseSearchPresenter<StorageSelectionView>(), WorkspaceManager.ChangeListener {

    private val sortItems = listOf(
        DialogFieldModel(SortingField.TITLE.itemId, R.string.sort_by_file_name),
        DialogFieldModel(SortingField.CREATED_AT.itemId, R.string.sort_by_date_added),
        DialogFieldModel(SortingField.FILE_SIZE.itemId, R.string.sort_by_file_size))

    private var offset = 0
    private var shouldLoadMore = false
    private var selectedId: Int? = null

    enum class SortingField(val itemId: Int) {
        TITLE(1),
        CREATED_AT(2),
        FILE_SIZE(3)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The listener stays registered until onDestroy, so every workspace switch reloads the
        // list.
        workspaceManager.subscribe(this)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        loadData()
    }

    override fun tryToSearchByQuery(query: String) {
        loadData()
    }

    fun onRefresh() {
        loadData()
    }

    fun onLoadMore(offset: Int) {
        // Skips calls after a short page and repeated calls with the same offset, so one page is
        // not fetched twice.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadData(isRefresh = false)
        }
    }

    private fun loadData(isRefresh: Boolean = true) {
        // With no current workspace, nothing loads and no progress indicator is shown.
        val workspaceId = workspaceManager.getCurrentWorkspace()?.id ?: return
        if (isRefresh) {
            // A refresh restarts paging, so a later onLoadMore compares against offset 0.
            offset = 0
            viewState.showProgress()
        }
        presenterScope.launch {
            try {
                // Only the first element of the returned pair is used.
                val list = storageModel.getAttachments(workspaceId, offset, isRefresh, false, searchQuery, hashMapOf<String, String>()).first
                if (isRefresh) {
                    viewState.scrollToTop()
                }
                // shouldLoadMore is updated only on success, so a failed load keeps its previous
                // value.
                viewState.apply {
                    changeVisibilityEmptyView(list.isEmpty())
                    // A full page of 25 items means more may follow
                    shouldLoadMore = list.size == 25
                    hideProgress()
                    addAttachments(list)
                }
            } catch (ex: Exception) {
                handleError(ex)
            }
        }
    }

    fun onOpenSortDialogClick() {
        viewState.openStorageSortDialog(selectedId, sortItems)
    }

    fun onSortFieldSelected(item: DialogFieldModel, selected: Boolean) {
        selectedId = if (selected) item.id else null
        val field = SortingField.values().firstOrNull { it.itemId == item.id }
        // The ordering is the lowercase enum name, so id 3 becomes "file_size"; an id matching no
        // field gives an empty ordering.
        filterManager.ordering = field?.name?.lowercase().orEmpty()
        filterManager.apply()
    }
}
