/*
 * Holds the error side of Result. Destructuring gives a null value and the stored error. Equality,
 * hashing and toString use only the error.
 */
package com.dortevel.android.domain.entities

class Failure<out E> (val error: E): Result<Nothing, E>() {
    override operator fun component1(): Nothing? = null
    override operator fun component2(): E = error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Failure<*>
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int =
        error?.let { it.hashCode() } ?: 0

    override fun toString(): String {
        return "Failure($error)"
    }
}
