/*
 * Success branch of Result; equality needs the same runtime class and equal values, and
 * destructuring yields the value then a null error.
 */
package com.dortevel.android.domain.entities

class Success<out V>(val value: V) : Result<V, Nothing>() {
    override fun component1(): V = value

    override operator fun equals(other: Any?): Boolean = this === other || other != null && this::class == other::class && value == (other as Success<*>).value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Success($value)"

    override fun component2(): Nothing? = null
}
