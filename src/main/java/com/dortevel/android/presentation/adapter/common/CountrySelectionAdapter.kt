/*
 * Shows countries as a single-choice list, reusing the currency row layout and putting each
 * country name into its code text view. OneSelectedAdapter drives selection through the id
 * overrides here, all of which use the plain integer country id. A tapped country is passed to the
 * listener with true.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.databinding.ItemCurrencyBinding
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.android.presentation.interfaces.OnItemSelectionListener
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin

class CountrySelectionAdapter(
    currencies: List<CountryEntity>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<CountryEntity>,
) : OneSelectedAdapter<CountryEntity>(currencies, selectedId) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OneSelectViewHolder<CountryEntity> {
        val binding =
            ItemCurrencyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun foundIndexByItemId(id: Int?): Int {
        // Returns -1 when no country matches, which includes a null id.
        return items.indexOfFirst { it.id == id }
    }

    override fun isItemSelected(item: CountryEntity): Boolean {
        val id = item.id
        return id == selectedId
    }

    override fun getItemId(item: CountryEntity): Int = item.id

    override fun onItemSelected(
        item: CountryEntity,
        selected: Boolean,
    ) {
        // The selected argument is ignored; the listener is always given true.
        listener.onItemSelected(item, true)
    }

    inner class ViewHolder(private val binding: ItemCurrencyBinding) :
        OneSelectViewHolder<CountryEntity>(binding.root) {
        override fun getCheckMarkView(): View = binding.ivCheckMark

        override fun bind(
            item: CountryEntity,
            selected: Boolean,
        ) {
            super.bind(item, selected)
            // The 12dp side margins and 8dp bottom margin are applied again on every bind, so
            // every bound row gets them whether the view is new or reused.
            binding.root.run {
                setStartMargin(12.dpToPxInt())
                setEndMargin(12.dpToPxInt())
                setBottomMargin(8.dpToPxInt())
            }
            binding.tvCurrencyCode.text = item.name
        }
    }
}
