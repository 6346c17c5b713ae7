/*
 * Shows attached files in a list, as plain file rows or, when the adapter options carry a message
 * event, as negotiation-style rows. Data arrives through updateAdapter, which also sets the entity
 * id, and setMessage supplies the message. The menu callbacks read both fields only when a menu is
 * clicked, so values set after binding still reach OnFileClickListener. Opening a file and opening
 * its menu both go to that listener, and the menu call also gets the menu view, entity id,
 * own-message flag and message.
 */
package com.dortevel.android.presentation.adapter.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.ItemFileBinding
import com.dortevel.android.databinding.ItemFileNegotiationMessageBinding
import com.dortevel.android.presentation.adapter.base.BaseViewHolder
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.contracts.FileModel
import io.realm.RealmObject

class FilesAdapter(
        private val onFileClickListener: OnFileClickListener,
        private val isInMessage: Boolean = false,
        private val adapterOptions: FilesAdapterMessageOptions? = FilesAdapterMessageOptions(null, false)
) : BaseRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    private object AdapterTypes {
        const val NEGOTIATION = 0
        const val NOT_NEGOTIATION = 1
    }

    var messagePosition: Int = 0
    internal var messageRealm: MessageRealm? = null
    internal var entityId: Int? = null
    /**
     * Fixed at construction; null options give false.
     */
    private val isOwnMessage: Boolean = adapterOptions?.isOwnMessage ?: false
    private val messageEvent = adapterOptions?.messageEvent

    private var files: List<FileModel> = emptyList()
    private var recyclerView: RecyclerView? = null

    fun setMessage(message: MessageRealm) {
        messageRealm = message
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AdapterTypes.NEGOTIATION) {
            val binding = ItemFileNegotiationMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FileNegotiationViewHolder(binding, onFileClickListener)
        } else {
            val binding = ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FileViewHolder(binding, onFileClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder type that onCreateViewHolder creates for the same view type.
        if (getItemViewType(position) == AdapterTypes.NEGOTIATION) {
            (holder as FileNegotiationViewHolder).bind(files[position])
        } else {
            (holder as FileViewHolder).bind(files[position])
        }
    }

    override fun getItemCount() = files.size

    /**
     * A null list becomes empty, and entityId is overwritten on each call, so leaving it out
     * clears an earlier id; every row is then rebound.
     */
    fun updateAdapter(files: List<FileModel>?, entityId: Int? = null) {
        this.files = files ?: emptyList()
        this.entityId = entityId

        notifyDataSetChanged()
    }

    /**
     * Position is ignored: every row gets the same type, NEGOTIATION when adapterOptions has a
     * messageEvent, otherwise NOT_NEGOTIATION.
     */
    override fun getItemViewType(position: Int): Int {
        return if (adapterOptions?.messageEvent != null) {
            //Show negotiation files
            AdapterTypes.NEGOTIATION
        } else {
            AdapterTypes.NOT_NEGOTIATION
        }
    }

    inner class FileViewHolder(
            private val binding: ItemFileBinding,
            private var onFileClickListener: OnFileClickListener
    ) : BaseViewHolder(binding.root) {

        fun bind(file: FileModel) {
            binding.fileView.apply {
                // isInMessage comes from the constructor and defaults to false.
                setFile(file, isInMessage)
                setIcon(R.drawable.ic_three_dots_vertical)
                setFileIcon(file.type.iconRes)
                setOnFileClick { onFileClickListener.onOpenFileClick(file) }

                // A StorageFileEntity is copied out of Realm once, at bind time, and the menu
                // callback gets that copy; other files, or a null copy, fall back to the original
                // object.
                val model = if (file is StorageFileEntity) {
                    (file as RealmObject).copyFromRealm() as FileModel?
                } else {
                    file
                }

                setOnMenuClick {
                    onFileClickListener.onFileMenuClick(model ?: file, binding.fileView.menuView, entityId, isOwnMessage, messageRealm)
                }
            }

        }
    }

    inner class FileNegotiationViewHolder(
        private val binding: ItemFileNegotiationMessageBinding,
        private var onFileClickListener: OnFileClickListener
    ) : BaseViewHolder(binding.root) {

        fun bind(file: FileModel) {
            binding.fileView.apply {
                // The negotiation status is cleared to null on each bind, and setFile is called
                // without the in-message flag that FileViewHolder passes.
                setNegotiationStatus(null)
                setFile(file)
                setIcon(R.drawable.ic_three_dots_vertical)
                setFileIcon(file.type.iconRes)
                setOnFileClick { onFileClickListener.onOpenFileClick(file) }

                // This is the same Realm copy step as in FileViewHolder, so the menu also gets a
                // copy of storage files here.
                val model = if (file is StorageFileEntity) {
                    (file as RealmObject).copyFromRealm() as FileModel?
                } else {
                    file
                }

                setOnMenuClick {
                    onFileClickListener.onFileMenuClick(model ?: file, binding.fileView.menuView, entityId, isOwnMessage, messageRealm)
                }
            }
        }
    }
}
