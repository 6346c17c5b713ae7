/*
 * Describes one cell kind in a multi-type list: isSuitable picks its view models, and it creates
 * and binds holders for its viewType.
 */
package com.dortevel.android.presentation.adapter.base

import android.view.ViewGroup

interface CellTypeCoordinator<VH, VM> {

    val viewType: Int

    fun isSuitable(viewModel: VM): Boolean

    fun onCreateViewHolder(parent: ViewGroup): VH

    fun onBindViewHolder(
        holder: VH,
        viewModel: VM,
        vararg listeners: Any?
    )
}
