/*
 * Extensions that turn Kotlin values into analytics event value strings.
 */
@file:JvmName("AnalyticEventValueKt")

package com.dortevel.android.analytics

/**
 * Any non-null receiver gives "true", and null gives "false".
 */
fun Any?.toAnalyticsEventValue() = (
    if (this != null) AnalyticEventValue.TRUE
    else AnalyticEventValue.FALSE
    ).eventValue

/**
 * true gives "add", false gives "delete".
 */
fun Boolean.toChangeEventValue() = (if (this) AnalyticEventValue.ADD else AnalyticEventValue.DELETE).eventValue
