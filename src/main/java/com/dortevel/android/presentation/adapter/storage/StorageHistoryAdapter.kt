/*
 * Lists attachment versions from a live Realm collection with auto-update on. Each row shows an
 * optional restored-from line, the version label, who edited the version, its size and a popup
 * menu. Tapping a row passes the version and its label to onClickItemListener. For each position,
 * onBindViewHolder works out the restore flag, binds the row and, at the last position, asks the
 * pagination listener for more data. Each row's context menu is built from the version, its
 * attachment and that flag, and its clicks go to menuClickListener.
 */
package com.dortevel.android.presentation.adapter.storage

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.data.database.storage.version.AttachmentVersionItemEntity
import com.dortevel.android.databinding.ItemAttachmentHistoryBinding
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.ui.storage.StorageHistoryItemContextMenu
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class StorageHistoryAdapter(
    data: OrderedRealmCollection<AttachmentVersionEntity>,
    private val onClickItemListener: (attachmentVersion: AttachmentVersionEntity, currentAttachmentVersion: String) -> Unit,
    private val menuClickListener: StorageHistoryItemContextMenu.OnMenuItemClickListener,
    private val paginationListener: OnPaginationListener
) : RealmRecyclerViewAdapter<AttachmentVersionEntity, StorageHistoryAdapter.ViewHolder>(data, true) {

    inner class ViewHolder(private val binding: ItemAttachmentHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            version: AttachmentVersionEntity,
            isAllowToRestore: Boolean,
            onClickItemListener: (attachmentVersion: AttachmentVersionEntity, currentAttachmentVersion: String) -> Unit
        ) {
            // The restore line appears only for versions that name a source version, and it shows
            // that version's name and date.
            version.fromVersion?.let {
                binding.restoreAt.visible()
                binding.restoreAt.text =
                    "Восстановлена версия №${it.name} от ${it.createdAt?.inSimpleDateTimeFormat()}"
            }
            // Builds a label such as "№3 от " followed by the formatted date for sequence 3. The
            // same string is shown here and handed to the click callback.
            val currentVersion =
                "№" + version.sequence + " от " + version.createdAt?.inSimpleDateTimeFormat()
            binding.dateCreated.text = currentVersion

            // With no editors, the creator name plus a bullet is shown, or the view is hidden if
            // that name is null or blank. The first else belongs to the inner if and the second to
            // the outer one.
            if (version.editors.isEmpty())
                if (version.attachment?.creatorName.isNullOrBlank().not())
                    binding.updater.text = version.attachment?.creatorName + " •"
                else
                    binding.updater.gone()
            else
                binding.updater.text = getUpdaterSpannableString(version)

            binding.size.text = version.size?.toLong()?.bytesToNormalText()
            // The menu is rebuilt on every bind, and the button is shown only when the menu has
            // items.
            val menu = buildContextMenu(version, version.attachment, isAllowToRestore)
            binding.menu.visibleIf(menu.menu.size() != 0)
            binding.menu.setOnClickListener { menu.show() }
            binding.root.setOnClickListener { onClickItemListener(version, currentVersion) }
        }

        /**
         * One editor gives "Name • ". Several give "Name • +N", where N = editors.size - 1, so
         * three editors give "Name • +2" and only the "+2" part is colored.
         */
        private fun getUpdaterSpannableString(version: AttachmentVersionEntity): SpannableString {
            // This guard returns an empty string when there are no editors, although bind calls
            // this method only when editors exist.
            if (version.editors.isEmpty()) return SpannableString.valueOf("")
            val firstEditor =
                SpannableString.valueOf(version.editors.first()?.fullName().plus(" • "))
            if (version.editors.size == 1) return firstEditor

            val updaterString = SpannableStringBuilder().append(firstEditor)
            // The length before the suffix is appended marks where the colored span starts.
            // EXCLUSIVE_EXCLUSIVE keeps text added at either edge from taking the color.
            val beforeCount = updaterString.length
            updaterString.append("+${version.editors.size - 1}")
            updaterString.setSpan(
                ForegroundColorSpan(Color.parseColor("#16969C")),
                beforeCount,
                updaterString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return SpannableString.valueOf(updaterString)
        }

        private fun buildContextMenu(
            version: AttachmentVersionEntity,
            attachment: AttachmentVersionItemEntity?,
            isAllowToRestore: Boolean
        ): PopupMenu {
            return StorageHistoryItemContextMenu(
                binding.root.context,
                binding.menu,
                version,
                attachment,
                isAllowToRestore,
                menuClickListener
            ).create()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemAttachmentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { version ->
            holder.bind(version, isAllowedToRestore(version), onClickItemListener)
            // Reaching the last index asks for the next page, and this happens on every rebind of
            // that row.
            if (position >= itemCount - 1) {
                paginationListener.onLoadMore()
            }
        }
    }

    /**
     * This always returns true, so every version's menu is built with restore allowed.
     */
    private fun isAllowedToRestore(version: AttachmentVersionEntity): Boolean = true

}
