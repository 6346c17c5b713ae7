/*
 * Base RecyclerView adapter that adds one layout-inflation helper.
 */
package com.dortevel.components.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    /**
     * viewType is inflated as a layout id; parent must not be null because of the !!, and the view
     * is not attached because RecyclerView attaches item views itself.
     */
    fun buildView(parent: ViewGroup?, @LayoutRes viewType: Int): View =
        LayoutInflater
            .from(parent!!.context)
            .inflate(viewType, parent, false)
}
