/*
 * Holds the booking dialog's selections, seeded from the fragment arguments through
 * SavedStateHandle, and exposes them as read-only state flows. Each mutation stores the new values
 * and then calls invalidateBookButton, so the button flag always reflects the latest state.
 */
package com.dortevel.android.presentation.ui.dialogue.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dortevel.android.R
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.inDateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssetBookingDialogViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Replaced in init by the ARG_WORKSPACE value.
     */
    var workspaceId: Int = -1

    /**
     * Falls back to -1L when no id argument is given.
     */
    private var _assetId: Long? = -1L
    val assetId get() = _assetId

    var dateStart: Date? = null
        private set
    var dateEnd: Date? = null
        private set

    /**
     * Starts as hint text and is replaced by the formatted range once dates are set.
     */
    private val _dateFlow = MutableStateFlow(App.appContext.getString(R.string.hint_period_booking_asset))
    val dateFlow = _dateFlow.asStateFlow()

    private val _assetTitleFlow = MutableStateFlow<String?>(null)
    val assetTitleFlow = _assetTitleFlow.asStateFlow()

    private val _enableBootButtonFlow = MutableStateFlow(false)
    val enableBootButtonFlow = _enableBootButtonFlow.asStateFlow()

    init {
        // A missing workspace argument throws, so the view model cannot be built without arguments
        // from args.
        workspaceId = savedStateHandle[AssetBookingDialogFragment.ARG_WORKSPACE]
            ?: throw RuntimeException("Workspace can't be the null")
        // The id is stored as an Int in the arguments bundle
        _assetId = savedStateHandle.get<Int>(AssetBookingDialogFragment.ARG_ID)?.toLong() ?: -1L
        // Falls back to a label string when no title was passed.
        _assetTitleFlow.value = savedStateHandle[AssetBookingDialogFragment.ARG_TITLE]
            ?: App.appContext.getString(R.string.label_category_asset)
        val timeStartParam = savedStateHandle.get<Long>(AssetBookingDialogFragment.ARG_START)
        val timeEndParam = savedStateHandle.get<Long>(AssetBookingDialogFragment.ARG_END)

        // Both bounds are needed. A start without an end leaves the dates null and the hint text
        // shown.
        if (timeStartParam != null && timeEndParam != null) {
            onDateRangeSelected(timeStartParam, timeEndParam)
        }

        // Runs after all seeding, so the first emitted flag reflects the arguments.
        invalidateBookButton()
    }

    fun onAssetSelected(asset: Asset) {
        this._assetId = asset.id
        _assetTitleFlow.value = asset.title

        invalidateBookButton()
    }

    /**
     * The values are epoch milliseconds. For example, 0 and 86400000 give the epoch and one day
     * later.
     */
    fun onDateRangeSelected(timeFrom: Long, timeEnd: Long) {
        dateStart = Date(timeFrom)
        dateEnd = Date(timeEnd)

        // Produces "start - end" using inDateFormat.
        _dateFlow.value = "${dateStart?.inDateFormat(App.appContext)} - ${dateEnd?.inDateFormat(App.appContext)}"

        invalidateBookButton()
    }

    private fun invalidateBookButton() {
        // assetId defaults to -1L rather than null, so in the code shown the flag turns on once
        // both dates are set.
        _enableBootButtonFlow.value = (dateStart != null && dateEnd != null && assetId != null)
    }
}
