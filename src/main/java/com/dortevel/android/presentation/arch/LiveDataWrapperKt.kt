/*
 * Extension that wraps a MutableLiveData in a Mutable wrapper that reads and writes it directly.
 */
@file:JvmName("LiveDataWrapperKt")

package com.dortevel.android.presentation.arch

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.wrap(): LiveDataWrapper.Mutable<T> =  LiveDataWrapper(this)
