/*
 * Shows a list of OrderTransaction records in a RecyclerView and can put a date header above a
 * row. onBindViewHolder gets the header text from dateMessage, using the current record's
 * createdAt and the previous record's createdAt. It passes that text and the record to
 * ViewHolder.bind. The adapter-level showContextMenu flag is read on every bind. It decides
 * whether a row gets a more button whose ContextMenu sends edit and delete choices to the
 * constructor callbacks.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.databinding.ItemTransactionRecordBinding
import com.dortevel.android.domain.entities.orders.OrderTransaction
import com.dortevel.android.presentation.ui.base.ContextMenu
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.view.visibleIf

class TransactionJournalAdapter(
    private val onEditClick: (OrderTransaction) -> Unit,
    private val onDeleteClick: (OrderTransaction) -> Unit
) : BaseRecyclerAdapter<OrderTransaction, TransactionJournalAdapter.ViewHolder>() {

    /**
     * Read only inside bind, so changing it affects rows bound afterwards; rows already on screen
     * keep their old button state until they are rebound.
     */
    var showContextMenu = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTransactionRecordBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = getItem(position)

        // May be null, and the safe calls then pass a null previous time to dateMessage.
        val previousRecord = getPreviousItem(position)
        val header = dateMessage(
            msgTimeMillis = record.createdAt.time,
            previousMsgTimeMillis = previousRecord?.createdAt?.time,
            format = "d MMMM yyyy"
        )

        holder.bind(
            transaction = record,
            date = header
        )
    }

    inner class ViewHolder(
        private val binding: ItemTransactionRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            transaction: OrderTransaction,
            date: String?
        ) {
            binding.apply {
                // A null or blank header hides tvDate, so only rows given a header show one.
                tvDate.visibleIf(!date.isNullOrBlank())
                tvDate.text = date

                tvPaymentInfo.text = root.context.getString(
                    R.string.text_payment_info,
                    transaction.dateReceived,
                    transaction.value,
                    transaction.currency
                )
                tvTime.text = transaction.dateCreated

                // Set in both cases because holders are recycled; otherwise a reused row could
                // keep a button shown under an earlier flag value.
                ivBtnMore.visibleIf(showContextMenu)

                if (showContextMenu) {
                    setupContextMenu(binding, transaction)
                }
            }
        }

        private fun setupContextMenu(
            binding: ItemTransactionRecordBinding,
            transaction: OrderTransaction
        ) {
            val context = binding.root.context
            // A new menu is built on each bind. The labelled this@ calls reach the adapter's
            // lambdas, because the listener's own method names shadow them.
            val contextMenu = ContextMenu(
                context,
                binding.ivBtnMore,
                transaction,
                object : ContextMenu.OnMenuItemClickListener<OrderTransaction> {
                    override fun onEditClick(record: OrderTransaction) {
                        this@TransactionJournalAdapter.onEditClick(record)
                    }

                    override fun onDeleteClick(record: OrderTransaction) {
                        this@TransactionJournalAdapter.onDeleteClick(record)
                    }
                }
            ).create()

            binding.ivBtnMore.apply {
                // An empty menu hides the button again, even when showContextMenu is true.
                visibleIf(contextMenu.menu.size() != 0)
                setOnClickListener { contextMenu.show() }
            }
        }
    }
}
