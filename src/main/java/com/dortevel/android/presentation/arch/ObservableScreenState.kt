/*
 * Screen state that exposes a LiveData for each property reference; observe subscribes a callback
 * to get(prop) for the given lifecycle owner.
 */
package com.dortevel.android.presentation.arch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.reflect.KProperty1

interface ObservableScreenState {
  operator fun <T> get(prop: KProperty1<*, T>): LiveData<T?>
  fun <T> observe(lifecycleOwner: LifecycleOwner, prop: KProperty1<*, T>, observer: (T?) -> Unit) =
    get(prop).observe(lifecycleOwner) { observer(it) }
}
