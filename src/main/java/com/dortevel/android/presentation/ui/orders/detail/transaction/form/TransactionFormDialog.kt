/*
 * Shows a full-screen form for creating or editing a payment transaction. It passes user input to
 * a Moxy presenter and shows whatever the presenter asks for. Navigation arguments reach
 * presenter.init in onCreateView, and setupView then wires the amount field, the date field and
 * the save button to presenter callbacks. The presenter answers through openCalendarDatePicker,
 * setupPaymentDateTime and snackBarShort. On dismiss, the journal fragment in the main nav host is
 * refreshed.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction.form

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogTransactionFormBinding
import com.dortevel.android.domain.enums.orders.PaymentFormAction
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalFragment
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.textfield.filters.DecimalDigitsInputFilter
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.dialog_transaction_form)
class TransactionFormDialog : BaseDialogView(), TransactionDialogView {

    @Inject
    lateinit var presenterProvider: Provider<TransactionFormPresenter>

    override val presenter: TransactionFormPresenter by moxyPresenter { presenterProvider.get() }

    private val args: TransactionFormDialogArgs by navArgs()

    private val binding by viewBinding(DialogTransactionFormBinding::bind, R.id.dialog_transaction_form_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set if the
        // base class's onCreate reads the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then; without it, the
        // full-screen style would not stretch the window.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The journal refresh runs before super.onDismiss, so it happens on every dismissal,
        // including ones started by the presenter's close path.
        refreshTransactionJournal()
        super.onDismiss(dialog)
    }

    // Reloads the transaction journal shown behind this dialog once it closes.
    private fun refreshTransactionJournal() {
        val fragmentManager = requireActivity().supportFragmentManager
        val navHostFragment = fragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // This assumes the first child of the nav host is the journal screen; if another fragment
        // is first, the cast throws.
        val journalFragment = navHostFragment.childFragmentManager.fragments[0] as TransactionJournalFragment

        journalFragment.refresh()
    }

    companion object {
        @JvmStatic
        fun createDialog(paymentFormAction: PaymentFormAction, chatId: Int, currency: String, orderStatusId: Int, transactionId: Int? = null, transactionValue: String) =
            TransactionFormDialog().apply {
                // The form inputs are packed into the arguments bundle that args reads back;
                // transactionId stays null unless a caller passes one.
                arguments = bundleOf(
                    "payment_form_action" to paymentFormAction,
                    "chat_id" to chatId,
                    "currency" to currency,
                    "transaction_id" to transactionId,
                    "orderStatusId" to orderStatusId,
                    "transaction_value" to transactionValue)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val action: PaymentFormAction = args.paymentFormAction
        // init runs before super.onCreateView, so the presenter has the action and ids before the
        // layout is inflated and setupView wires callbacks.
        presenter.init(
            paymentFormAction = action,
            chatId = args.chatId,
            transactionId = args.transactionId,
            orderStatusId = args.orderStatusId
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        binding.tilCostPayment.suffixText = args.currency
        // Amounts are limited to 12 digits before the decimal point and 2 after, so 1500.25 fits
        // but a third decimal digit does not.
        binding.tilCostPayment.editText?.filters = arrayOf(DecimalDigitsInputFilter(digitsBeforeZero = 12, digitsAfterZero = 2))
        // The listener is attached before the prefill below, so a prefilled amount also reaches
        // onCostPaymentChanged.
        binding.tilCostPayment.editText?.onTextChanged { text -> presenter.onCostPaymentChanged(text) }

        // An empty transactionValue means there is nothing to prefill, and the field stays blank.
        if (args.transactionValue != "") {
            binding.tilCostPayment.editText?.setText(args.transactionValue)
        }

        binding.tilDatePayment.editText?.setOnClickListener { presenter.onCalendarClick() }
        binding.btnSave.setOnClickListener { presenter.onContinueClick() }
    }

    override fun openCalendarDatePicker(calendar: Calendar, onSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit) {
        // maxDateToday keeps dates after today unselectable; the chosen year, month and day go
        // straight to the presenter's onSelected.
        calendar.openDatePicker(
            context = requireContext(),
            maxDateToday = true,
            onSelected = onSelected
        )
    }

    override fun setupPaymentDateTime(paymentDateTimeValue: String) {
        binding.tilDatePayment.editText?.setText(paymentDateTimeValue)
    }

    private fun setupToolbar() {
        with(binding.toolbarContainer.toolbar) {
            // Because this when is used as an expression over the enum, any new PaymentFormAction
            // value needs a title branch here before it compiles.
            title = when (args.paymentFormAction) {
                PaymentFormAction.CREATE -> getString(R.string.label_payment_form_create)
                PaymentFormAction.EDIT -> getString(R.string.label_payment_form_edit)
            }
            setNavigationIcon(R.drawable.ic_close_white)
            // Closing is routed through the presenter rather than dismissing here directly.
            setNavigationOnClickListener { presenter.onCloseClick() }
        }
    }

    override fun snackBarShort(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }
}
