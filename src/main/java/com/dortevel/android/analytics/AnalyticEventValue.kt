/*
 * Fixed string values sent with analytics events, one string per constant.
 */
package com.dortevel.android.analytics

enum class AnalyticEventValue(val eventValue: String) {
    EMPTY_VALUE("-"),
    ADD("add"),
    DELETE("delete"),
    CHANGE("change"),
    EDIT("edit"),
    TRUE("true"),
    FALSE("false")
}
