/*
 * Filters channel selection options by an email mode flag, then shows each as a clickable row
 * whose text depends on the channel kind. addItems prunes the list before handing it to the base
 * adapter. Each ViewHolder reads the same flag when it binds, and a tap on the name reports that
 * row's option through OnChatClick.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemChannelSelectorBinding
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChatSelectionOption
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild

class ChannelTypeAdapter(
    private val onChatClick: OnChatClick
) : BaseRecyclerAdapter<ChatSelectionOption, ChannelTypeAdapter.ViewHolder>() {

    interface OnChatClick {
        fun onChatSelected(chat: ChatSelectionOption)
    }

    /**
     * Read both by addItems and by bind, so changing it affects only lists added and rows bound
     * afterwards.
     */
    var shouldOpenComposeEmailScreen = true

    override fun addItems(newItems: List<ChatSelectionOption>, notify: Boolean) {
        val localCopy = newItems.toMutableList()
        if (!shouldOpenComposeEmailScreen) {
            // Keep only the first email channel option at its original position
            // and drop email options that have no channel
            val emailChannelOption = localCopy.find { it.channel?.channelKind == ChannelKind.EMAIL }
            // The match is the first email entry, so removing email entries never shifts anything
            // before it, and this index stays valid for the re-insert. For example, [A, E1, B, E2]
            // becomes [A, B], then [A, E1, B].
            val position = localCopy.indexOf(emailChannelOption)
            localCopy.removeAll { it.channel?.channelKind == ChannelKind.EMAIL}
            emailChannelOption?.let {
                localCopy.add(position, it)
            }
            localCopy.removeAll {it.channel == null && it.kind == ChannelKind.EMAIL}
        } else {
            // Options with an email kind but no channel are kept in this mode.
            localCopy.removeAll { it.channel?.channelKind == ChannelKind.EMAIL}
        }
        super.addItems(localCopy, notify)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemChannelSelectorBinding = parent.inflateChild(ItemChannelSelectorBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatSelectionOption) {
            // A null channel falls to the else branch, which shows the plain selector text.
            binding.tvChatName.text = when(item.channel?.channelKind) {
                ChannelKind.EMAIL -> {
                    if (shouldOpenComposeEmailScreen)
                        binding.root.context.getString(item.channelKindSelectorTextResId)
                    else
                        binding.root.context.getString(R.string.title_write_to_email, item.channel!!.email)
                }
                ChannelKind.TELEGRAM, ChannelKind.WIDGET ->
                    binding.root.context.getString(item.channelKindSelectorTextResId, item.channel!!.source)
                else -> binding.root.context.getString(item.channelKindSelectorTextResId)
            }
            // The listener is set on the name view and replaced on every bind, so a recycled row
            // reports its current item.
            binding.tvChatName.setOnClickListener {
                onChatClick.onChatSelected(item)
            }
        }
    }
}
