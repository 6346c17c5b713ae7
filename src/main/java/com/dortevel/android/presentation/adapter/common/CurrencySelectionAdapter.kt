/*
 * Shows currencies as a single-choice list, with each row displaying the currency code.
 * OneSelectedAdapter tracks selection with Int ids, so every id override here turns the currency
 * id into its hash code. selectedId must be passed in that hashed form for a row to appear
 * selected. A tapped currency goes to OnCurrencySelectionListener with true.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.common.CurrencyEntity
import com.dortevel.android.databinding.ItemCurrencyBinding
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.android.presentation.interfaces.common.OnCurrencySelectionListener
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin

class CurrencySelectionAdapter(
    currencies: List<CurrencyEntity>,
    selectedId: Int?,
    private val listener: OnCurrencySelectionListener,
) : OneSelectedAdapter<CurrencyEntity>(currencies, selectedId) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OneSelectViewHolder<CurrencyEntity> {
        val binding =
            ItemCurrencyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    // Currency ids are mapped to int ids through their hash codes
    override fun foundIndexByItemId(id: Int?): Int {
        // A null id, or a hash that no item has, gives -1.
        return items.indexOfFirst { it.id.hashCode() == id }
    }

    override fun isItemSelected(item: CurrencyEntity): Boolean {
        // This must hash the same way as getItemId and foundIndexByItemId; otherwise the selected
        // row would never match selectedId.
        val id = item.id.hashCode()
        return id == selectedId
    }

    override fun getItemId(item: CurrencyEntity): Int = item.id.hashCode()

    override fun onItemSelected(
        item: CurrencyEntity,
        selected: Boolean,
    ) {
        // The selected argument is not read; true is always passed on.
        listener.onCurrencySelected(item, true)
    }

    inner class ViewHolder(private val binding: ItemCurrencyBinding) :
        OneSelectViewHolder<CurrencyEntity>(binding.root) {
        override fun getCheckMarkView(): View = binding.ivCheckMark

        override fun bind(
            item: CurrencyEntity,
            selected: Boolean,
        ) {
            super.bind(item, selected)
            // The margins are set on every bind, so reused rows keep the 12dp sides and 8dp
            // bottom.
            binding.root.run {
                setStartMargin(12.dpToPxInt())
                setEndMargin(12.dpToPxInt())
                setBottomMargin(8.dpToPxInt())
            }
            binding.tvCurrencyCode.text = item.code
        }
    }
}
