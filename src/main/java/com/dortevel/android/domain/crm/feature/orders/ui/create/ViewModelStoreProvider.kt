/*
 * Returns the ViewModel store of the owner that the producer yields, calling the producer again on
 * every call.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
