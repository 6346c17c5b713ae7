package com.dortevel.android.domain.manager.filters.assets

/**
 * AssetFilterManager calls this on every subscriber when apply runs.
 */
interface AssetFilterApplyListener {
    fun isFilterApply()
}
