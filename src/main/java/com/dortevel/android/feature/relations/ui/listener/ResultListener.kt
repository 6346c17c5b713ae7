/*
 * A callback that delivers a single result of type T; as a fun interface it can be written as a
 * Kotlin lambda.
 */
package com.dortevel.android.feature.relations.ui.listener

fun interface ResultListener<T> {
    fun onResult(result: T)
}
