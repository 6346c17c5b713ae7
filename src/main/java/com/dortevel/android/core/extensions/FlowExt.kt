package com.dortevel.android.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Applies a transformation function to any incoming value and returns the same value as flow downstream.
 */
inline fun <T> Flow<T>.sideEffect(crossinline block: suspend (T) -> Unit): Flow<T> =
    this.map {
        block(it)
        // The original value is emitted only after block finishes, whatever block did with it.
        it
    }
