/*
 * Wraps a Resourceable item so that toString returns the string for its titleResId, resolved with
 * the held context.
 */
package com.dortevel.components.ext.view

import android.content.Context
import com.dortevel.components.contracts.Resourceable

class DecoratedResourceableItem<T : Resourceable>(
        private val context: Context,
        val item: T) {
    override fun toString(): String {
        return context.getString(item.titleResId)
    }
}
