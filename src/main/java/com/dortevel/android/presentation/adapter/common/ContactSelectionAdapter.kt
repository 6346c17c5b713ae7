/*
 * Shows a list of contacts where one can be chosen, with an optional add-contact button row in
 * front. When visibleAddContact is true, adapter position 0 is that header and every contact row
 * moves one position later. getItemViewType, getItemCount and onBindViewHolder all apply this same
 * one-row offset, so they must be changed together. A row counts as selected when its contact id
 * equals selectedId, which OneSelectedAdapter holds. A chosen contact goes to listener, while a
 * tap on the header button goes to addContactClickListener instead.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemAddContactBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.UserSelectableView

class ContactSelectionAdapter(
    contacts: List<Contact>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<Contact>,
    private val addContactClickListener: AddContactClickListener? = null,
    private val visibleAddContact: Boolean = false,
    private val buttonAddContactTitle: String? = null,
) : OneSelectedAdapter<Contact>(contacts, selectedId) {

    interface AddContactClickListener {
        fun onAddContactClick()
    }

    /**
     * View types are returned as ordinals and turned back into constants with values(), so the
     * order of these constants is what links getItemViewType to onCreateViewHolder.
     */
    enum class ViewType {
        HEADER,
        CONTENT,
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is HEADER, and only while the header is shown; when it is hidden, every
        // position is CONTENT.
        val isHeader = if (visibleAddContact) {
            position == 0
        } else {
            false
        }
        return if (isHeader) {
            ViewType.HEADER.ordinal
        } else {
            ViewType.CONTENT.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OneSelectViewHolder<Contact> {
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> AddContactViewHolder(parent)
            ViewType.CONTENT -> {
                val context = parent.context
                val contentView = buildView(context)
                ContentViewHolder(contentView)
            }
        }
    }

    override fun onBindViewHolder(
        holder: OneSelectViewHolder<Contact>,
        position: Int,
    ) {
        when (holder) {
            is AddContactViewHolder -> holder.bind()
            is ContentViewHolder -> {
                // The add-contact header occupies the first position
                val updatedPosition =
                    if (visibleAddContact) {
                        // With the header shown, position 3 binds the contact at index 2; position
                        // 0 never reaches this branch because it gets an AddContactViewHolder.
                        position - 1
                    } else {
                        position
                    }
                // A null item leaves the holder unbound rather than throwing.
                val item = getItem(updatedPosition) ?: return
                holder.bind(item, isItemSelected(item), this)
            }

            else -> throw IllegalStateException("Unknown ViewHolder")
        }
    }

    override fun getItemCount(): Int {
        // The header adds one row, so 5 contacts give 6 rows while it is visible.
        return if (visibleAddContact) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    override fun isItemSelected(item: Contact): Boolean {
        val id = item.id
        return id == selectedId
    }

    override fun getItemId(item: Contact): Int = item.id

    override fun foundIndexByItemId(id: Int?): Int {
        // Returns -1 when no contact has this id, which includes a null id.
        return items.indexOfFirst { it.id == id }
    }

    override fun onItemSelected(
        item: Contact,
        selected: Boolean,
    ) {
        // The selected argument is not read; the listener always receives true.
        listener.onItemClick(item, true)
    }

    inner class AddContactViewHolder(
        parent: ViewGroup,
        private val binding: ItemAddContactBinding = parent.inflateChild(ItemAddContactBinding::inflate),
    ) : OneSelectViewHolder<Contact>(binding.root) {
        init {
            // The layout params are set before the margins because RecyclerView.LayoutParams is a
            // MarginLayoutParams; replacing them afterwards would drop the 12dp side and 8dp
            // bottom margins.
            itemView.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.setStartMargin(12.dpToPxInt())
            itemView.setEndMargin(12.dpToPxInt())
            itemView.setBottomMargin(8.dpToPxInt())
        }

        override fun getCheckMarkView(): View = binding.btnAddContact

        fun bind() =
            binding.btnAddContact.run {
                // A null title leaves the button text empty, and with no addContactClickListener a
                // tap does nothing.
                text = buttonAddContactTitle
                setOnClickListener {
                    addContactClickListener?.onAddContactClick()
                }
            }
    }

    inner class ContentViewHolder(
        itemView: View,
    ) : OneSelectViewHolder<Contact>(itemView) {
        /**
         * The view comes from buildView in onCreateViewHolder, so this cast holds only while
         * buildView returns a UserSelectableView.
         */
        override fun getCheckMarkView(): View = (itemView as UserSelectableView).checkMarkView

        override fun bind(
            item: Contact,
            selected: Boolean,
        ) {
            super.bind(item, selected)
            with(itemView as UserSelectableView) {
                // Registered contacts get their avatar URL and initials; other contacts get
                // setRandomAvatar, given their id.
                if (item.isRegister) {
                    setAvatar(
                        url = item.avatarFile?.url,
                        userId = item.id.toString(),
                        initials = item.nameInitials,
                    )
                } else {
                    setRandomAvatar(id = item.id)
                }
                setName(name = item.fullName)
                val company = item.company
                // The company line is set only when the contact has a company.
                if (company != null) {
                    setAdditionalInformation(company = company.title)
                }
            }
        }
    }
}
