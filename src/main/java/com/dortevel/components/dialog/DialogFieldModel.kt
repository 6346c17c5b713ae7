/*
 * Holds one dialog option: an id, a title string resource, and optional icon, text colour and
 * attached object.
 */
package com.dortevel.components.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DialogFieldModel(
    val id: Int,
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int? = null,
    @ColorRes val customTextColorResId: Int? = null,
    val optionEntity: Any? = null
)
