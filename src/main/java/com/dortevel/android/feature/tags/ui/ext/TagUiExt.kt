/*
 * Turns tag filter options into title strings and a tag's color value into background and text
 * color resources, and fills a Material ChipGroup with one TagView per tag. The JvmName variants
 * give Java callers plain static entry points.
 */
package com.dortevel.android.feature.tags.ui.ext

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.android.material.chip.ChipGroup
import com.dortevel.android.feature.tags.R
import com.dortevel.android.feature.tags.ui.view.TagView
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import com.dortevel.feature.tags.domain.entity.blueTagColor
import com.dortevel.feature.tags.domain.entity.brandTagColor
import com.dortevel.feature.tags.domain.entity.greenTagColor
import com.dortevel.feature.tags.domain.entity.indigoTagColor
import com.dortevel.feature.tags.domain.entity.magentaTagColor
import com.dortevel.feature.tags.domain.entity.yellowTagColor

@StringRes
fun TagFilterOption.getTitleResId(): Int {
    return when(this) {
        TagFilterOption.CONTAINS_ANY -> R.string.filter_option_contain_any
        TagFilterOption.CONTAINS_ALL -> R.string.filter_option_contain_all
        TagFilterOption.NOT_CONTAIN_ALL -> R.string.filter_option_not_contain_all
        TagFilterOption.UNTAGGED -> R.string.filter_option_untagged
        TagFilterOption.ANY -> R.string.filter_option_all
    }
}

/**
 * The same title as getTitleResId, for callers that read it as a property.
 */
@get:StringRes
val TagFilterOption.titleResId: Int
    /**
     * Without this JvmName, the getter would compile to getTitleResId(TagFilterOption), the same
     * JVM signature as the extension function above.
     */
    @JvmName("titleResIdOf") get() = getTitleResId()

@ColorRes
fun Tag.getBackgroundColor(): Int {
    // A color outside the six known values gives 0, the null resource id, instead of a color.
    return when(this.color) {
        yellowTagColor -> R.color.yellowBackgroundDay
        greenTagColor -> R.color.greenBackgroundDay
        blueTagColor -> R.color.blueBackgroundDay
        magentaTagColor -> R.color.magentaBackgroundDay
        indigoTagColor -> R.color.indigoBackgroundDay
        brandTagColor -> R.color.brandBackgroundDay
        else -> 0
    }
}


@ColorRes
fun Tag.getTextColor(): Int {
    // Uses the same six colors as getBackgroundColor and maps each to its matching text color; any
    // other color gives 0.
    return when(this.color) {
        yellowTagColor -> R.color.yellowOnBackgroundDay
        greenTagColor -> R.color.greenOnBackgroundDay
        blueTagColor -> R.color.blueOnBackgroundDay
        magentaTagColor -> R.color.magentaOnBackgroundDay
        indigoTagColor -> R.color.indigoOnBackgroundDay
        brandTagColor -> R.color.brandOnBackgroundDay
        else -> 0
    }
}

fun List<Tag>.populateChipGroup(chipGroup: ChipGroup, isCloseable: Boolean = false, onCloseClick: ((Tag) -> Unit)? = null) {
    // Clearing first makes repeated calls replace the chips rather than add to them; calling with
    // 3 tags and then 2 leaves 2 chips.
    chipGroup.removeAllViews()
    // Views are built and then added in list order, so the chips show in the same order as the
    // tags.
    this.map { tag ->
        TagView(chipGroup.context).apply {
            // TagView.setTag(Tag) shows the tag's name and colours.
            setTag(tag)
            // The close handler is passed even when isCloseable is false; it gives onCloseClick
            // this chip's tag and does nothing if onCloseClick is null.
            setIsCloseable(isCloseable) { onCloseClick?.invoke(tag) }
        }
    }.forEach {
        chipGroup.addView(it)
    }
}

/**
 * The extension and this function would otherwise compile to the same static JVM signature.
 */
@JvmName("populateChipGroupOf")
fun populateChipGroup(
    tags: List<Tag>,
    chipGroup: ChipGroup,
    isCloseable: Boolean = false,
    onCloseClick: ((Tag) -> Unit)? = null
) = tags.populateChipGroup(chipGroup, isCloseable, onCloseClick)
