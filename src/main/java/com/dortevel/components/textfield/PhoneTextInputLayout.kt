/*
 * Phone number input built from an inflated layout that pairs a country code picker with an edit
 * text, a hint and an error label. The picker owns the number: phoneNumber reads and writes it
 * through the picker. onFinishInflate links the edit text to the picker, installs fixed dialog
 * strings, and turns its validity callbacks into the isValid LiveData and the error label. Styled
 * attributes set the hint text and background at construction.
 */
package com.dortevel.components.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.dortevel.components.R
import com.dortevel.components.databinding.PhoneTextInputLayoutBinding
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible

class PhoneTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        private val defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: PhoneTextInputLayoutBinding

    val editText: TextInputEditText
        get() = binding.phoneTextInputEditText

    val hint: AppCompatTextView
        get() = binding.phoneTextInputHint

    val isValid = MutableLiveData(false)

    /**
     * The JvmName overrides keep the property's accessors from clashing on the JVM with the
     * explicit getPhoneNumber and setPhoneNumber functions below.
     */
    var phoneNumber: String
        @JvmName("phoneNumberValue") get() = binding.phoneTextInputCcp.fullNumberWithPlus
        @JvmName("updatePhoneNumber") set(value) {
            binding.phoneTextInputCcp.setFullNumber(value)
        }

    fun getPhoneNumber(): String = phoneNumber

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    val countryCodeWithPlus: String
        get() = binding.phoneTextInputCcp.selectedCountryCodeWithPlus

    val selectedCountryEnglishName: String
        get() = binding.phoneTextInputCcp.selectedCountryNameCode

    /**
     * Built during construction but only handed to the picker in onFinishInflate.
     */
    private val dialogTextProvider = CountryDialogTextProvider(context)

    init {
        val inflater = LayoutInflater.from(context)
        binding = PhoneTextInputLayoutBinding.inflate(inflater, this, true)

        attrs?.let { parseAttrs(it) }
    }

    /**
     * Android calls this after XML inflation, not when the view is created in code, so such
     * instances get no validity listener, dialog texts or edit text link.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.phoneTextInputCcp.apply {
            setCustomDialogTextProvider(dialogTextProvider)
            setPhoneNumberValidityChangeListener { isValidNumber ->
                isValid.postValue(isValidNumber)
                // An empty field counts as invalid but shows no error, so clearing the field hides
                // the message.
                if(!isValidNumber && binding.phoneTextInputEditText.text.toString().isNotEmpty()) setErrorText(errorTextId = R.string.error_wrong_phone)
                else clearErrorText()
            }
            // The picker reads the number typed into this edit text.
            registerCarrierNumberEditText(binding.phoneTextInputEditText)
        }
    }

    fun setOnCountryChangeListener(block: (String) -> Unit) {
        binding.phoneTextInputCcp.setOnCountryChangeListener {
            block(binding.phoneTextInputCcp.selectedCountryNameCode)
        }
    }

    fun setErrorText(errorText: String) {
        setupErrorText(errorText = errorText)
    }

    fun setCountryCode(countryCode: String) {
        // The code is passed as given, unlike in CompanyTextInputLayout, which lowercases it
        // first.
        binding.phoneTextInputCcp.setCountryForNameCode(countryCode)
    }

    fun setErrorText(@StringRes errorTextId: Int) {
        setupErrorText(errorTextId = errorTextId)
    }

    fun clearErrorText() = setupErrorText(isVisible = false)

    /**
     * Exactly one of errorTextId or errorText must be non-null for text to be set; if both are
     * null, as from clearErrorText, or both are set, the label is left empty.
     */
    private fun setupErrorText(@StringRes errorTextId: Int? = null, errorText: String? = null, isVisible: Boolean = true) = with(binding.phoneTextInputErrorText) {
        if (isVisible) visible()
        else gone()

        when {
            errorText == null && errorTextId != null -> setText(errorTextId)
            errorTextId == null && errorText != null -> setText(errorText)
            else -> setText("")
        }
    }

    private fun parseAttrs(attrs: AttributeSet) {
        val typedArray = context.theme
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.PhoneTextInputLayout,
                        defStyleAttr,
                        0
                )

        if (typedArray.hasValue(R.styleable.PhoneTextInputLayout_ptil_hint_background)) {
            binding.phoneTextInputHint.background =
                    typedArray.getDrawable(R.styleable.PhoneTextInputLayout_ptil_hint_background)
        }

        if (typedArray.hasValue(R.styleable.PhoneTextInputLayout_ptil_hint)) {
            // The fallback string applies only when the attribute holds a value that is not a
            // resource reference.
            binding.phoneTextInputHint.setText(
                    typedArray.getResourceId(R.styleable.PhoneTextInputLayout_ptil_hint, R.string.phone_text_input_hint)
            )
        }

        typedArray.recycle()
    }

    inner class CountryDialogTextProvider(
            private val context: Context
    ) : CountryCodePicker.CustomDialogTextProvider {

        /**
         * Each method ignores the language and default arguments and returns this library's own
         * string resource.
         */
        override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String?): String =
                context.getString(R.string.ptil_dialog_choose_country)

        override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language?, defaultSearchHintText: String?): String =
                context.getString(R.string.ptil_dialog_search)

        override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language?, defaultNoResultACK: String?): String =
                context.getString(R.string.ptil_dialog_not_found)
    }
}
