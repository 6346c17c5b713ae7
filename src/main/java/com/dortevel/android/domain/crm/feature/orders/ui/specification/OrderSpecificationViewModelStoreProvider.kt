/*
 * Supplies a ViewModelStore lazily: each invocation calls the owner producer and returns that
 * owner's store, resolved at call time.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OrderSpecificationViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
