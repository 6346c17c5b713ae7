/*
 * Shows a dialog with a phone field filled in from the fragment arguments and two buttons whose
 * clicks are passed to callbacks the host sets. The SMS button is enabled only while the phone
 * field reports a valid number, and that number is handed to onSendSmsClicked. The host builds the
 * dialog through createDialog, assigns the callbacks, and may then show or hide a nested progress
 * dialog or post short snackbars while its own work runs.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogLeadWithoutCustomerBinding
import com.dortevel.android.presentation.ui.common.ProgressDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.inflator.inflate
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate

@Layout(layoutId = R.layout.dialog_lead_without_customer)
class OrderLeadWithoutCustomerDialog : AppCompatDialogFragment() {

    companion object {
        private const val PHONE_NUMBER = "PHONE_NUMBER"

        @JvmStatic
        fun createDialog(phoneNumber: String): OrderLeadWithoutCustomerDialog {
            // The phone number travels in the arguments Bundle rather than a constructor parameter
            // because fragment arguments are restored when the fragment is recreated.
            return OrderLeadWithoutCustomerDialog().apply {
                arguments = bundleOf(PHONE_NUMBER to phoneNumber)
            }
        }
    }

    /**
     * The binding is resolved from requireView(), so it can only be read between onViewCreated and
     * the destruction of the view.
     */
    private val viewBinding: DialogLeadWithoutCustomerBinding by FragmentViewBindingPropertyDelegate {
        DialogLeadWithoutCustomerBinding.bind(requireView().findViewById(R.id.dialogLeadWithoutCustomerLayout))
    }

    private val progressDialog by lazy { ProgressDialogFragment() }

    /**
     * These callbacks are plain fields that are not kept in the arguments; after recreation they
     * stay null until the host assigns them again, and the safe-call invokes make the button
     * clicks do nothing meanwhile.
     */
    var onSendSmsClicked: ((phone: String) -> Unit)? = null
    var onLeadOrderWithoutCustomerClicked: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, otherwise the alert
        // theme would not apply to it.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
        dialog?.window?.setBackgroundDrawableResource(R.color.overlay)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(this, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // A missing argument falls back to "", so the phone field is set to an empty number
            // rather than skipped.
            arguments?.getString(PHONE_NUMBER, "")?.let { ptilPhone.setPhoneNumber(it) }

            ptilPhone.isValid.observe(viewLifecycleOwner) { isValid ->
                buttonSendSms.isEnabled = isValid
            }

            buttonSendSms.setOnClickListener {
                onSendSmsClicked?.invoke(ptilPhone.getPhoneNumber())
            }

            buttonLeadWithoutCustomer.setOnClickListener {
                onLeadOrderWithoutCustomerClicked?.invoke()
            }
        }
    }

    fun showProgressDialog() {
        // The isAdded guard stops a second show call from adding the same fragment again, which
        // the fragment manager would reject.
        if (!progressDialog.isAdded) progressDialog.show(childFragmentManager, null)
    }

    fun hideProgressDialog() {
        if (progressDialog.isAdded) progressDialog.dismiss()
    }

    /**
     * Both overloads anchor the snackbar on the binding root, so they may only be called while the
     * dialog view exists.
     */
    fun snackBarShort(msg: String) = Snackbar.make(viewBinding.root, msg, Snackbar.LENGTH_SHORT).show()

    fun snackBarShort(resId: Int) = Snackbar.make(viewBinding.root, resId, Snackbar.LENGTH_SHORT).show()
}
