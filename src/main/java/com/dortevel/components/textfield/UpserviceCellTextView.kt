/*
 * Row view with a title and a value label from its own inflated layout. Both labels can be set
 * from XML attributes as string resources, or later through the resource-id or String overloads.
 */
package com.dortevel.components.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.dortevel.components.R
import com.dortevel.components.databinding.ViewTextViewBinding

class UpserviceCellTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewTextViewBinding

    fun setTitle(resId: Int) = binding.title.setText(resId)

    fun setTitle(title: String) = binding.title.setText(title)

    fun setValue(resId: Int) = binding.value.setText(resId)

    fun setValue(title: String) = binding.value.setText(title)

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates into this layout, which must happen before parseAttrs writes to the labels.
        binding = ViewTextViewBinding.inflate(inflater, this, true)

        attrs?.let { parseAttrs(it) }
    }

    private fun parseAttrs(attributeSet: AttributeSet) {
        val typedArray = context.theme
            .obtainStyledAttributes(
                attributeSet,
                R.styleable.UpserviceCellTextView,
                defStyleAttr,
                0
            )

        // Each attribute is read as a resource id; if it is present but not a resource reference,
        // the label shows R.string.ptil_dialog_not_found instead.
        if (typedArray.hasValue(R.styleable.UpserviceCellTextView_text_label)) {
            binding.title.setText(
                typedArray.getResourceId(
                    R.styleable.UpserviceCellTextView_text_label,
                    R.string.ptil_dialog_not_found
                )
            )
        }

        if (typedArray.hasValue(R.styleable.UpserviceCellTextView_text_value)) {
            binding.value.setText(
                typedArray.getResourceId(
                    R.styleable.UpserviceCellTextView_text_value,
                    R.string.ptil_dialog_not_found
                )
            )
        }

        // Returns the TypedArray to the system; it must not be read after this.
        typedArray.recycle()
    }
}
