/*
 * Selection mode of the search dialog; MULTI turns on its done button.
 */
package com.dortevel.android.presentation.ui.common.dialog.search

enum class SearchSelectionMode {
    SINGLE,
    MULTI;

    val isSingle: Boolean
        get() = this == SINGLE

    val isMulti: Boolean
        get() = this == MULTI
}
