/*
 * Shows a list of FileModel rows, each drawn by a file view with an icon for its type, a close
 * icon and a loading state. Tapping the close icon first calls onDeleteFileClicked and then
 * removes the row from the adapter, while deleteFile lets outside code remove a row by its id.
 */
package com.dortevel.android.presentation.ui.shared

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemFileBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.android.inflateChild

class FileAdapter : BaseRecyclerAdapter<FileModel, FileAdapter.ViewHolder>() {

    var onDeleteFileClicked: ((FileModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Only the first item whose id matches is removed, and an id with no match leaves the list
     * unchanged.
     */
    fun deleteFile(id: Int) {
        _items.firstOrNull { it.id == id }?.let { model -> removeItem(model) }
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemFileBinding = parent.inflateChild(ItemFileBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FileModel) = with(binding) {
            fileView.setFile(item)
            fileView.setFileIcon(item.type.iconRes)
            fileView.setIcon(R.drawable.ic_close_gray)
            // isLoading is nullable, so null is shown the same as false.
            fileView.showLoading(item.isLoading == true)
            // The listener is told about the item before it is removed, so it still receives the
            // model that was on screen.
            fileView.setOnDeleteIconClick {
                onDeleteFileClicked?.invoke(item)
                removeItem(it)
            }
        }
    }
}
