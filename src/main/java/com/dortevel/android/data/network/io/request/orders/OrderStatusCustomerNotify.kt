/*
 * Request body holding one phone number, keyed by its property name.
 */
package com.dortevel.android.data.network.io.request.orders

data class OrderStatusCustomerNotify (
    val phone: String,
)
