/*
 * Shows one selectable relation row with an optional ID label, a trimmed name and a check mark
 * control that is either a checkbox or a radio button. Callers set isMultiSelection, through the
 * extra constructor or the property, before reading checkMarkView, because each read of that
 * getter chooses the control from the current value.
 */
package com.dortevel.components.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortevel.components.databinding.LayoutRelationSelectionViewBinding
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible

class RelationSelectableView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutRelationSelectionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    var isMultiSelection = false

    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        isMultiSelection: Boolean
    ) : this(context, attrs, defStyleAttr) {
        // Runs after the primary constructor, so the binding and the padding already exist when
        // the mode is stored.
        this.isMultiSelection = isMultiSelection
    }

    init {
        setPadding(0, 0, 0, 8.dpToPxInt())
    }

    fun setRelationId(relationId: Int) {
        binding.tvRelationId.visible()
        // For relationId 42 the label reads "ID 42".
        binding.tvRelationId.text = "ID $relationId"
    }

    fun setName(name: String) {
        binding.tvName.text = name.trim()
    }

    // The getter has side effects: in single mode it shows radioButton and hides checkBox, and
    // reading it again after flipping isMultiSelection swaps them.
    val checkMarkView: CompoundButton
        get() = if (isMultiSelection) {
            binding.checkBox.visible()
            binding.radioButton.gone()
            binding.checkBox
        } else {
            binding.radioButton.visible()
            binding.checkBox.gone()
            binding.radioButton
        }
}
