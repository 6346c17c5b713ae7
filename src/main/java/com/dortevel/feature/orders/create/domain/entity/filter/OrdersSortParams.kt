/*
 * Lists the server sort keys; the companion's serverName is one constant shared by both keys.
 */
package com.dortevel.feature.orders.create.domain.entity.filter

enum class OrdersSortParams(val serverKey: String) {

    CREATED_AT("CREATED_AT"),
    DEADLINE_AT("DEADLINE_AT");

    companion object {
        const val serverName: String = "ordering"
    }
}
