/*
 * Takes a Scarlet MessageAdapter.Factory and returns another factory to use in its place.
 */
package com.dortevel.android.core.logger

import com.tinder.scarlet.MessageAdapter

interface LoggingMessageAdapterFactory {

    fun create(factory: MessageAdapter.Factory): MessageAdapter.Factory
}
