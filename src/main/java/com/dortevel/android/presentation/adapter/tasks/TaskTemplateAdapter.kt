/*
 * Renders Realm task templates as cards in a RecyclerView, with a group heading above the first
 * card of each run of periodic or non-periodic templates. onBindViewHolder fetches an item and its
 * predecessor and decides whether the heading shows. The ViewHolder then fills in the heading, the
 * repeat-status header, the title with its Markdown description, and a context menu. Card taps go
 * to the item listener, while edit and delete choices from the menu go to the action listener.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.databinding.ItemTaskTemplateBinding
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.presentation.interfaces.OnItemClickListener
import com.dortevel.android.presentation.interfaces.OnTemplateActionsClickListener
import com.dortevel.android.presentation.ui.base.ContextMenu
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.visibleIf

import io.noties.markwon.Markwon
import io.realm.RealmRecyclerViewAdapter

/**
 * The base adapter starts with no data and, because autoUpdate is true, refreshes itself on Realm
 * changes once data is supplied through the base class.
 */
class TaskTemplateAdapter(
        private val markwon: Markwon,
        private val listener: OnItemClickListener<TaskTemplateEntity>,
        private val actionListener: OnTemplateActionsClickListener
) : RealmRecyclerViewAdapter<TaskTemplateEntity, TaskTemplateAdapter.ViewHolder>(null, true) {

    inner class ViewHolder(private val binding: ItemTaskTemplateBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind sets the click handlers and views again, because recycled holders still carry
         * state from the template they showed before.
         */
        fun bind(template: TaskTemplateEntity, visibleGroupName: Boolean) {
            binding.templateCard.setOnClickListener { listener.onItemClick(template) }
            configureGroupName(binding, template, visibleGroupName)
            configureCardHeader(binding, template)
            configureCardInfo(binding, template)
            configureCardContextMenu(binding, template)
        }

        /**
         * A null isScheduler counts as non-periodic and gets the plain tasks heading.
         */
        private fun configureGroupName(itemBinding: ItemTaskTemplateBinding, template: TaskTemplateEntity, visibleGroupName: Boolean) = itemBinding.tvTaskTemplateGroupLabel.apply {
            visibleIf(visibleGroupName)
            text = if (template.isScheduler == true) context.getString(R.string.label_template_periodic_tasks)
            else context.getString(R.string.label_template_tasks)
        }

        /**
         * Picks one of three states. A non-periodic template gets the no-repeat label, no icon and
         * the secondary color. A periodic one with an active scheduler config gets the repeat-on
         * icon in green. A periodic one with an inactive or null config gets repeat-off in red.
         */
        private fun configureCardHeader(itemBinding: ItemTaskTemplateBinding, template: TaskTemplateEntity) {
            var labelText = itemBinding.root.context.getString(R.string.label_template_without_repeat)
            var icon: Int? = null
            var labelTextColor = R.color.textColorSecondaryDay
            if (template.isScheduler == true) {
                if (template.schedulerConfig?.isActive == true) {
                    labelText = itemBinding.root.context.getString(R.string.label_template_repeat_on)
                    icon = R.drawable.ic_task_repeat_on
                    labelTextColor = R.color.green
                } else {
                    labelText = itemBinding.root.context.getString(R.string.label_template_repeat_off)
                    icon = R.drawable.ic_task_repeat_off
                    labelTextColor = R.color.red
                }
            }
            itemBinding.tvTaskTemplateKindLabel.text = labelText
            itemBinding.ivTaskTemplatePeriodIcon.visibleIf(icon != null)
            icon?.run { itemBinding.ivTaskTemplatePeriodIcon.setBackgroundResource(this) }
            itemBinding.tvTaskTemplateKindLabel.setTextColor(itemBinding.root.context.colorCompat(labelTextColor))
            // A null kind leaves whatever icon the recycled view already had.
            template.kind?.let { itemBinding.ivTaskTemplateIcon.setBackgroundResource(TaskKind.findByServerKey(it).icon) }
        }

        private fun configureCardInfo(itemBinding: ItemTaskTemplateBinding, template: TaskTemplateEntity) {
            itemBinding.tvTaskTemplateTitle.text = template.title
            // Description fragments are joined with single spaces into one Markdown string, and
            // mentions are coloured with the theme's primary-variant text color.
            val description = markwon.toMarkdownWithMentions(
                    template.description.joinToString(separator = " ") { it.text },
                    binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant))
            // SPANNABLE keeps the Markwon spans on the text.
            itemBinding.tvTaskTemplateDescription.setText(description, TextView.BufferType.SPANNABLE)
        }

        private fun configureCardContextMenu(itemBinding: ItemTaskTemplateBinding, template: TaskTemplateEntity) {
            // The menu is built again on every bind so its callbacks and delete prompt refer to
            // this template, not the one the holder showed before.
            val menu = ContextMenu(
                    context = itemBinding.root.context,
                    anchorView = itemBinding.ivTaskTemplateMenu,
                    item = template,
                    onMenuItemClickListener = object : ContextMenu.OnMenuItemClickListener<TaskTemplateEntity> {
                        override fun onEditClick(record: TaskTemplateEntity) {
                            actionListener.onEditActionClick(record)
                        }

                        override fun onDeleteClick(record: TaskTemplateEntity) {
                            actionListener.onDeleteActionClick(record)
                        }
                    },
                    deleteText = "Вы точно хотите удалить шаблон ${template.title}?"
            ).create()
            itemBinding.ivTaskTemplateMenu.setOnClickListener { menu.show() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ItemTaskTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, in which case the holder is left as it was. At position 0
        // prevItem is null, so the heading shows when the first template's isScheduler is true or
        // false, but not when it is null.
        getItem(position)?.let { curItem ->
            val prevItem = if (position > 0) getItem(position - 1) else null
            // Show the group label when the scheduler flag differs from the previous item
            holder.bind(curItem, curItem.isScheduler != prevItem?.isScheduler)
        }
    }
}
