/*
 * Shows an order's attached files in a RecyclerView, choosing one of three row layouts per file
 * from the adapter option and the file's specification state. The list is replaced whole by
 * updateAdapter or shrunk by deleteFile, and each change redraws every row. Each row sends file
 * taps and menu taps to the shared OnFileClickListener, together with the workspace and the entity
 * id, uuid and type stored by setEntityInfo. setEntityInfo should therefore run before the user
 * can tap, because rows ignore taps while the type is unset.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.ItemFileBinding
import com.dortevel.android.domain.crm.feature.orders.databinding.ItemFileSpecificationDocBinding
import com.dortevel.components.ext.mapToCommonFileEntity
import com.dortevel.components.widget.file.OnFileClickListener
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.file.FileEntity

/**
 * A null adapterOptions matches none of the option checks in getItemViewType, so every row gets
 * the plain file layout.
 */
class OrderFilesAdapter(
    val workspaceId: WorkspaceId,
    private val onFileClickListener: OnFileClickListener,
    private val adapterOptions: AdapterOptions? = AdapterOptions.USUAL
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are public and mutable, so callers can set them directly as well as through
     * setEntityInfo. Bound rows read them only when a tap happens, not when they bind.
     */
    var entityId: Int? = null
    var entityUuid: String? = null
    var entityType: StorageEntityType? = null

    private var files: List<FileEntity> = listOf()
    private var recyclerView: RecyclerView? = null

    /**
     * Overwrites all three fields at once, so an omitted id or uuid clears any earlier value back
     * to null.
     */
    fun setEntityInfo(
        id: Int? = null,
        uuid: String? = null,
        type: StorageEntityType,
    ) {
        this.entityId = id
        this.entityUuid = uuid
        this.entityType = type
    }

    /**
     * Drops every entry whose id equals the given file's id, so duplicates with that id go too. An
     * id that is not in the list changes nothing but still redraws all rows.
     */
    fun deleteFile(file: FileEntity) {
        files = files.filter { it.id != file.id }
        notifyDataSetChanged()
    }


    /**
     * The view-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    object FileType {
        const val FILE = 0
        const val SPECIFICATION_FILE = 1
        const val FILE_IN_CREATION_MODE = 2
    }

    companion object {
        enum class AdapterOptions {
            SPECIFICATION,
            CREATION,
            USUAL
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Plain row for USUAL files without a specification state and for a null adapter option.
     */
    inner class FileViewHolder(
        val binding: ItemFileBinding,
        var onFileClickListener: OnFileClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(file: FileEntity) {
            binding.fileView.apply {
                val commonFile = file.mapToCommonFileEntity()
                setFile(commonFile)
                this.file?.title
                setIcon(R.drawable.ic_three_dots_vertical)
                setFileIcon(commonFile.type.iconRes)
                setOnFileClick {
                    // Opening needs both an id and a type, and a tap without them is ignored. The
                    // uuid is asserted non-null, so it must also be set by then.
                    entityId ?: return@setOnFileClick
                    val type = entityType ?: return@setOnFileClick

                    onFileClickListener.onOpenFileClick(workspaceId, commonFile, entityUuid!!, type)
                }
                // The menu only needs a type. The id and uuid are passed on as they are, even when
                // null.
                setOnMenuClick {
                    val type = entityType ?: return@setOnMenuClick

                    onFileClickListener.onFileMenuClick(
                        workspaceId,
                        commonFile,
                        commonFile.isSystem,
                        binding.fileView.menuView,
                        entityId,
                        entityUuid,
                        type
                    )
                }
            }
        }
    }

    /**
     * Same as FileViewHolder except that it also shows a loading state while the file is flagged
     * as loading.
     */
    inner class FileInCreationModeViewHolder(
        val binding: ItemFileBinding,
        var onFileClickListener: OnFileClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(file: FileEntity) {
            binding.fileView.apply {
                val commonFile = file.mapToCommonFileEntity()
                setFile(commonFile)
                this.file?.title
                setIcon(R.drawable.ic_three_dots_vertical)
                setFileIcon(commonFile.type.iconRes)
                setOnFileClick {
                    entityId ?: return@setOnFileClick
                    val type = entityType ?: return@setOnFileClick

                    onFileClickListener.onOpenFileClick(workspaceId, commonFile, entityUuid!!, type)
                }
                // A null isLoading counts as not loading.
                showLoading(file.isLoading == true)
                setOnMenuClick {
                    val type = entityType ?: return@setOnMenuClick

                    onFileClickListener.onFileMenuClick(
                        workspaceId,
                        commonFile,
                        commonFile.isSystem,
                        binding.fileView.menuView,
                        entityId,
                        entityUuid,
                        type
                    )
                }
            }
        }
    }

    /**
     * Row for specification documents, which also shows the file's negotiation status.
     */
    inner class FileSpecificationViewHolder(
        val binding: ItemFileSpecificationDocBinding,
        var onFileClickListener: OnFileClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(file: FileEntity) {
            binding.fileView.apply {
                val commonFile = file.mapToCommonFileEntity()
                setNegotiationStatus(file.specificationState)
                setFile(commonFile)
                setIcon(R.drawable.ic_three_dots_vertical)
                setFileIcon(commonFile.type.iconRes)
                setOnFileClick {
                    entityId ?: return@setOnFileClick
                    val type = entityType ?: return@setOnFileClick

                    onFileClickListener.onOpenFileClick(workspaceId, commonFile, entityUuid!!, type)
                }
                setOnMenuClick {
                    val type = entityType ?: return@setOnMenuClick

                    // Passes true in the slot where the other rows pass commonFile.isSystem,
                    // whatever this file's own flag says.
                    onFileClickListener.onFileMenuClick(
                        workspaceId,
                        commonFile,
                        true,
                        binding.fileView.menuView,
                        entityId,
                        entityUuid,
                        type
                    )
                }
            }
        }
    }

    /**
     * With SPECIFICATION both clauses hold, so every row is a specification row. With USUAL both
     * clauses reduce to specificationState != null. With CREATION or null the first clause fails.
     * For example, a USUAL file with state null gives FILE, and the same file under SPECIFICATION
     * gives SPECIFICATION_FILE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (
            (adapterOptions == AdapterOptions.SPECIFICATION ||
                    (adapterOptions == AdapterOptions.USUAL && files[position].specificationState != null)) &&
            (adapterOptions != AdapterOptions.USUAL || files[position].specificationState != null)
        ) {
            FileType.SPECIFICATION_FILE
        } else {
            // Reached by CREATION, by USUAL files without a state, and by a null option. Only
            // CREATION gets the loading-capable row.
            if (adapterOptions == AdapterOptions.CREATION)
                FileType.FILE_IN_CREATION_MODE
            else {
                FileType.FILE
            }
        }
    }

    /**
     * Two of the holders inflate the same ItemFileBinding layout, and only the specification
     * holder uses its own layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FileType.FILE -> {
                FileViewHolder(
                    ItemFileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onFileClickListener
                )
            }

            FileType.SPECIFICATION_FILE -> {
                FileSpecificationViewHolder(
                    ItemFileSpecificationDocBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onFileClickListener
                )
            }

            FileType.FILE_IN_CREATION_MODE -> {
                FileInCreationModeViewHolder(
                    ItemFileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onFileClickListener
                )
            }

            else -> {
                // An unknown code falls back to the plain row, although getItemViewType only
                // returns the three FileType codes.
                FileViewHolder(
                    ItemFileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onFileClickListener
                )
            }
        }
    }

    /**
     * Recomputes the view type from the position instead of asking the holder. The casts hold only
     * while getItemViewType gives the same answer here as when the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            FileType.FILE -> {
                (holder as FileViewHolder).bind(files[position])
            }

            FileType.SPECIFICATION_FILE -> {
                (holder as FileSpecificationViewHolder).bind(files[position])
            }

            FileType.FILE_IN_CREATION_MODE -> {
                (holder as FileInCreationModeViewHolder).bind(files[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }

    /**
     * A null list empties the adapter, and either way every row is redrawn.
     */
    fun updateAdapter(files: List<FileEntity>?) {
        this.files = files ?: listOf()
        notifyDataSetChanged()
    }
}
