/*
 * Shows workspaces in a RecyclerView, one row each, with a title, a coloured subtitle and an
 * avatar, and sends row taps to the listener. When the adapter is attached, it caps the list
 * height at three rows and scrolls to the current workspace. That sizing runs only in
 * onAttachedToRecyclerView, so it reflects the item count at attach time. updateAdapter swaps in
 * new items and the user, then rebinds every row.
 */
package com.dortevel.android.presentation.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.databinding.ItemWorkspaceMenuBinding
import com.dortevel.android.presentation.interfaces.OnItemWorkspaceSelectionListener
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class WorkSpacesAdapter(
    private var items: List<WorkspaceRealm>,
    private var selfUser: SelfUserRealm,
    private var context: Context,
    private val listener: OnItemWorkspaceSelectionListener,
) : BaseRecyclerViewAdapter<WorkSpacesAdapter.ViewHolder>() {

    companion object {
        private const val MAX_VISIBLE_COUNT = 3
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With more than three items, the height is fixed at three 72dp rows, so five items show
        // three and scroll the rest. With three or fewer, the list keeps its own height and has no
        // overscroll effect.
        if (itemCount > MAX_VISIBLE_COUNT) {
            recyclerView.layoutParams?.height = 72.dpToPxInt() * MAX_VISIBLE_COUNT
        } else {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        recyclerView.scrollToPosition(selectedWorkspacePosition())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWorkspaceMenuBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], selfUser)
    }

    override fun getItemCount() = items.size

    /**
     * A null list becomes empty, and notifyDataSetChanged rebinds all rows because no finer change
     * is known.
     */
    fun updateAdapter(items: List<WorkspaceRealm>?, selfUser: SelfUserRealm) {
        this.items = items ?: emptyList()
        this.selfUser = selfUser
        notifyDataSetChanged()
    }

    /**
     * indexOfFirst gives -1 when no workspace is current, and the range check turns that into 0.
     * It also gives 0 for an empty list, where 0..<0 holds nothing.
     */
    private fun selectedWorkspacePosition() = items.indexOfFirst { it.isCurrent }
        .takeIf { it in 0..<itemCount } ?: 0

    inner class ViewHolder(private val binding: ItemWorkspaceMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(workspace: WorkspaceRealm, selfUser: SelfUserRealm) {
            binding.ivCheck.visibleIf(workspace.isCurrent, View.INVISIBLE)
            binding.tvTitle.text = itemText(workspace, selfUser)
            binding.tvSubTitle.text = subtitleText(workspace)
            // The self user's id and initials go to the loader for every row, including
            // non-individual workspaces.
            binding.ivAvatar.load(
                itemLogo(workspace, selfUser),
                selfUser.id.toString(),
                selfUser.nameInitials()
            )
            binding.root.setOnClickListener {
                listener.onWorkspaceSelected(workspace)
            }
        }

        private fun subtitleText(workspace: WorkspaceRealm): SpannableString {
            val secondaryTextColorSpan =
                ForegroundColorSpan(context.getColor(R.color.textColorSecondaryDay))
            val brandColorSpan = ForegroundColorSpan(context.getColor(R.color.brand20))
            // For archived workspaces, the text is "<archived> <restore>". With 8 and 7 characters
            // it is 16 long: 0–8 gets the secondary colour and 8–16 the brand colour, including
            // the separating space.
            return when (workspace.isArchived) {
                true -> {
                    val titleText = context.getString(R.string.label_archived)
                    val actionText = context.getString(R.string.label_restore)
                    SpannableString("$titleText $actionText").apply {
                        setSpan(secondaryTextColorSpan, 0, titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(brandColorSpan, titleText.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                false -> {
                    val subtitle = context.getString(R.string.label_company)
                    SpannableString(subtitle).apply {
                        setSpan(secondaryTextColorSpan, 0, subtitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        /**
         * Individual workspaces show the self user's name, last name first, instead of a workspace
         * title.
         */
        private fun itemText(workspace: WorkspaceRealm, selfUser: SelfUserRealm) = when (workspace.isIndividual) {
            true -> "${selfUser.lastName} ${selfUser.firstName}"
            false -> workspace.title
        }

        /**
         * A missing file or URL gives an empty string, so the loader always gets a non-null
         * string.
         */
        private fun itemLogo(workspace: WorkspaceRealm, selfUser: SelfUserRealm) = when (workspace.isIndividual) {
            true -> selfUser.avatarFile?.url
            false -> workspace.logoFile?.url
        } ?: ""
    }

}
