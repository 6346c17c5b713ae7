package com.dortevel.components.mention

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.dortevel.components.databinding.MentionBinding
import com.dortevel.components.ext.view.load

/**
 * The mention suggestions, each an Employee: avatar and full name; a tap goes to clickListener.
 */
class MentionAdapter(
    private val suggestions: List<Suggestible>,
    private val clickListener: MentionClickListener
) : RecyclerView.Adapter<MentionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MentionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(suggestions[position] as Employee)
    }

    override fun getItemCount(): Int = suggestions.size

    inner class ViewHolder(private val binding: MentionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(employee: Employee) {
            binding.fullName.text = employee.fullName
            binding.userAvatar.load(employee.avatar, employee.id.toString(), employee.initials())
            binding.root.setOnClickListener { clickListener.onMentionClick(employee) }
        }
    }
}

/**
 * First letters of the first and last names, e.g. "AK", for an avatar without a picture.
 */
private fun Employee.initials(): String =
    listOfNotNull(firstName?.firstOrNull(), lastName?.firstOrNull()).joinToString("").uppercase()
