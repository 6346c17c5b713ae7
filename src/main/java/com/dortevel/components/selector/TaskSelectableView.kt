/*
 * Renders one selectable task row with an icon, an "ID n" label, a trimmed title, a styled status
 * chip, the responsible person's avatar and a divider. Unlike the relation and user rows it has
 * one check mark, a CheckBox returned as is with no single or multi selection switch.
 */
package com.dortevel.components.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.paris.extensions.style
import com.google.android.material.chip.ChipDrawable
import com.dortevel.components.databinding.LayoutTaskSelectionViewBinding
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class TaskSelectableView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutTaskSelectionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Pads only the top and bottom by 8dp and leaves no horizontal padding.
        setPadding(0, 8.dpToPxInt(), 0, 8.dpToPxInt())
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        binding.ivIcon.setBackgroundResource(iconResId)
    }

    fun setTaskId(id: Int) {
        binding.tvTaskId.text = "ID $id"
    }

    fun setTitle(name: String) {
        binding.title.text = name.trim()
    }

    fun setStatus(@StyleRes chipStyle: Int, @StringRes titleResId: Int) {
        // chipStyle is passed as the default style resource, with no attribute set and no default
        // style attribute, so the drawable's look comes from that style alone.
        val chipDrawable = ChipDrawable.createFromAttributes(
            binding.root.context,
            null,
            0,
            chipStyle,
        )

        binding.tvStatus.apply {
            text = context.getString(titleResId)
            setChipDrawable(chipDrawable)
            // The same style is then applied to the view itself through Paris, so the view and its
            // chip drawable share one style resource.
            style(chipStyle)
        }
    }

    fun setResponsibleAvatar(url: String, responsibleId: String, nameInitials: String) {
        binding.avatarView.load(url, responsibleId, nameInitials)
    }

    fun showDivider(isVisible: Boolean) {
        // The second argument is View.INVISIBLE, so the divider is hidden through that visibility
        // state when isVisible is false.
        binding.divider.visibleIf(isVisible, View.INVISIBLE)
    }

    val checkMarkView: CheckBox
        get() = binding.ivCheckMark
}
