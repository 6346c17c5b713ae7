/*
 * Backs a single-choice employee list in which each employee gets one of two row layouts: a plain
 * row with avatar, short name and optional position, or an invite row showing the email, where the
 * invite button acts as the check mark. The row type comes from the entity's isLocal flag. The
 * enum ordinal returned by getItemViewType is the same number that onCreateViewHolder turns back
 * into a holder. Id lookup, the selection test and the selection callback are overrides that the
 * base one-select adapter calls with the current selectedId.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.ItemEmployeeInviteViewBinding
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.android.presentation.interfaces.common.OnEmployeeSelectionListener
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.selector.UserSelectableView

class EmployeeSelectionAdapter(
    employees: List<EmployeeEntity>,
    selectedId: Int?,
    private val listener: OnEmployeeSelectionListener,
    private val canUnselect: Boolean = false
) : OneSelectedAdapter<EmployeeEntity>(employees, selectedId) {

    /**
     * The ordinals are the view-type ints, LIST being 0 and CREATE 1, and onCreateViewHolder maps
     * them back through values(), so both directions rely on this one constant order.
     */
    enum class ViewType {
        LIST, CREATE
    }

    override fun getItemViewType(position: Int): Int =
        (if (items[position].isLocal) ViewType.CREATE else ViewType.LIST).ordinal

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OneSelectViewHolder<EmployeeEntity> = when (ViewType.values()[viewType]) {
        ViewType.CREATE -> InviteViewHolder(parent)
        ViewType.LIST -> ContentViewHolder(buildView(parent.context))

    }

    /**
     * Scans the list in order and returns the position of the first employee whose id equals the
     * given one, or -1 when none matches, which is also the result for a null id.
     */
    override fun foundIndexByItemId(id: Int?): Int {
        items.forEachIndexed { index, employeeEntity ->
            if (employeeEntity.id == id)
                return index
        }
        return -1
    }

    override fun getItemId(item: EmployeeEntity): Int = item.id

    override fun isItemSelected(item: EmployeeEntity): Boolean =
        item.id == selectedId

    /**
     * Forwards the item and its new selected state to the listener unchanged.
     */
    override fun onItemSelected(item: EmployeeEntity, selected: Boolean) {
        listener.onEmployeeSelected(item, selected)
    }

    inner class ContentViewHolder(itemView: View) :
        OneSelectViewHolder<EmployeeEntity>(itemView, canUnselect) {

        override fun bind(item: EmployeeEntity, selected: Boolean) {
            super.bind(item, selected)
            (itemView as UserSelectableView).apply {
                setAvatar(item.avatarFile?.url, item.id.toString(), item.nameInitials())
                setName(item.fullNameShort())
                item.position?.also { setAdditionalInformation(it) }
            }
        }

        override fun getCheckMarkView(): View =
            (itemView as UserSelectableView).checkMarkView
    }

    inner class InviteViewHolder(
        parent: ViewGroup,
        private val binding: ItemEmployeeInviteViewBinding = parent
            .inflateChild(ItemEmployeeInviteViewBinding::inflate)
    ) : OneSelectViewHolder<EmployeeEntity>(binding.root, canUnselect) {

        override fun bind(item: EmployeeEntity, selected: Boolean) {
            super.bind(item, selected)
            binding.textViewEmail.text = item.email
        }

        override fun getCheckMarkView(): View = binding.buttonInvite
    }
}
