/*
 * Placeholder RecyclerView adapter over items of type Any. onCreateViewHolder wraps the parent in
 * a ViewHolder that declares no fields, and onBindViewHolder is empty, so no item data reaches any
 * row.
 */
package com.dortevel.android.presentation.ui.template

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter

@Deprecated("Use real implementation instead this")
class TemplateAdapter : BaseRecyclerAdapter<Any, TemplateAdapter.ViewHolder>() {

    @Deprecated("Use real implementation instead this")
    inner class ViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.rootView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
}
