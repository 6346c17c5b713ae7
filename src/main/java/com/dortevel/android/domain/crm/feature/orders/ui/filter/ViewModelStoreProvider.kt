/*
 * Supplier that calls the owner producer on each invocation and returns that owner's
 * viewModelStore.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer().viewModelStore

}
