/*
 * Shows a paged, pull-to-refresh list of order transactions and hands user actions to a Moxy
 * presenter, which calls back through the TransactionJournalView methods. Paging runs from a
 * scroll listener on the list: offset changes are forwarded to presenter.onLoadMore only while the
 * fragment is resumed. Adding and editing both navigate to the same transaction form, and editing
 * also passes the EDIT action and the chosen transaction's fields. The presenter gets the chat id
 * and contractor flag from the navigation args on every resume.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTransactionJournalBinding
import com.dortevel.android.domain.entities.orders.OrderTransaction
import com.dortevel.android.domain.enums.orders.PaymentFormAction
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_transaction_journal)
class TransactionJournalFragment : BaseFragmentView(), TransactionJournalView {

    @Inject
    lateinit var presenterProvider: Provider<TransactionJournalPresenter>

    override val presenter: TransactionJournalPresenter by moxyPresenter { presenterProvider.get() }

    private val args: TransactionJournalFragmentArgs by navArgs()

    private val adapter: TransactionJournalAdapter by lazy {
        // Edit clicks are handled here by navigating, while delete clicks go straight to the
        // presenter.
        TransactionJournalAdapter(this::openEditTransactionDialog, presenter::onDeleteActionClick)
    }

    /**
     * Created once per fragment, so it outlives view recreation and keeps its offset until that
     * offset is reset.
     */
    internal val paginationListener by lazy { PaginationListener() }

    private val binding by viewBinding(FragmentTransactionJournalBinding::bind, R.id.fragment_transaction_journal_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is set before anything can
        // read the presenter delegate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to the view's lifecycle scope, so this collection is cancelled when the view is
        // destroyed and started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Loads the next page whenever the pagination offset changes while resumed
            this@TransactionJournalFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { presenter.onLoadMore(it) }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the transaction form, not only the first
        // one.
        presenter.init(args.chatId, args.isContractor)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.rvTransactions.adapter = adapter
        binding.rvTransactions.addOnScrollListener(paginationListener)
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        // The presenter decides whether to call back openAddPaymentScreen below.
        binding.btnNewTransaction.setOnClickListener { presenter.openAddPaymentScreen() }
    }

    override fun openAddPaymentScreen() {
        findNavController().navigate(
            TransactionJournalFragmentDirections.actionNavOrdersTransactionJournalToNavTransactionForm(
                args.chatId, args.orderStatusId
            ).apply {
                // A new payment uses the order currency from the args, while an edit uses the
                // transaction's own currency.
                setCurrency(args.currency)
            })
    }


    override fun onDestroyView() {
        // Because the listener outlives the view, a recreated view would otherwise keep paging
        // from the old offset.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the swipe spinner together with the base progress indicator.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun scrollToTop() {
        binding.rvTransactions.scrollToPosition(0)
    }

    override fun notifyItems() {
        adapter.notifyDataSetChanged()
    }

    override fun loadData(transactions: List<OrderTransaction>, showContextMenu: Boolean) {
        binding.emptyView.visibleIf(transactions.isEmpty())
        // Set before setItems so that the rows bound from the new list use the current flag.
        adapter.showContextMenu = showContextMenu
        adapter.setItems(transactions)
    }

    override fun removeItem(transaction: OrderTransaction) {
        adapter.removeItem(transaction)
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    private fun openEditTransactionDialog(transaction: OrderTransaction) {
        findNavController().navigate(
            TransactionJournalFragmentDirections.actionNavOrdersTransactionJournalToNavTransactionForm(
                transaction.chatId,
                args.orderStatusId
            ).apply {
                // Prefills the shared form with the existing transaction so that it opens in edit
                // mode rather than as a new payment.
                setPaymentFormAction(PaymentFormAction.EDIT)
                setTransactionId(transaction.id)
                setCurrency(transaction.currency)
                setTransactionValue(transaction.value)
            })
    }

    /**
     * Lets code outside this fragment trigger the same reload as a swipe-to-refresh.
     */
    fun refresh() = presenter.onRefresh()
}
