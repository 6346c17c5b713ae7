package com.dortevel.android.presentation.ui.orders.detail.chats.chooser

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderChatChooserItemBinding
import com.dortevel.android.domain.entities.ui.ChatType
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.android.presentation.ui.common.viewbinding.ViewHolderBindingPropertyDelegate
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setCompoundDrawablesCompat
import com.dortevel.components.ext.view.visibleIf

class ChatChooserAdapter(
    private val onItemClick: (ChatType) -> Unit,
    private val onChangeDialogueClick: (ChatType) -> Unit,
) : BaseRecyclerAdapter<ChatType, ChatChooserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateChild(R.layout.fragment_order_chat_chooser_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Устанавливает иконку "new" в качестве правой иконки для [TextView].
     *
     * Метод использует [setCompoundDrawablesCompat] для установки иконок в TextView.
     * Иконка "new" (`R.drawable.ic_new`) отображается только если параметр [show] равен `true`.
     * Если [show] равен `false`, иконка не отображается.
     *
     * Пример использования:
     * ```
     * // Отобразить иконку new
     * textView.showNewFeatureIcon(true)
     *
     * // Скрыть иконку new
     * textView.showNewFeatureIcon(false)
     * ```
     *
     * @param show `Boolean`, определяющий, нужно ли отображать иконку "new".
     *             Если `true`, иконка отображается. Если `false`, иконка не отображается.
     */
    private fun TextView.showNewFeatureIcon(show: Boolean) {
        // A resource id of 0 means no end drawable.
        setCompoundDrawablesCompat(
            endDrawable = if (show) R.drawable.ic_new else 0
        )
    }

    /**
     * Inner so that bind can reach the adapter's onItemClick and onChangeDialogueClick callbacks.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val viewBinding by ViewHolderBindingPropertyDelegate { FragmentOrderChatChooserItemBinding.bind(itemView) }

        fun bind(item: ChatType): Unit = with(viewBinding) {
            textView.setText(item.kind.titleResId)
            // Listeners are set again on every bind, so a recycled holder always reports the item
            // it currently shows.
            viewItemClickable.setOnClickListener { onItemClick(item) }

            imageViewNewMessageIndicator.visibleIf(item.hasNewMessages)
            // With no channelChat the group is hidden and its views keep whatever an earlier bind
            // set. They are refreshed only for items that have a channel chat.
            groupDialogue.visibleIf(item.channelChat != null)
            item.channelChat?.let { channelChat ->
                avatarView.load(
                    channelChat.avatarFile?.url,
                    channelChat.id.toString(),
                    channelChat.nameInitials
                )
                imageViewDialogueType.setImageResource(channelChat.kind.drawableResId)
                textViewUserName.setText(channelChat.contactName)

                // Passes the whole ChatType rather than channelChat, so the presenter knows which
                // chat kind to change.
                buttonChangeDialogue.setOnClickListener { onChangeDialogueClick(item) }
            }
        }

    }

}
