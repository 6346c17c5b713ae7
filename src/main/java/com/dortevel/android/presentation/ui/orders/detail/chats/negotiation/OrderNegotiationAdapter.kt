/*
 * Shows negotiation line items in a RecyclerView, one ItemServiceBinding row per item, and reports
 * taps on a row's close mark through the onDeleteClick callback. The currency label is held on the
 * adapter and read when each row is bound, so all rows share one currency.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemServiceBinding
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationItem
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild

class OrderNegotiationAdapter(
    private val onDeleteClick: (item: NegotiationItem) -> Unit,
) : BaseRecyclerAdapter<NegotiationItem, OrderNegotiationAdapter.ViewHolder>() {

    var currency: String = "BYN"
        set(value) {
            field = value
            // Currency is not part of any item, so every row is rebound to show it; without this,
            // rows already on screen would keep the old currency.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflateChild(ItemServiceBinding::inflate))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NegotiationItem) = binding.run {
            serviceName.text = item.name
            // The string resource takes six arguments in this order, with currency passed twice,
            // once after the unit price and once after the total.
            totalPrice.text = binding.root.context.getString(
                R.string.order_negotiation_total_price,
                item.quantity, item.price, currency, item.displayVat, item.priceTotal, currency
            )
            // Each bind sets a new listener holding this row's item.
            ivCloseMark.setOnClickListener { onDeleteClick(item) }
            Unit
        }
    }
}
