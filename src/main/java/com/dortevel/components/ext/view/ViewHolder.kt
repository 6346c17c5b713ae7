package com.dortevel.components.ext.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.components.databinding.RecyclerTextViewBinding

/**
 * A row of setupAdapter's list: one TextView (recycler_text_view) that bind hands to the caller's
 * block together with the row's item.
 */
class ViewHolder<T>(
    parent: ViewGroup,
    private val binding: RecyclerTextViewBinding =
        RecyclerTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T, block: (TextView, T) -> Unit) {
        block(binding.root, item)
    }
}
