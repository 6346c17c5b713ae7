/*
 * Returns the ViewModelStore of the owner the producer yields, calling the producer again on each
 * invoke instead of caching the store.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CalendarFragmentViewModelsStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
