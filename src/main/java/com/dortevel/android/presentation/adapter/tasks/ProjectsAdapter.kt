/*
 * Binds Realm project entities into cards that show a title, a markdown description with a
 * read-more toggle, task, backlog and sprint counts, member avatars, the manager and an action
 * menu. ProjectsAdapter creates the holders and asks for the next page when the last row is bound.
 * Each ViewHolder.bind first resets the recycled views, then fills them and wires their clicks to
 * the listeners passed to the constructor. Member rows go to a nested ProjectAssignmentsAdapter
 * for each card, and menu actions travel from ProjectContextMenu through buildContextMenu to
 * OnProjectActionsClickListener.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.databinding.ItemProjectBinding
import com.dortevel.android.domain.enums.tasks.ProjectStatus
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.interfaces.OnProjectActionsClickListener
import com.dortevel.android.presentation.interfaces.OnProjectClickListener
import com.dortevel.android.presentation.ui.tasks.projects.ProjectContextMenu
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import io.noties.markwon.Markwon
import io.realm.RealmRecyclerViewAdapter

class ProjectsAdapter(
    private val markwon: Markwon,
    private val paginationListener: OnPaginationListener,
    private val onProjectManagerClick: (id: Int) -> Unit,
    private val projectClickListener: OnProjectClickListener,
    val listener: OnProjectActionsClickListener,
    private val counterClickListener: ProjectAssignmentsAdapter.OnMemberCounterClickListener
) : RealmRecyclerViewAdapter<ProjectEntity, ProjectsAdapter.ViewHolder>(null, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProjectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
        // This fires whenever the last row is bound, rebinds of that row included, so onLoadMore
        // may be called more than once for the same page.
        if (position >= itemCount - 1) {
            paginationListener.onLoadMore()
        }
    }

    inner class ViewHolder(
        private val binding: ItemProjectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(project: ProjectEntity) {
            val isCompleted = project.getProjectStatus() == ProjectStatus.COMPLETED
            // Completed projects get the secondary text color and show the status chip. All other
            // statuses use the primary color with the chip hidden.
            val colorAttr = if (isCompleted) R.attr.textColorSecondary else R.attr.textColorPrimary

            binding.chipProjectStatus.visibleIf(isCompleted)
            binding.root.setOnClickListener { projectClickListener.onProjectClick(project) }

            binding.textViewProjectTitle.text = project.title
            binding.textViewProjectTitle.setTextColor(binding.root.context.getColorFromAttr(colorAttr))
            val descriptionMarkdown = binding.root.context.run {
                // A null description is rendered as empty markdown.
                markwon.toMarkdownWithMentions(project.description ?: "", getColorFromAttr(R.attr.textColorPrimaryVariant))
            }
            markwon.setParsedMarkdown(binding.textViewProjectDescription, descriptionMarkdown)
            // The expanded, no-ellipsis state is restored and the more link hidden first. A
            // recycled holder may still carry the previous project's collapsed state and click
            // handler.
            binding.textViewProjectDescription.ellipsize = null
            binding.textViewProjectDescription.maxLines = Int.MAX_VALUE
            binding.textViewMore.gone()
            binding.textViewMore.setOnClickListener(null)
            // Posted so that lineCount is read after layout. Only descriptions longer than
            // COLLAPSE_LINES get the ellipsis and the more link. maxLines stays Int.MAX_VALUE
            // here, so the text still shows in full until the first tap.
            binding.textViewProjectDescription.post {
                if (binding.textViewProjectDescription.lineCount > COLLAPSE_LINES) {
                    binding.textViewProjectDescription.ellipsize = TextUtils.TruncateAt.END
                    binding.textViewMore.visible()
                    binding.textViewMore.setOnClickListener {
                        toggleReadMoreTextView()
                    }
                }
            }

            binding.textViewTaskCountValue.text = project.tasksActiveCount.toString()
            binding.textViewBacklogCountValue.text = project.tasksBacklogCount.toString()
            binding.textViewSprintCountValue.text = project.sprintsCount.toString()

            // A fresh nested adapter is created on each bind. It shows at most five slots, the
            // last one as a counter.
            binding.recyclerViewMembers.adapter = ProjectAssignmentsAdapter(project.assignments, counterClickListener)
            // Tapping the member area gives the same callback as the counter, with all non-null
            // assignments.
            binding.viewMembersClickableArea.setOnClickListener {
                counterClickListener.onClick(project.assignments.filterNotNull())
            }

            // Taps do nothing when the project has no manager.
            binding.managerLayout.root.setOnClickListener {
                project.manager?.let {
                    onProjectManagerClick(it.id)
                }
            }
            binding.managerLayout.avatarView.load(
                project.manager?.avatarFile?.url,
                project.manager?.id.toString(),
                project.manager?.nameInitials() ?: ""
            )
            binding.managerLayout.userRoleTextView.setText(R.string.label_project_manager)
            binding.managerLayout.userNameTextView.text = project.manager?.fullName()

            // The rating block in the shared manager layout is always hidden on project cards.
            binding.managerLayout.userWorkspaceRating.root.gone()

            val contextMenu = buildContextMenu(project)
            // The menu is rebuilt on every bind, and the icon is hidden when the built menu has no
            // items.
            binding.imageViewMenu.visibleIf(contextMenu.menu.size() != 0)
            binding.imageViewMenu.setOnClickListener { contextMenu.show() }
        }

        private fun toggleReadMoreTextView() {
            // Any maxLines other than Int.MAX_VALUE means the text is collapsed, so this branch
            // expands it. On the first tap after bind, maxLines is still Int.MAX_VALUE, so the
            // else branch runs and collapses the text to COLLAPSE_LINES.
            if (binding.textViewProjectDescription.maxLines != Int.MAX_VALUE) {
                binding.textViewProjectDescription.maxLines = Int.MAX_VALUE
                binding.textViewMore.text = "Свернуть"
            } else {
                binding.textViewProjectDescription.ellipsize = TextUtils.TruncateAt.END
                binding.textViewProjectDescription.maxLines = COLLAPSE_LINES
                binding.textViewMore.text = "Развернуть"
            }
        }

        private fun buildContextMenu(project: ProjectEntity): PopupMenu {
            // Each of the four menu actions is passed on unchanged to the adapter's listener with
            // the same project.
            val callback = object : ProjectContextMenu.OnMenuItemClickListener {
                override fun onEditClick(project: ProjectEntity) {
                    listener.onEditActionClick(project)
                }

                override fun onCompletedClick(project: ProjectEntity) {
                    listener.onCompletedActionClick(project)
                }

                override fun onAddTaskClick(project: ProjectEntity) {
                    listener.onAddTaskClick(project)
                }

                override fun onDeleteClick(project: ProjectEntity) {
                    listener.onDeleteClick(project)
                }
            }
            return ProjectContextMenu(binding.root.context, binding.imageViewMenu, project, callback).create()
        }
    }

    companion object {
        /**
         * Serves both as the line count above which the more link appears and as the height of the
         * collapsed description.
         */
        private const val COLLAPSE_LINES = 2
    }
}
