/*
 * Shows price list entries from a Realm collection as rows of service title and offer text. The
 * adapter is built with automatic updates on, so it tracks changes to the live collection without
 * manual notify calls.
 */
package com.dortevel.android.presentation.adapter.profile

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.databinding.ItemPriceListBinding
import com.dortevel.components.ext.bold

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class PriceListAdapter(
    data: OrderedRealmCollection<PriceListEntity>,
) : RealmRecyclerViewAdapter<PriceListEntity, PriceListAdapter.ViewHolder>(data, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPriceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, for instance once the collection is no longer valid; the row is
        // then left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemPriceListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(priceListData: PriceListEntity) {
            binding.tvServiceName.text = priceListData.title

            // Price and currency pass through bold(), and the combined string, price, currency,
            // "за", quantity and unit, is parsed as HTML.
            binding.tvOffer.text = Html.fromHtml("${priceListData.price.bold()} ${priceListData.currency.bold()} за ${priceListData.quantity} ${priceListData.unit}")
        }
    }

}
