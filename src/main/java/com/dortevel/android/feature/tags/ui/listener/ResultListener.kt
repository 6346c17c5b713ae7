/*
 * Declares a single-method callback that delivers one result value of type T.
 */
package com.dortevel.android.feature.tags.ui.listener

fun interface ResultListener<T> {

    fun onResult(result: T)

}
