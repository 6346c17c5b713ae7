/*
 * Shows a task's activity log from a live Realm collection. Each row can have a date header, the
 * author's avatar and name, markdown content with mentions, and the entry's time. With auto-update
 * on, the Realm adapter refreshes rows when the collection changes. Each bind also reads the
 * previous entry to decide the date header.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.data.database.tasks.TaskLogEntity
import com.dortevel.android.databinding.ItemTaskLogBinding
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import io.noties.markwon.Markwon
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class TaskLogAdapter(
    data: OrderedRealmCollection<TaskLogEntity>,
    private val markwon: Markwon
) : RealmRecyclerViewAdapter<TaskLogEntity, TaskLogAdapter.ViewHolder>(data, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemTaskLogBinding = ItemTaskLogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemTaskLogBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem may return null; the row is then left without binding.
        val log = getItem(position) ?: return
        val previousLog = if (position > 0) getItem(position - 1) else null
        val createdAt = log.createdAt?.time
        val previousCreatedAt = previousLog?.createdAt?.time
        // The header text comes from this entry's timestamp and the previous entry's, formatted
        // with the "d MMMM yyyy" pattern. The first row passes null as the previous time.
        val date = dateMessage(
            msgTimeMillis = createdAt,
            previousMsgTimeMillis = previousCreatedAt,
            format = "d MMMM yyyy"
        )
        holder.bind(log, date)
    }

    inner class ViewHolder(
        private val binding: ItemTaskLogBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            log: TaskLogEntity,
            date: String?
        ) {
            // A null or blank date hides the header, so only rows where dateMessage returns text
            // show one.
            binding.tvCreatedAt.visibleIf(date.isNullOrBlank().not())
            binding.tvCreatedAt.text = date

            val creator = log.creator
            // System entries get a bundled drawable through Coil instead of a remote avatar. Other
            // creators load from their avatar URL, with their initials as the text placeholder.
            if (creator?.isSystemUser() == true) {
                val avatar: ImageView = binding.avCreatorAvatar
                Coil.imageLoader(avatar.context).enqueue(
                    ImageRequest.Builder(avatar.context)
                        .data(R.drawable.ic_system_avatar)
                        .target(avatar)
                        .build()
                )
            } else {
                binding.avCreatorAvatar.load(
                    url = creator?.avatarFile?.url,
                    userId = creator?.id.toString(),
                    textPlaceholder = creator?.nameInitials() ?: ""
                )
            }
            binding.tvCreatorName.text = creator?.fullName()

            val color = binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
            // All content parts are joined with single spaces before markdown parsing. The theme's
            // textColorPrimaryVariant is passed along as the colour for toMarkdownWithMentions.
            val content = log.content.joinToString(separator = " ") { it.text }
            val markdownMentionsWithto = markwon.toMarkdownWithMentions(content, color)
            markwon.setParsedMarkdown(binding.tvContent, markdownMentionsWithto)

            // A missing creation date sets the time to empty text, so a recycled row never keeps
            // the previous entry's time.
            binding.tvTime.text = log.createdAt?.inSimpleTimeFormat() ?: ""
        }
    }
}
