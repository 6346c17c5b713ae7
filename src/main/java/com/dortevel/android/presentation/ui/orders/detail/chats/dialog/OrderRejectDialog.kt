/*
 * Lets the user pick an order rejection reason in an alert dialog and exposes the choice through
 * rejectType and rejectText. Each of the three preset radio options hides and clears the free-text
 * field, then stores a fixed type and string. The self option shows the field and feeds its
 * debounced text into rejectText. After every change validateInput pushes into isValid, which
 * enables or disables the OK button.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.R
import com.dortevel.android.databinding.LayoutOrderRejectBinding
import com.dortevel.android.domain.entities.orders.OrderRejectType
import com.dortevel.android.presentation.ui.base.BaseAlertDialog
import com.dortevel.android.presentation.ui.common.inflator.AlertDialogLayout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.android.hideSoftKeyboard
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.textChanges
import com.dortevel.components.ext.view.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AlertDialogLayout(layoutId = R.layout.layout_order_reject)
class OrderRejectDialog(
    title: String = "",
    description: String = "",
) : BaseAlertDialog(title, description) {

    companion object {

        /**
         * Typed reason text is taken only after 100 ms without further changes.
         */
        const val DEBOUNCE_TIMEOUT_VALUE: Long = 100

        @JvmStatic
        fun createDialog(builder: OrderRejectBuilder): OrderRejectDialog = OrderRejectDialog(
            title = builder.title,
            description = builder.description
        )
    }

    class OrderRejectBuilder : BaseAlertBuilder() {

        /**
         * Builds the same dialog as createDialog, from the builder's title and description.
         */
        override fun build(): BaseAlertDialog = OrderRejectDialog(
            title = title,
            description = description
        )
    }

    private val viewBinding: LayoutOrderRejectBinding by FragmentViewBindingPropertyDelegate {
        LayoutOrderRejectBinding.bind(requireView().findViewById(R.id.layout_order_reject))
    }

    /**
     * The defaults match the cost option, which onViewCreated checks at start.
     */
    var rejectType: OrderRejectType = OrderRejectType.COST
        private set

    var rejectText: String = ""
        private set

    /**
     * postValue delivers on the main thread later, so observers see the latest value rather than
     * every intermediate one.
     */
    private val isValid = MutableLiveData(false)

    private var reasonJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RadioGroup.check does not call the listener when the id is already checked, so the cost
        // state is set here directly as well.
        rejectText = getString(R.string.cost_order)
        validateInput()
        with(viewBinding) {
            isValid.observe(viewLifecycleOwner) {
                getOkButton()?.isEnabled = it
            }
            with(rgRejectType) {

                setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.rbCostOrder -> {
                            clearReason()
                            rejectType = OrderRejectType.COST
                            rejectText = getString(R.string.cost_order)
                            validateInput()
                        }
                        R.id.rbTermOrder -> {
                            clearReason()
                            rejectType = OrderRejectType.LIMIT
                            rejectText = getString(R.string.label_deal_timeline)
                            validateInput()
                        }
                        R.id.rbNotCompletingConditionOrder -> {
                            clearReason()
                            // This option and the self option share OrderRejectType.OTHER; only
                            // rejectText tells them apart.
                            rejectType = OrderRejectType.OTHER
                            rejectText = getString(R.string.label_deal_conditions_not_completed)
                            validateInput()
                        }
                        // This branch keeps the previous rejectText, so after switching from cost
                        // the OK button stays enabled until the text flow first emits.
                        R.id.rbSelfOption -> {
                            rejectType = OrderRejectType.OTHER
                            with(etReason) {
                                visible()
                                // Cancelling first keeps a repeated selection from leaving two
                                // collectors writing rejectText.
                                reasonJob?.cancel()
                                // The collector runs in the fragment's lifecycleScope. An emptied
                                // field gives "" and disables OK.
                                reasonJob = editText?.textChanges()?.debounce(DEBOUNCE_TIMEOUT_VALUE)?.onEach {
                                    rejectText = it.toString()
                                    validateInput()
                                }?.launchIn(lifecycleScope)
                            }
                        }
                    }
                }

                check(R.id.rbCostOrder)
            }
        }
    }

    /**
     * The job is cancelled before the text is cleared so that clearing cannot push "" over the
     * preset text just chosen.
     */
    private fun clearReason() {
        reasonJob?.cancel()
        reasonJob = null
        with(viewBinding.etReason) {
            requireActivity().hideSoftKeyboard()
            editText?.text?.clear()
            gone()
        }
    }

    private fun validateInput() {
        // Any non-empty text counts as valid; "x" and even "   " enable OK, while "" disables it.
        isValid.postValue(rejectText.isNotEmpty())
    }
}
