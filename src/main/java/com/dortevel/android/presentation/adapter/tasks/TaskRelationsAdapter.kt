/*
 * Shows a task's related items. A contact is drawn as an avatar with a full name; any other kind
 * is drawn as an icon with its visible id and title. updateAdapter replaces the list as a whole
 * and redraws every row. Each row's delete control passes its relation to the constructor
 * callback.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dortevel.android.databinding.RelationBinding
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible

class TaskRelationsAdapter(private val onRelationClick: (Relation) -> Unit) :
    BaseRecyclerViewAdapter<TaskRelationsAdapter.ViewHolder>() {

    private var relations: List<Relation> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RelationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = relations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(relations[position])

    /**
     * Redraws all rows, because the new list replaces the old one without any diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(relations: List<Relation>) {
        this.relations = relations
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RelationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(relation: Relation) {
            // Each branch hides one layout and shows the other, so a recycled holder never keeps
            // the previous relation's layout.
            when (relation.kind) {
                RelationKind.CONTACT -> {
                    binding.relationLayout.gone()
                    binding.userLayout.visible()
                    // Initials take the first letter of at most two space-separated parts. For
                    // example, "Anna Maria Lopez" splits into "Anna" and "Maria Lopez", giving
                    // "AM". An empty part, as from a leading space, adds nothing.
                    val nameInitials = relation.name.split(" ", limit = 2)
                        .map { if (it.isNotEmpty()) it.first().toString() else "" }
                        .joinToString("")
                    binding.userAvatar.load(relation.iconUrl, relation.id.toString(), nameInitials)

                    binding.fullName.text = relation.name
                }
                else -> {
                    binding.userLayout.gone()
                    binding.relationLayout.visible()
                    val icon: ImageView = binding.icon
                    Coil.imageLoader(icon.context).enqueue(
                        ImageRequest.Builder(icon.context)
                            .data(relation.iconUrl)
                            .target(icon)
                            .build()
                    )
                    // Non-contact rows show the relation's viewId with the prefix "ID ", not its
                    // id.
                    binding.relationId.text = "ID ${relation.viewId}"
                    binding.title.text = relation.name
                }
            }

            // The delete control is made visible on every bind and is the only click target set
            // here.
            binding.delete.run {
                visible()
                setOnClickListener { onRelationClick(relation) }
            }
        }
    }
}
