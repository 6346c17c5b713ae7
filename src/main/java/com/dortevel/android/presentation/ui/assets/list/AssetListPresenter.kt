/*
 * Loads the current workspace's assets page by page and keeps them in a local set that is pushed
 * to the view after every change. A load starts from offset 0 when the filter manager reports an
 * applied filter or the presenter first attaches. Later pages come from onLoadMore, which runs
 * only after a full page. Deletes, single-asset refreshes and outside delete notices edit the same
 * set. They also adjust totalCount, whose setter shows the new value. onClickCalendar turns an
 * asset's calendar records into a date-keyed map for the calendar view.
 */
package com.dortevel.android.presentation.ui.assets.list

import com.dortevel.android.data.mapper.assets.AssetCalendarMapper
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.manager.filters.assets.AssetFilterApplyListener
import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.models.assets.AssetListModel
import com.dortevel.android.domain.models.calendar.CalendarAssetsModel
import com.dortevel.android.presentation.presenter.base.BaseNotificationsStatusPresenter
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.utils.DateMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import org.joda.time.LocalDate

@InjectViewState
class AssetListPresenter @Inject constructor(
    private val assetListModel: AssetListModel,
    private val calendarModel: CalendarAssetsModel,
    private val filterManager: AssetFilterManager
) : BaseNotificationsStatusPresenter<AssetListView>(), BaseFilterManager.ApplyingFilterCallback,
    AssetFilterApplyListener {

    /**
     * Page start sent to loadAssets. It is set by onLoadMore and returns to 0 whenever a first
     * page loads.
     */
    private var offset: Int = 0

    /**
     * True only after the last page held exactly 25 items. It gates onLoadMore.
     */
    private var shouldLoadMore = false

    /**
     * Every assignment, including the decrements after deletes, is pushed to the view at once.
     */
    private var totalCount: Int = 0
        set(value) {
            field = value
            viewState.showTotalCount(value)
        }

    /**
     * Filter parameters from the last onFilterApplied call, reused by every later page request.
     */
    private var lastAppliedQueryParams = hashMapOf<String, String>()

    /**
     * Being a set, an asset equal to one already held is not added twice.
     */
    private val data = mutableSetOf<Asset>()

    init {
        // Registered here so that filter applications reach this presenter before any view
        // attaches.
        filterManager.setApplyingFilterCallback(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Paired with the unsubscribe in onDestroy.
        filterManager.subscribeIsApplyListeners(this)
        loadAssets()
    }

    override fun onDestroy() {
        filterManager.unsubscribeIsApplyListeners(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewState.setupSearchQuery(filterManager.searchQuery.orEmpty())
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    override fun isFilterApply() {
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        // Cleared before storing the new parameters, so old results never mix with results for the
        // new filter.
        data.clear()
        lastAppliedQueryParams = query
        loadAssets()
    }

    fun onLoadMore(offset: Int) {
        // A repeated scroll callback with the same offset is ignored, which stops the same page
        // from being fetched twice.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadAssets(true)
        }
    }

    fun refreshAssets() {
        // Resets paging before asking the filter manager to apply, so any reload begins with the
        // first page.
        offset = 0
        filterManager.apply()
    }

    fun deleteAsset(asset: Asset) {
        presenterScope.launch {
            assetListModel.deleteAsset(asset.id)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    when (it) {
                        is Failure -> {
                            // A Failure here carries a DeleteAssetException; its message is shown.
                            viewState.snackBarLong(it.error.message)
                        }
                        is Success -> {
                            // The setter shows the reduced count. The view then drops the row and
                            // toggles the empty state.
                            totalCount -= 1
                            data.remove(asset)
                            viewState.deleteItem(asset)
                            viewState.changeVisibilityEmptyView(data.isEmpty())
                        }
                    }
                }
        }
    }

    fun onQueryChanged(query: String) {
        filterManager.searchQuery = query
        filterManager.apply()
    }

    fun openOrderCreationScreen(assetId: Long, assetTitle: String) {
        // The view takes the id as an Int, so the Long is narrowed here.
        viewState.openOrderCreationScreen(getCurrentWorkspaceId(), assetId.toInt(), assetTitle)
    }

    private fun loadAssets(isLoadMore: Boolean = false) {
        // Without a current workspace nothing is requested and no progress is shown.
        workspaceManager.currentWorkspace?.id?.let { id ->
            presenterScope.launch {
                // A first-page load drops earlier items and resets the offset. A load-more keeps
                // them and appends.
                if (!isLoadMore) {
                    data.clear()
                    offset = 0
                    viewState.showProgress()
                }
                assetListModel.loadAssets(
                    id,
                    filterManager.searchQuery ?: "",
                    lastAppliedQueryParams,
                    offset
                )
                    .onStart {
                        if (!isLoadMore) {
                            data.clear()
                            viewState.showProgress()
                        }
                    }
                    .onCompletion {
                        if (!isLoadMore) {
                            viewState.scrollToTop()
                            viewState.hideProgress()
                        }
                    }
                    .catch { handleError(it) }
                    .collect {
                        data.addAll(it)
                        // This counts loaded items, not a server total. Two full pages plus 10
                        // items give 60.
                        totalCount = data.size
                        // A full page of 25 means more items may follow
                        shouldLoadMore = (it.size == 25)
                        viewState.changeVisibilityEmptyView(data.isEmpty())
                        // The first argument is true for a first page. The view receives the whole
                        // accumulated list each time.
                        viewState.showItems(!isLoadMore, data.toList())

                        // For a first page, progress is hidden on the first emission and again in
                        // onCompletion.
                        if (!isLoadMore) {
                            viewState.scrollToTop()
                            viewState.hideProgress()
                        }
                    }
            }
        }
    }

    fun loadAsset(assetId: Long) {
        presenterScope.launch {
            assetListModel.loadAsset(assetId)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { returnedAsset ->
                    data.firstOrNull { it.id == returnedAsset.id }?.update {
                        // Only these fields are copied into the held asset. If no held asset has
                        // the returned id, the chain stops and updateItem is not called.
                        title = returnedAsset.title
                        description = returnedAsset.description
                        files = returnedAsset.files
                        inventoryNumber = returnedAsset.inventoryNumber
                        location = returnedAsset.location
                        responsible = returnedAsset.responsible
                        permissions = returnedAsset.permissions
                    }?.let { viewState.updateItem(returnedAsset) }
                }
        }
    }

    fun assetDeleted(assetId: Long) {
        // Handles a deletion made elsewhere. An id not in the set changes nothing, including the
        // count.
        data.find {
            it.id == assetId
        }?.let {
            totalCount -= 1
            data.remove(it)
            viewState.deleteItem(it)
            viewState.changeVisibilityEmptyView(data.isEmpty())
        }
    }

    fun onClickCalendar(asset: Asset) {
        presenterScope.launch {
            val events = getEvents(asset)
            viewState.openCalendarView(events)
        }
    }

    private suspend fun getEvents(asset: Asset): HashMap<LocalDate, EventInfo> {
        // Keyed by start day only, so two records starting on the same date leave only the later
        // one in the map.
        val events = hashMapOf<LocalDate, EventInfo>()
        calendarModel.loadAssetsRecords(getCurrentWorkspaceId(), asset).forEach {
            // dateStart must match the pattern, for example 2020-03-05T14:30:00. Only its date
            // part becomes the key.
            events[LocalDate(DateMapper.parse(it.dateStart, "yyyy-MM-dd'T'HH:mm:ss"))] = AssetCalendarMapper.fromBusiness(it)
        }
        return events
    }
}
