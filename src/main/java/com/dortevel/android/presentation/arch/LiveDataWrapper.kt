/*
 * Pairs a lazily created LiveData with a getter for its current value. The companion builds either
 * a read-only wrapper over a transformed source or a Mutable wrapper whose setter writes straight
 * to a MutableLiveData.
 */
package com.dortevel.android.presentation.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class LiveDataWrapper<T>(val liveDataProvider: () -> LiveData<T>, val getter: () -> T) {
  val liveData: LiveData<T> by lazy(liveDataProvider)

  fun <R> transform(f: (LiveData<T>) -> LiveData<R>) = invoke(liveDataProvider, f)

  companion object {
    // The getter calls transform on a freshly provided source each time and reads the value of
    // that result.
    operator fun <T, R> invoke(liveData: () -> LiveData<R>, transform: (LiveData<R>) -> LiveData<T>): LiveDataWrapper<T> =
      LiveDataWrapper(
        liveDataProvider = { transform(liveData()) },
        getter = { transform(liveData()).value as T }
      )

    operator fun <T> invoke(mutableLiveData: MutableLiveData<T>) =
      Mutable(
        liveDataProvider = { mutableLiveData },
        getter = { mutableLiveData.value },
        setter = { mutableLiveData.value = it }
      )
  }

  class Mutable<T>(liveDataProvider: () -> LiveData<T>, getter: () -> T, val setter: (T) -> Unit) : LiveDataWrapper<T>(liveDataProvider, getter)
}
