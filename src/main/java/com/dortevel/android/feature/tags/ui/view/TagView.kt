/*
 * A Material Chip that renders a domain Tag. setTag copies the tag's name and its text and
 * background color resources onto the chip, and setIsCloseable can show a styled close icon whose
 * clicks go to a caller lambda.
 */
package com.dortevel.android.feature.tags.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.dortevel.android.feature.tags.R
import com.dortevel.android.feature.tags.ui.ext.getBackgroundColor
import com.dortevel.android.feature.tags.ui.ext.getTextColor
import com.dortevel.feature.tags.domain.entity.Tag

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chip(context, attrs, defStyleAttr) {

    /**
     * Passing false only hides the icon and leaves any listener set by an earlier true call in
     * place.
     */
    fun setIsCloseable(isCloseable: Boolean, onCloseIconClickListener: (View) -> Unit) {
        isCloseIconVisible = isCloseable
        if (isCloseable) {
            closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear_tag)
            closeIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black55))
            setOnCloseIconClickListener { onCloseIconClickListener(it) }
        }
    }

    /**
     * This overloads View.setTag(Object) rather than overriding it, so only calls with a Tag
     * argument land here.
     */
    fun setTag(tag: Tag) {
        text = tag.name.value
        setTextColor(ContextCompat.getColor(context, tag.getTextColor()))
        setChipBackgroundColorResource(tag.getBackgroundColor())
    }
}
