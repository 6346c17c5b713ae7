package com.dortevel.android.presentation.ui.orders.detail.chats.list

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.ChatRealm
import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.data.database.chat.MessageUserRealm
import com.dortevel.android.databinding.ItemChatBinding
import com.dortevel.android.presentation.interfaces.OnItemClickListener
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.inTimeFormat
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setCompoundDrawablesCompat
import com.dortevel.components.ext.view.visibleIf

/**
 * The list is fixed for the adapter's lifetime. ChatsFragment builds a new adapter for every load
 * instead of updating this one.
 */
class ChatAdapter(
    private val chats: List<ChatResponseRealm>,
    private val listener: OnItemClickListener<ChatRealm>
) : BaseRecyclerViewAdapter<ChatAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chats[position])
    }

    override fun getItemCount(): Int = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Clips children to the root's outline so content stays within the root's background
            // shape.
            binding.root.clipToOutline = true
        }

        fun bind(response: ChatResponseRealm) {
            binding.tvNewMessageCount.visibleIf(response.messageNewCount > 0)
            binding.tvNewMessageCount.text = response.messageNewCount.toString()

            // The rating is shown only when chat, counterpart and rating are all present. toInt
            // truncates, so 85.7 shows "85%". Values above 1.0 get the good icon, values below 0.0
            // the bad one, and 0.0 to 1.0 the neutral one, so 0.5 shows "0%" with the neutral
            // icon.
            response.chat?.counterpart?.workspaceRatingContractor?.toDouble()?.let { rating ->
                binding.tvRating.userRatingTextView.text = "${rating.toInt()}%"
                when {
                    rating > 1.0 -> binding.tvRating.userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating)
                    rating < 0.0 -> binding.tvRating.userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating_bad)
                    else -> binding.tvRating.userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating_neutral)
                }
            }

            response.chat?.let { chat ->
                binding.tvCompany.text = chat.messageLast?.user?.workspaceTitle ?: ""
                binding.tvTime.text = chat.updatedAt?.inTimeFormat(binding.root.context) ?: ""

                binding.tvLastMessage.text = chat.messageLast?.content ?: ""

                // This reads the visibility set by visibleIf at the top of bind, so it must stay
                // after that call.
                if (binding.tvNewMessageCount.visibility == View.VISIBLE) {
                    binding.chatItem.setBackgroundColor(Color.parseColor("#80F1F2F5"))
                    binding.tvLastMessage.setTypeface(binding.tvLastMessage.typeface, Typeface.BOLD_ITALIC)
                }

                // данные о юзвере
                setupUserInfo(binding, chat.messageLast?.user)

                // The listener gets the ChatRealm, not the wrapping response. When chat is null,
                // no click listener is set.
                binding.root.setOnClickListener {
                    listener.onItemClick(chat)
                }
            }
        }

        private fun setupUserInfo(binding: ItemChatBinding, user: MessageUserRealm?) {
            // With no user, the avatar and name are left untouched. Otherwise a missing avatar URL
            // becomes an empty string, and the id and initials are passed with it.
            user ?: return
            binding.ivAvatar.load(
                user.avatarFile?.url ?: "",
                user.id.toString(),
                user.nameInitials()
            )
            binding.tvName.text = user.fullName()
        }
    }
}
