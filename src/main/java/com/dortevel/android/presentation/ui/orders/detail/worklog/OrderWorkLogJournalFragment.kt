/*
 * Shows an order's work-log records as a list that pages as it scrolls and can be pulled to
 * refresh, and passes user actions to a Moxy presenter. The presenter calls back through the view
 * methods to show progress, replace or patch the rows, scroll to the top and reset paging. Scroll
 * offsets from the pagination listener reach presenter.onLoadMore, and row clicks either open an
 * edit dialog or go to presenter.onDeleteClick.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.permissions.OrderPermission
import com.dortevel.android.databinding.FragmentOrderWorkLogJournalBinding
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.widget.worklogpicker.WorkLogPicker
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.MoxyKtxDelegate

@Layout(layoutId = R.layout.fragment_order_work_log_journal)
class OrderWorkLogJournalFragment : BaseFragmentView(), OrderWorkLogJournalView {

    @Inject
    lateinit var presenterProvider: Provider<OrderWorkLogJournalPresenter>

    /**
     * The factory lambda reads presenterProvider, so the injection in onCreate must run before the
     * presenter is first read.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        "${OrderWorkLogJournalPresenter::class.java.name}.presenter"
    ) {
        presenterProvider.get()
    }
    override val presenter by presenterDelegate

    private val args: OrderWorkLogJournalFragmentArgs by navArgs()

    // Binds to the layout root found by its id inside the fragment view
    private val viewBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentOrderWorkLogJournalBinding.bind(
            requireView().findViewById<View>(R.id.fragment_order_work_log_journal_layout)
        )
    }

    /**
     * Lazy so that presenter is not touched until injection has run; edit clicks open the picker
     * dialog, and delete clicks go straight to the presenter.
     */
    private val adapter by lazy {
        OrderWorkLogJournalAdapter(::openWorkLogDialog, presenter::onDeleteClick)
    }

    /**
     * Kept on the fragment rather than the view, so it lives across view recreation and is reset
     * in onDestroyView.
     */
    internal val paginationListener by lazy { PaginationListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and presenter.init, because reading presenter calls
        // presenterProvider.get() on a lateinit field.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        presenter.init(args.orderStatusId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Offset changes are collected only while the view is at least RESUMED; collection stops
        // when the view lifecycle drops below that and restarts on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { presenter.onLoadMore(it) }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        viewBinding.apply {
            items.adapter = adapter
            items.addOnScrollListener(paginationListener)
            swipeRefresh.setOnRefreshListener { presenter.onRefresh() }
        }
    }

    override fun onDestroyView() {
        // Clears the saved offset so a recreated view starts paging from the beginning.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun showProgress() {
        // The base progress indicator is hidden and the swipe-refresh spinner shows loading
        // instead.
        super.hideProgress()
        viewBinding.swipeRefresh.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        viewBinding.swipeRefresh.isRefreshing = false
    }

    override fun scrollToTop() {
        viewBinding.items.scrollToPosition(0)
    }

    override fun notifyItems() {
        adapter.notifyDataSetChanged()
    }

    override fun loadData(workLogRecords: List<OrderWorkLog>, permission: OrderPermission) {
        // The empty view is shown only for an empty list; permission is set before the items, so
        // rows bound from setItems use it.
        viewBinding.emptyView.visibleIf(workLogRecords.isEmpty())
        adapter.permission = permission

        adapter.setItems(workLogRecords)
    }

    override fun updateItem(workLog: OrderWorkLog) {
        adapter.updateItem(workLog)
    }

    override fun removeItem(workLog: OrderWorkLog) {
        adapter.removeItem(workLog)
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    /**
     * The picker is prefilled from the record's hour, minute and description.
     */
    private fun openWorkLogDialog(worklog: OrderWorkLog) {
        WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_order_description)
            .setHour(worklog.hour)
            .setMinute(worklog.minute)
            .setCommentText(worklog.description)
            .build().apply {
                addOnPositiveButtonClickListener {
                    // hour, minute and comment are read from the picker when the button is pressed
                    // and sent along with the original record.
                    presenter.onSendClick(worklog, hour, minute, comment)
                }
            }
            .show(childFragmentManager, null)
    }

}
