package com.dortevel.android.domain.entities

/**
 * Sealed base whose destructuring yields a nullable value and a nullable error.
 */
sealed class Result<out V, out E> {
    abstract operator fun component1(): V?
    abstract operator fun component2(): E?
}
