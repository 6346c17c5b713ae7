package com.dortevel.components.widget.calendar

/**
 * Pager display states; EXPANDED and PARTIALLY_EXPANDED both count as expanded.
 */
enum class CalendarPageState {
    EXPANDED,
    PARTIALLY_EXPANDED,
    COLLAPSE;

    fun isExpanded() = listOf(EXPANDED, PARTIALLY_EXPANDED).contains(this)
}
