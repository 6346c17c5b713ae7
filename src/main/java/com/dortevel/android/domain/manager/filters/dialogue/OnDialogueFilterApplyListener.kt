package com.dortevel.android.domain.manager.filters.dialogue

/**
 * DialogueFilterManager calls this on every subscriber when apply runs.
 */
interface OnDialogueFilterApplyListener {
    fun isFilterApply()
}
