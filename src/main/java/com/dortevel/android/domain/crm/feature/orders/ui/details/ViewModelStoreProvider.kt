/*
 * Returns the ViewModelStore of whichever owner the producer yields, and calls the producer each
 * time it is invoked.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    // Because the producer is called here, the owner can be supplied by a function and looked up
    // only when the store is first needed.
    return ownerProducer().viewModelStore
  }
}
