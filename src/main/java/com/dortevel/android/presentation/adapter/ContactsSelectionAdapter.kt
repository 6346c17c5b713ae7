/*
 * Backs a single-choice contact picker that shows each WorkspaceContactEntity in a
 * UserSelectableView. The OneSelectedAdapter base uses the contact's Int id as the selection key
 * through isItemSelected, getItemId and foundIndexByItemId. Selection events go to the
 * OnContactSelectionListener.
 */
package com.dortevel.android.presentation.adapter

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.workspace.WorkspaceContactEntity
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.android.presentation.interfaces.common.OnContactSelectionListener
import com.dortevel.components.selector.UserSelectableView

class ContactsSelectionAdapter(
    contacts: List<WorkspaceContactEntity>,
    selectedId: Int?,
    private val listener: OnContactSelectionListener
) : OneSelectedAdapter<WorkspaceContactEntity>(contacts, selectedId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<WorkspaceContactEntity> =
        ViewHolder(buildView(parent.context))

    /**
     * A null selectedId matches no row, so no row is shown as selected.
     */
    override fun isItemSelected(item: WorkspaceContactEntity): Boolean =
        item.id == selectedId

    /**
     * Returns -1 when no item has the id, and also when the id is null.
     */
    override fun foundIndexByItemId(id: Int?): Int =
        items.indexOfFirst { it.id == id }

    override fun getItemId(item: WorkspaceContactEntity): Int =
        item.id

    override fun onItemSelected(item: WorkspaceContactEntity, selected: Boolean) {
        listener.onContactSelected(item, true)
    }

    inner class ViewHolder(itemView: View): OneSelectViewHolder<WorkspaceContactEntity>(itemView) {

        override fun getCheckMarkView(): View =
            (itemView as UserSelectableView).checkMarkView

        override fun bind(item: WorkspaceContactEntity, isSelected: Boolean) {
            super.bind(item, isSelected)
            (itemView as UserSelectableView).run {
                // Nothing is filled in when the entity has no contact.
                item.contact?.let {
                    setAvatar(it.getAvatar()?.url, it.getId().toString(), it.nameInitials())
                    setName(it.getFullName())
                    // An empty email is skipped rather than passed to setEmail.
                    if (it.getEmailPossibility().isNotEmpty()) {
                        setEmail(it.getEmailPossibility())
                    }
                    setAdditionalInformation(it.getWorkspaceTitle())
                }
            }
        }
    }
}
