/*
 * Displays a list of channels, one row per Channel, showing the channel's kind icon, name and
 * source, plus its responsible user's avatar, name and a role label. BaseRecyclerAdapter holds the
 * items. onBindViewHolder looks up the item at the given position and hands it to the holder's
 * bind. Tapping a row passes that row's Channel to the callback given to the constructor.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemChannelViewBinding
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setCompoundDrawablesCompat

class ChannelListAdapter(
    private val onChannelClicked: (Channel) -> Unit,
) : BaseRecyclerAdapter<Channel, ChannelListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so that bind can reach onChannelClicked. Its binding defaults to
     * inflating the row layout into parent, so a holder can be built from the parent alone.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemChannelViewBinding = parent.inflateChild(ItemChannelViewBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(channel: Channel) {
            binding.textViewChannelFullName.setCompoundDrawablesCompat(channel.kind.drawableResId)
            binding.textViewChannelFullName.text = channel.name
            binding.textViewSource.text = channel.displaySource

            val responsible = channel.responsible

            // The URL is null when the responsible user has no avatar file. The user's id, as
            // text, and the placeholder are passed along with it.
            binding.responsibleLayout.avatarView.load(
                responsible.avatarFile?.url,
                responsible.id.toString(),
                responsible.placeholder
            )
            // Every row gets the same administrator label, whatever the user's actual role.
            binding.responsibleLayout.userRoleTextView.setText(R.string.label_administrator)
            binding.responsibleLayout.userNameTextView.text = responsible.fullName
            // The listener is set again on each bind, so a recycled row reports the channel it now
            // shows.
            binding.root.setOnClickListener { onChannelClicked(channel) }
        }
    }
}
