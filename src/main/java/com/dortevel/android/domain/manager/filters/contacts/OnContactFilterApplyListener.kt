package com.dortevel.android.domain.manager.filters.contacts

/**
 * ContactFilterManager calls this on every subscriber when apply runs.
 */
interface OnContactFilterApplyListener {
    fun isFilterApply()
}
