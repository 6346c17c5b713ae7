/*
 * Keys that tell which list or section a filter applies to.
 */
package com.dortevel.android.domain.enums

enum class FilterType {
    ORDER,
    MARKETPLACE,
    POSSIBILITY,
    PROJECTS,
    TASKS,
    CONTACTS,
    CALENDAR
}
