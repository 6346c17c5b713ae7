package com.dortevel.components.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dortevel.components.databinding.ViewTitleValueBinding
import com.dortevel.components.ext.android.inflater

/**
 * A settings row: a title (the layout's android:text), the current value under it and an arrow.
 */
class BaseTitleValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTitleValueBinding.inflate(context.inflater, this)

    init {
        orientation = VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.title.text = attributes.getText(0)
        attributes.recycle()
    }

    /**
     * The value shown under the title.
     */
    var value: CharSequence?
        get() = binding.value.text
        @JvmName("updateValue") set(newValue) {
            binding.value.text = newValue
        }

    fun setValue(value: String?) {
        this.value = value
    }

    /**
     * The title's colour, e.g. red for a destructive action.
     */
    fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    /**
     * A tap on the value runs onClick.
     */
    fun setValueClickListener(onClick: () -> Unit) {
        binding.value.setOnClickListener { onClick() }
    }
}
