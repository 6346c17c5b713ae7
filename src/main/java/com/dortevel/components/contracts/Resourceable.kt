/*
 * Exposes a string resource id for an item's title.
 */
package com.dortevel.components.contracts

import androidx.annotation.StringRes

interface Resourceable {
    @get:StringRes
    val titleResId: Int
}
