/*
 * Helpers that turn thrown exceptions, nullable values and booleans into Success or Failure
 * results, plus properties that test which variant a Result is. The error lambdas run only on the
 * failing path.
 */
package com.dortevel.android.domain.entities

inline fun <V> runCatching(block: () -> V): Result<V, Throwable> = try {
    Success(block())
} catch (throwable: Throwable) {
    Failure(throwable)
}

inline fun <T, V> T.runCatching(block: T.() -> V): Result<V, Throwable> = try {
    Success(block())
} catch (throwable: Throwable) {
    Failure(throwable)
}

fun <V, E> V?.toResultOr(error: () -> E): Result<V, E> = if (this != null) Success(this) else Failure(error())

fun <E> Boolean.toResultOr(error: () -> E): Result<Boolean, E> = when (this) {
    true -> Success(this)
    false -> Failure(error())
}

val <V : Any, E : Any> Result<V, E>.isSuccess: Boolean
    get() = this is Success<*>

val <V : Any, E : Any> Result<V, E>.isFailure: Boolean
    get() = this is Failure<*>
