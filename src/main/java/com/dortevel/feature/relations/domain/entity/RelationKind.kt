/*
 * Lists the relation kinds with their string values and maps incoming strings to a kind, falling
 * back to CONTACT when none matches.
 */
package com.dortevel.feature.relations.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class RelationKind(val value: String) {
    CONTACT("contact"),
    ORDER("order"),
    ORDER_STATUS("order_status"),
    TASK("task"),
    ASSET("asset");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * This matches the lowercased constant name exactly against serverKey, which is not
         * lowercased, so "order_status" finds ORDER_STATUS while "ORDER" falls back to CONTACT.
         */
        fun findByServerKey(serverKey: String): RelationKind {
            return values().firstOrNull { kind ->
                kind.name.lowercase().split(",").contains(serverKey)
            } ?: CONTACT
        }

        /**
         * Both sides are lowercased here, so "Task" finds TASK, and an unknown value gives
         * CONTACT.
         */
        fun findByValue(value: String): RelationKind {
            return values().firstOrNull { kind ->
                kind.value.lowercase().split(",").contains(value.lowercase())
            } ?: CONTACT
        }
    }
}
