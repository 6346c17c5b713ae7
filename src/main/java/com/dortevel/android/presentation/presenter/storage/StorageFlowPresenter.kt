/*
 * Presenter for the storage screen's toolbar actions: it opens the filter screen, shows the sort
 * dialog, and turns the chosen sort item into an ordering string on StorageFilterManager before
 * applying it. It remembers the selected sort id so the dialog can pre-select it. The filter
 * indicator is shown when either the storage or the basket manager reports an applied filter.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.R
import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.storage.StorageFlowView
import com.dortevel.components.dialog.DialogFieldModel
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class StorageFlowPresenter @Inject constructor(
    private val filterManager: StorageFilterManager,
    private val basketFilterManager: StorageBasketManager
) : BasePresenter<StorageFlowView>(){

    /**
     * Each itemId matches a dialog item id, and the lowercased enum name becomes the ordering
     * value, for example CREATED_AT gives "created_at".
     */
    enum class SortingField(val itemId: Int) {
        TITLE(1),
        CREATED_AT(2),
        FILE_SIZE(3)
    }

    /**
     * Null means no sort item is pre-selected in the dialog.
     */
    private var selectedId: Int? = null

    private val sortItems: List<DialogFieldModel> = listOf(
        DialogFieldModel(SortingField.TITLE.itemId, R.string.sort_by_file_name),
        DialogFieldModel(SortingField.CREATED_AT.itemId, R.string.sort_by_date_added),
        DialogFieldModel(SortingField.FILE_SIZE.itemId, R.string.sort_by_file_size),
    )


    fun onFilterClick(): Boolean {
        viewState.openStorageFilter()
        return true
    }

    fun onSortClick(): Boolean {
        viewState.openStorageSortDialog(selectedId, sortItems)
        return true
    }

    fun onSortFieldSelected(item: DialogFieldModel, selected: Boolean) {
        // Selecting the item with id 3 sets selectedId to 3 and the ordering to "file_size".
        selectedId = if (selected) item.id else null
        val order = SortingField.values().find { it.itemId == item.id }?.run {
            name.lowercase()
        }
        // An id that matches no SortingField sets an empty ordering.
        filterManager.ordering = order ?: ""
        filterManager.apply()
    }

    fun checkFilterApply() {
        // The indicator is lit if either manager has a filter applied.
        val isApplied = filterManager.isFilterApplied() || basketFilterManager.isFilterApplied()
        viewState.changeFilterIndicatorVisibility(isApplied)
    }
}
