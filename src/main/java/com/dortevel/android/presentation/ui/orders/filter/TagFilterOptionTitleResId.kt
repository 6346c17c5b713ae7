/*
 * Looks up a tag filter option's title string resource id through index syntax, using the tags
 * feature's titleResId extension.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.feature.tags.ui.ext.titleResId
import com.dortevel.feature.tags.domain.entity.TagFilterOption

internal object TagFilterOptionTitleResId {
    operator fun get(option: TagFilterOption): Int = option.titleResId
}
