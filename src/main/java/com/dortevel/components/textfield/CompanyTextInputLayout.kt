/*
 * Composite input field that inflates its own layout with an edit text, a hint label, error and
 * help labels and a country picker. Styled XML attributes set the hint text and background once at
 * construction. The errorText and helpText properties show or hide their labels when assigned. The
 * country methods forward to the picker, lowercasing codes first.
 */
package com.dortevel.components.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputEditText
import com.dortevel.components.R
import com.dortevel.components.databinding.CompanyTextInputLayoutBinding
import com.dortevel.components.ext.view.visibleIf

class CompanyTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: CompanyTextInputLayoutBinding

    val editText: TextInputEditText
        get() = binding.companyTextInputEditText

    val hint: AppCompatTextView
        get() = binding.companyTextInputHint

    val isValid = MutableLiveData(false)

    var errorText: String? = null
        set(value) {
            field = value
            // The label is shown with the new text first, and a null value then hides it again,
            // leaving the label gone with empty text.
            setupErrorText(text = value)
            if (value == null) clearErrorText()
        }

    var helpText: String? = null
        set(value) {
            field = value
            setupHelpText(text = value)
            if (value == null) clearHelpText()
        }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated views to this layout; binding must be set before parseAttrs, which
        // writes to it.
        binding = CompanyTextInputLayoutBinding.inflate(inflater, this, true)

        attrs?.let { parseAttrs(it) }
    }

    private fun clearErrorText() = setupErrorText(isVisible = false)

    private fun setupErrorText(text: String? = null, isVisible: Boolean = true) = with(binding.phoneTextInputErrorText) {
        visibleIf(isVisible)
        setText(text)
    }

    private fun clearHelpText() = setupHelpText(isVisible = false)

    private fun setupHelpText(text: String? = null, isVisible: Boolean = true) = with(binding.phoneTextInputHelpText) {
        visibleIf(isVisible)
        setText(text)
    }

    fun setOnCountryChangeListener(block: (String) -> Unit) {
        binding.companyTextInputCcp.setOnCountryChangeListener {
            // Reads the code from the picker when the change fires, so the block gets the newly
            // selected country.
            block(binding.companyTextInputCcp.selectedCountryNameCode)
        }
    }

    fun setCountryForNameCode(nameCode: String){
        // Codes are lowercased, so "US" and "us" select the same country.
        binding.companyTextInputCcp.setCountryForNameCode(nameCode.lowercase())
    }

    fun setCustomMasterCountries(countries: String){
        binding.companyTextInputCcp.setCustomMasterCountries(countries.lowercase())
    }

    fun setExcludedCountries(countries: String){
        binding.companyTextInputCcp.setExcludedCountries(countries.lowercase())
    }

    fun setDefaultCountryList() {
        // Passing null clears a master list set earlier by setCustomMasterCountries.
        binding.companyTextInputCcp.setCustomMasterCountries(null)
    }

    val selectedCountry: String get() = binding.companyTextInputCcp.selectedCountryNameCode

    /**
     * Resolves attributes against the theme and defStyleAttr with no default style resource, and
     * applies each one only when it is present in XML.
     */
    private fun parseAttrs(attrs: AttributeSet) {
        val typedArray = context.theme
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.CompanyTextInputLayout,
                        defStyleAttr,
                        0
                )

        if (typedArray.hasValue(R.styleable.CompanyTextInputLayout_ctil_hint_background)) {
            binding.companyTextInputHint.background =
                    typedArray.getDrawable(R.styleable.CompanyTextInputLayout_ctil_hint_background)
        }

        if (typedArray.hasValue(R.styleable.CompanyTextInputLayout_ctil_hint)) {
            // The fallback string is used only when the attribute is set but is not a resource
            // reference, such as a literal string.
            binding.companyTextInputHint.setText(
                    typedArray.getResourceId(R.styleable.CompanyTextInputLayout_ctil_hint, R.string.company_text_input_hint)
            )
        }

        // Releases the TypedArray back to the system; it cannot be read after this.
        typedArray.recycle()
    }
}
