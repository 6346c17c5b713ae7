/*
 * Lists workspaces as tappable cards and passes the tapped workspace to the supplied listener.
 * Binding reads two pieces of adapter state, the workspace list and the current user.
 * updateAdapter replaces both together before a full redraw. An individual workspace is shown with
 * the label for individual workspaces and the user's own avatar and initials, not with its own
 * title and logo.
 */
package com.dortevel.android.presentation.adapter.workspaces

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.databinding.ItemWorkspaceBinding
import com.dortevel.android.presentation.interfaces.OnItemWorkspaceSelectionListener
import com.dortevel.components.adapter.BaseRecyclerViewAdapter

class WorkspacePickerAdapter(
    private var workspaces: List<WorkspaceRealm>,
    private var currentUser: SelfUserRealm,
    private val listener: OnItemWorkspaceSelectionListener
) : BaseRecyclerViewAdapter<WorkspacePickerAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemWorkspaceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(workspace: WorkspaceRealm, currentUser: SelfUserRealm) {
            with(binding.workspaceCardView) {
                // Individual cards take their logo from the current user, so a change of user
                // needs updateAdapter to refresh them.
                if (workspace.isIndividual) {
                    setTitle(R.string.label_individual)
                    setLogo(
                        url = currentUser.avatarFile?.url.orEmpty(),
                        userId = currentUser.id.toString(),
                        initials = currentUser.nameInitials()
                    )
                } else {
                    setTitle(workspace.title)
                    // Without a logo file the card falls back to the default logo; with one, the
                    // workspace id is passed as userId in place of a user id.
                    if (workspace.logoFile != null) {
                        setLogo(
                            url = workspace.logoFile!!.url,
                            userId = workspace.id.toString(),
                            // First letter of the title, blank when the title is empty
                            initials = (workspace.title.firstOrNull() ?: " ").toString().trim()
                        )
                    } else {
                        setDefaultLogo()
                    }
                }
                // The click listener is set again on every bind, so a recycled card reports the
                // workspace it now shows, not the one it showed before.
                setOnClickListener {
                    listener.onWorkspaceSelected(workspace)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWorkspaceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(workspaces[position], currentUser)
    }

    override fun getItemCount(): Int = workspaces.size

    /**
     * Null items become an empty list, and the user is replaced before the redraw so rebound cards
     * see the new user.
     */
    fun updateAdapter(items: List<WorkspaceRealm>?, selfUser: SelfUserRealm) {
        workspaces = items.orEmpty()
        currentUser = selfUser
        notifyDataSetChanged()
    }
}
