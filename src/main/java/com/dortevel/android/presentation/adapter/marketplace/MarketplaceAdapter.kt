/*
 * Shows marketplace orders from a Realm collection as cards and asks for the next page once the
 * last row is bound. onBindViewHolder fetches the entity, hands it to ViewHolder.bind, then checks
 * the position. bind fills three groups of views in turn: the order info, then the customer, then
 * the status. A click on a card passes the bound order to the click listener. Because the adapter
 * auto-updates from Realm, rows refresh when the collection changes.
 */
package com.dortevel.android.presentation.adapter.marketplace

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.data.database.order.UserEntity
import com.dortevel.android.databinding.ItemMarketplaceOrderBinding
import com.dortevel.android.presentation.interfaces.OnMarketplaceOrderClickListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.resourceable.OrdersStatus
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter
import java.util.Date

/**
 * Passing true as the second constructor argument makes the Realm adapter observe the collection
 * and notify itself on changes.
 */
class MarketplaceAdapter(data: OrderedRealmCollection<MarketplaceOrderEntity>,
                         private val orderClickListener: OnMarketplaceOrderClickListener,
                         private val paginationListener: OnPaginationListener)
    : RealmRecyclerViewAdapter<MarketplaceOrderEntity, MarketplaceAdapter.ViewHolder>(data, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarketplaceOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, for example when the collection is no longer valid; the row
        // then stays as it was and the pagination check is skipped.
        val order = getItem(position) ?: return
        holder.bind(order)

        // This fires on every bind of the final row. With 20 items, binding position 19 meets 19
        // >= 19 and calls onLoadMore.
        if (position >= itemCount - 1) paginationListener.onLoadMore()
    }

    inner class ViewHolder(private val binding: ItemMarketplaceOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This is set once per holder, so it survives recycling and lets the card clip its
            // children to its outline.
            binding.card.clipToOutline = true
        }

        fun bind(order: MarketplaceOrderEntity) {
            // The listener is set again on each bind because holders are recycled and the lambda
            // must capture the order now shown.
            binding.root.setOnClickListener { orderClickListener.onOrderClick(order) }

            setupOrderInfo(binding, order)
            setupCustomer(binding, order.customer)
            setupStatus(binding, order)
        }

        private fun setupOrderInfo(binding: ItemMarketplaceOrderBinding, order: MarketplaceOrderEntity) {
            binding.tvName.text = order.title
            binding.tvDealId.text = "ID ${order.id}"
            binding.tvIsResponded.visibleIf(order.isResponded)

            order.icon
                .replace(".svg", ".png")

            binding.tvDescription.text = order.description

            // The price is cut to its first 12 characters and followed by the currency. For
            // example, price "1500" with currency "USD" shows "1500 USD". An empty price shows the
            // fixed fallback label instead.
            binding.tvPrice.text = if (order.price.isNotEmpty()) "${order.price.take(12)} ${order.currency}" else "Договорная"

            // The date view is selected once the current time is past dateEnd. A null dateEnd is
            // compared with a fresh Date created just after, so it stays unselected.
            binding.tvDateEnd.isSelected = Date().after(order.dateEnd ?: Date())
            // When dateEnd is null, the text is the label followed by a trailing space and nothing
            // else.
            binding.tvDateEnd.text = "${binding.root.context.getString(R.string.label_until)} ${order.dateEnd?.inSimpleDateFormat() ?: ""}"
        }

        private fun setupCustomer(binding: ItemMarketplaceOrderBinding, customer: UserEntity?) {
            // Without a customer, none of the customer views are touched.
            if (customer == null) return

            binding.ivCustomerAvatar.load(customer.avatarFile?.url, customer.id.toString(), customer.nameInitials())
            binding.tvCustomerName.text = customer.firstName

            // The first value of the pair is the display text and the second is the number that
            // picks the icon. Individuals use their personal customer rating and other customers
            // use the workspace rating.
            val (rating, ratingText) = if (customer.isIndividual) {
                customer.customerRating() to customer.ratingCustomer
            } else {
                customer.workspaceCustomerRating() to customer.workspaceRatingCustomer
            }

            binding.tvCustomerRating.text = rating

            // A rating above 1.0 gets the good icon, below 0.0 the bad icon, and null the neutral
            // icon. A value from 0.0 to 1.0, such as 0.5, leaves the current drawable unchanged.
            ratingText?.let {
                if (ratingText > 1.0)
                    binding.tvCustomerRating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rating, 0, 0, 0)
                if (ratingText < 0.0)
                    binding.tvCustomerRating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rating_bad, 0, 0, 0)
            } ?: binding.tvCustomerRating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rating_neutral, 0, 0, 0)
        }

        private fun setupStatus(binding: ItemMarketplaceOrderBinding, order: MarketplaceOrderEntity) {
            // The when has only an else branch, so every order gets DECLINED.
            val status = when (order.isArchived) {
                else -> OrdersStatus.DECLINED
            }

            binding.tvStatus.run {
                // The text is always the archived label, while the colours come from the status
                // chosen above.
                text = context.getString(R.string.status_order_archived)
                setTextColor(OrdersStatus.getTint(status.serverKey, false))
                backgroundTintList = ColorStateList.valueOf(OrdersStatus.bgTint(status, false))
            }
        }
    }
}
