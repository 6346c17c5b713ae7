/*
 * A dialog fragment takes the user through phone verification in two steps: entering a phone
 * number, then entering a code. The Moxy presenter drives the flow. It calls setupVerificationStep
 * to switch which inputs are shown and the show methods to report errors, and the dialog passes
 * text changes and button clicks back to it. The description and work phone arrive in the
 * arguments bundle built by createDialog. The work phone is handed to the presenter in setupView.
 */
package com.dortevel.android.presentation.ui.verification

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.dortevel.android.R
import com.dortevel.android.databinding.LayoutVerificationBinding
import com.dortevel.android.domain.entities.verification.VerificationPhoneValid
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.inflator.AlertDialogLayout
import com.dortevel.android.presentation.ui.common.inflator.inflate
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.viewBind
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

@AlertDialogLayout(layoutId = R.layout.layout_verification)
class VerificationDialog : BaseDialogView(), VerificationView {

    companion object {

        private const val KEY_DESCRIPTION = "description"
        private const val KEY_WORK_PHONE = "work_phone"

        /**
         * Either value may be null. getString then returns null, which hides the description and
         * passes null to setWorkPhone.
         */
        @JvmStatic
        fun createDialog(description: String?, workPhone: String? = null): VerificationDialog =
            VerificationDialog().apply {
             arguments = bundleOf(
                KEY_DESCRIPTION to description,
                KEY_WORK_PHONE to workPhone
             ) }
    }

    @Inject
    lateinit var presenterProvider: Provider<VerificationPresenter>

    /**
     * Both callbacks run from dismiss(); the cancel button clears the positive one first.
     */
    private var onNegativeDismiss: (() -> Unit)? = null
    private var onPositiveDismiss: (() -> Unit)? = null


    /**
     * The presenter is built through the injected provider, so injection must happen before the
     * delegate first needs it.
     */
    override val presenter: VerificationPresenter by moxyPresenter { presenterProvider.get() }

    // Binds the layout found under the dialog's root view
    private val viewBinding: LayoutVerificationBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        LayoutVerificationBinding.bind(requireView().findViewById(R.id.layout_verification))
    }

    /**
     * Read once from the arguments bundle on first access.
     */
    private val description by lazy { arguments?.getString(KEY_DESCRIPTION) }
    private val workPhone by lazy { arguments?.getString(KEY_WORK_PHONE) }

    private val textViewTitle: TextView? by viewBind(R.id.dialog_header_title)
    private val textViewDescription: TextView? by viewBind(R.id.dialog_header_description)
    private val buttonOk: Button? by viewBind(R.id.dialog_ok_button)
    private val buttonCancel: Button? by viewBind(R.id.dialog_cancel_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so presenterProvider is set before the Moxy delegate
        // can use it during the parent's creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(this, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, since the dialog takes its theme when
        // it is created.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        presenter.setWorkPhone(workPhone)

        textViewTitle?.setText(R.string.verification_title)
        // A null or empty description hides the view instead of showing a blank line.
        textViewDescription?.visibleIf(!description.isNullOrEmpty())
        textViewDescription?.setText(description)

        // Cancelling skips the positive dismiss callback
        buttonCancel?.setOnClickListener {
            onPositiveDismiss = null
            dismiss()
        }
    }


    /**
     * The Ok button's listener is replaced on each step: in the phone step it sends the code, and
     * in the code step it accepts the code.
     */
    override fun setupVerificationStep(step: VerificationView.VerificationStep) {
        when (step) {
            VerificationView.VerificationStep.INPUT_PHONE_NUMBER -> {
                with(viewBinding) {
                    groupCode.gone()
                    textInputPhone.visible()
                    textInputPhone.editText.afterTextChanged { presenter.onPhoneNumberChanged(textInputPhone.phoneNumber) }
                    buttonOk?.setOnClickListener { presenter.onSendCodeClick() }
                }
            }
            VerificationView.VerificationStep.INPUT_VERIFICATION_CODE -> {
                with(viewBinding) {
                    // Clears any error left from an earlier attempt before the code input is
                    // shown.
                    textInputCode.error = null
                    textViewDescription?.setText(R.string.verification_description_3)
                    allGone(textInputPhone, alertView)
                    groupCode.visible()
                    textInputCode.editText?.afterTextChanged {
                        textInputCode.error = null
                        presenter.onCodeChanged(it)
                    }
                    // Passes true to onSendCodeClick, unlike the Ok button in the phone step.
                    buttonResendCode.setOnClickListener {presenter.onSendCodeClick(true) }
                    buttonOk?.setOnClickListener { presenter.onAcceptCodeClick() }
                }
            }
        }
    }

    /**
     * The alert is visible only when isSame is false. Its text is error_2 for an individual and
     * error_1 otherwise, and is set even when hidden.
     */
    override fun showPhoneNumberError(phoneValid: VerificationPhoneValid) {
        with(viewBinding.alertView) {
            visibleIf(!phoneValid.isSame)
            setAlertText(
                when (phoneValid.isIndividual) {
                    true -> R.string.verification_error_2
                    false -> R.string.verification_error_1
                }
            )
        }
    }

    /**
     * A null error just clears the field's error text.
     */
    override fun showPhoneNumberError(error: String?) {
        with(viewBinding.textInputPhone) {
            clearErrorText()
            error?.let { setErrorText(error) }
        }
    }

    override fun showPhoneNumberError(errorResId: Int) {
        with(viewBinding.textInputPhone) {
            clearErrorText()
            setErrorText(errorResId)
        }
    }

    override fun showVerificationCodeError(error: String?) {
        viewBinding.textInputCode.error = error
    }

    override fun showVerificationCodeError(errorResId: Int) {
        viewBinding.textInputCode.error = getString(errorResId)
    }

    override fun setupCurrentPhone(userPhone: String?) {
        userPhone?.let { viewBinding.textInputPhone.setPhoneNumber(it) }
    }

    /**
     * The negative callback runs before the positive one, and both run before the fragment is
     * dismissed. After cancel, only the callback from setOnDismiss runs.
     */
    override fun dismiss() {
        onNegativeDismiss?.invoke()
        onPositiveDismiss?.invoke()

        super.dismiss()
    }

    /**
     * Both setters return the dialog so they can be chained after createDialog.
     */
    fun setOnDismiss(block: () -> Unit): VerificationDialog = this.apply { onNegativeDismiss = block }
    fun setOnPositiveDismiss(block: () -> Unit): VerificationDialog = this.apply { onPositiveDismiss = block }
}
