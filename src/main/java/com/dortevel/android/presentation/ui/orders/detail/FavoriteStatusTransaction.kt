/*
 * A Realm transaction that copies the favorite flag from a server status response onto the
 * presenter's current order status.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import io.realm.Realm

class FavoriteStatusTransaction(
    private val presenter: OrderDetailsPresenter,
    private val response: OrderStatusResponse
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // A null flag in the response clears the favorite, and nothing changes if no order status
        // is loaded.
        presenter.orderStatus?.isFavorite = response.isFavorite ?: false
    }
}
