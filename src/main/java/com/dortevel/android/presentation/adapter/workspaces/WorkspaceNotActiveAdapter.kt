/*
 * Shows a read-only list of workspaces, each row showing only the workspace title, or an empty
 * string when the title is null. The list is a replaceable field: updateAdapter swaps it and
 * forces a full redraw, and binding always reads from the current list.
 */
package com.dortevel.android.presentation.adapter.workspaces

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.databinding.ItemWorkspaceWaitedBinding
import com.dortevel.components.adapter.BaseRecyclerViewAdapter

class WorkspaceNotActiveAdapter(
    private var workspaces: List<WorkspaceCreateResponse>
) : BaseRecyclerViewAdapter<WorkspaceNotActiveAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemWorkspaceWaitedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(workspace: WorkspaceCreateResponse) {
            binding.tvWorkspaceWaitedTitle.text = workspace.title.orEmpty()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemWorkspaceWaitedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(workspaces[position])
    }

    override fun getItemCount(): Int = workspaces.size

    /**
     * A null list is treated as empty, and notifyDataSetChanged rebinds every visible row because
     * no per-item diff is computed.
     */
    fun updateAdapter(items: List<WorkspaceCreateResponse>?) {
        workspaces = items ?: listOf()
        notifyDataSetChanged()
    }
}
