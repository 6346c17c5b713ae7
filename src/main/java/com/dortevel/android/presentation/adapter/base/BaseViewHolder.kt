/*
 * A base view holder that lets subclasses read the Context of their item view through a property.
 */
package com.dortevel.android.presentation.adapter.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val context: Context
        get() = itemView.context
}
