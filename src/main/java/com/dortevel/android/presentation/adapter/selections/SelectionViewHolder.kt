/*
 * Base row holder built on a view binding's root, which subclasses fill from an item and its
 * selection flag.
 */
package com.dortevel.android.presentation.adapter.selections

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SelectionViewHolder<M>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: M, selected: Boolean)

}
