/*
 * Manages the adapter's list through AsyncListDiffer. Assigning items submits a new list, which is
 * diffed in the background and then applied as fine-grained change notifications. Reading items
 * returns the differ's current list, which may still be the old one until the diff finishes.
 * Subclasses set the two comparison rules, and the inner callback forwards to them.
 */
package com.dortevel.android.presentation.ui.common.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class DiffRecyclerAdapter<Model : Any, ViewHolder: RecyclerView.ViewHolder> : RecyclerView.Adapter<ViewHolder>() {

    private val differ by lazy {
        AsyncListDiffer<Model>(this, ItemCallback())
    }

    var items: List<Model>
        get() = differ.currentList
        set(value) { differ.submitList(value) }

    override fun getItemCount(): Int = items.size

    open fun getItem(position : Int): Model = items[position]

    protected open fun areContentsTheSame(old : Model, o : Model): Boolean = old == o

    /**
     * By default, items match only if they are the same instance, so a list of fresh copies is
     * treated as all removed and reinserted.
     */
    protected open fun areItemsTheSame(old : Model, o : Model): Boolean = old === o

    private inner class ItemCallback : DiffUtil.ItemCallback<Model>() {
        override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean = this@DiffRecyclerAdapter.areItemsTheSame(oldItem, newItem)
        override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean = this@DiffRecyclerAdapter.areContentsTheSame(oldItem, newItem)
    }
}
