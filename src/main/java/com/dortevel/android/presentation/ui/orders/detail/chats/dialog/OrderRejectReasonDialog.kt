/*
 * Lets the user pick a reason for rejecting an order, either from preset radio options or as free
 * text, and passes that text to the caller. showDialog builds a new instance through
 * OrderRejectReasonBuilder and sets its options visibility and input hint before showing it, so
 * onViewCreated can read them once the view exists. rejectText is shared state: the radio listener
 * and the debounced text flow write it, and the positive button callback reads it. The OK button's
 * enabled state follows the selected option and the length of the typed text.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.R
import com.dortevel.android.databinding.LayoutOrderRejectReasonBinding
import com.dortevel.android.presentation.ui.base.BaseAlertDialog
import com.dortevel.android.presentation.ui.common.inflator.AlertDialogLayout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.enable
import com.dortevel.components.ext.view.enableIf
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.textChanges
import com.dortevel.components.ext.view.visible
import com.dortevel.components.selector.OrderRejectDialogInterface
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AlertDialogLayout(layoutId = R.layout.layout_order_reject_reason)
class OrderRejectReasonDialog(
    title: String? = null,
    description: String? = null,
    private var optionsVisible: Boolean? = true
) : BaseAlertDialog(title, description), OrderRejectDialogInterface {

    /**
     * Resolved from the inflated view, so it must only be used from onViewCreated onward.
     */
    private val viewBinding: LayoutOrderRejectReasonBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        LayoutOrderRejectReasonBinding.bind(requireView().findViewById(R.id.layout_order_reject_reason))
    }
    /**
     * Starts empty. onViewCreated sets it to the price option's label, so a reason exists before
     * any selection event.
     */
    var rejectText: String = ""
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rejectText = viewBinding.radioPrice.text.toString()

        // inputHint has to be set before the view is created. showDialog does this through
        // setInputHint before calling show.
        viewBinding.etReason.hint = viewBinding.root.context.getString(inputHint)
        // In free-text-only mode the radio group is hidden, so only the text flow below updates
        // rejectText and the OK button.
        if (optionsVisible == false) {
            viewBinding.radioGroup.gone()
            viewBinding.etReason.enable()
            viewBinding.etReason.visible()
        }

        viewBinding.radioGroup.setOnCheckedChangeListener { _, optionId ->
            viewBinding.etReason.gone()
            when (optionId) {
                viewBinding.radioAfk.id -> rejectText = viewBinding.radioAfk.text.toString()
                viewBinding.radioConditions.id -> rejectText =
                    viewBinding.radioConditions.text.toString()

                viewBinding.radioPrice.id -> rejectText = viewBinding.radioPrice.text.toString()
                viewBinding.radioInvalidRequest.id -> rejectText =
                    viewBinding.radioInvalidRequest.text.toString()

                viewBinding.radioSpam.id -> rejectText = viewBinding.radioSpam.text.toString()
                viewBinding.radioTime.id -> rejectText = viewBinding.radioTime.text.toString()
                viewBinding.radioAnother.id -> {
                    // Takes whatever has been typed so far. Later edits reach rejectText through
                    // the debounced flow.
                    rejectText = viewBinding.etReason.editText?.text.toString()
                    viewBinding.etReason.visible()
                }
            }
            // On selection, "another" needs at least one character. The text flow then applies the
            // stricter 4..2000 rule.
            val isValidReason = if (optionId == viewBinding.radioAnother.id) {
                (viewBinding.etReason.editText?.text?.length ?: 0) > 0
            } else {
                true
            }
            getOkButton()?.enableIf(isValidReason)
            viewBinding.etReason.enableIf(optionId == viewBinding.radioAnother.id)
        }

        // Each debounced emission overwrites rejectText with the field's text, whichever option is
        // checked.
        viewBinding.etReason.editText?.textChanges()
            ?.debounce(timeoutMillis = DEBOUNCE_TIMEOUT_VALUE)
            ?.onEach {
                rejectText = it.toString()
                getOkButton()?.let { okButton ->
                    val radioButtonId = viewBinding.radioGroup.checkedRadioButtonId
                    // Length is counted after trimming. For example, "  abc  " trims to 3 and
                    // disables OK, while "abcd" enables it.
                    okButton.enableIf(
                        (
                            viewBinding.radioAnother.id == radioButtonId ||
                                optionsVisible == false
                            ) && (it?.trim()?.length ?: 0) in 4..2000
                    )
                }
            }
            ?.launchIn(lifecycleScope)
    }

    override fun addOnNegativeButtonClickListener(
        buttonTextResId: Int?,
        onClickListener: View.OnClickListener
    ) {
        super.addOnNegativeButtonClickListener(buttonTextResId, onClickListener)
        // Passes rejectText to onItemSelected when the listener is registered, not when the button
        // is clicked.
        onItemSelected(rejectText)
    }

    override fun showDialog(
        context: Context,
        titleRes: Int?,
        inputHint: Int?,
        optionsVisible: Boolean,
        fragmentManager: FragmentManager,
        okAction: (String) -> Unit
    ) {
        // The builder's build always returns an OrderRejectReasonDialog, which is why the cast
        // holds.
        val dialog = OrderRejectReasonBuilder()
            .apply {
                // Uses the default cancel-order title when titleRes is null.
                title(context.getString(titleRes ?: R.string.cancel_order_title))
                if (optionsVisible) {
                    description(context.getString(R.string.order_reject_info))
                }
            }
            .build() as OrderRejectReasonDialog
        // Reads rejectText at click time, so it gets the latest selection or typed text.
        dialog.addOnPositiveButtonClickListener {
            okAction.invoke(dialog.rejectText)
        }
        dialog.setOptionsVisibility(optionsVisible)
        dialog.addOnNegativeButtonClickListener {
            dialog.dismiss()
        }
        inputHint?.let { dialog.setInputHint(it) }
        dialog.show(fragmentManager, null)
    }

    /**
     * Does nothing until onReasonSelected replaces it.
     */
    private var onItemSelected: (String) -> Unit = { _ -> }
    private fun setOptionsVisibility(isVisible: Boolean) {
        optionsVisible = isVisible
    }

    private var inputHint: Int = R.string.order_reject_reason_comment

    private fun setInputHint(hint: Int) {
        inputHint = hint
    }

    /**
     * Returns this so calls can be chained.
     */
    override fun onReasonSelected(action: (String) -> Unit): OrderRejectDialogInterface {
        onItemSelected = action
        return this
    }

    class OrderRejectReasonBuilder : BaseAlertBuilder() {

        override fun build(): BaseAlertDialog {
            // optionsVisible keeps its default of true here. showDialog overrides it afterwards.
            return OrderRejectReasonDialog(title, description)
        }
    }

    companion object {
        @JvmStatic
        fun createDialog(builder: OrderRejectReasonBuilder): OrderRejectReasonDialog {
            // Builds the same way as OrderRejectReasonBuilder.build, using only the title and
            // description.
            return OrderRejectReasonDialog(builder.title, builder.description)
        }

        /**
         * Delay in milliseconds applied to text changes before rejectText and the OK button are
         * updated.
         */
        const val DEBOUNCE_TIMEOUT_VALUE = 100L
    }
}
