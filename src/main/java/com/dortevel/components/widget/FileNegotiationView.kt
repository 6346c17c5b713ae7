package com.dortevel.components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortevel.components.R
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.databinding.ViewItemFileNegotiationBinding
import com.dortevel.components.ext.android.inflater
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.specification.domain.entity.file.FileState

/**
 * A file row, like FileView, that also shows where the file stands in a negotiation.
 */
class FileNegotiationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewItemFileNegotiationBinding.inflate(context.inflater, this)

    /**
     * Kept so that click listeners read the current file when clicked. A click before setFile does
     * nothing.
     */
    var file: FileModel? = null
        private set

    val menuView: View get() = binding.ivMenuButton

    fun setFile(file: FileModel, isInMessage: Boolean = false) = with(binding) {
        this@FileNegotiationView.file = file
        tvFileName.text = file.title
        tvSize.text = file.fileSize?.bytesToNormalText()
    }

    /**
     * Accepted for an actual file, rejected for a declined one, no answer yet while in agreement
     * or irrelevant. Without a state the status icon is hidden.
     */
    fun setNegotiationStatus(state: FileState?) = with(binding.ivAcceptNegotiation) {
        visibleIf(state != null)
        when (state) {
            FileState.ACTUAL -> setAccepted(true)
            FileState.DECLINED -> setRejected(true)
            FileState.AGREEMENT, FileState.IRRELEVANT -> setIgnored(true)
            null -> setImageDrawable(null)
        }
    }

    fun setIcon(@DrawableRes imageResId: Int = R.drawable.ic_close_gray) {
        binding.ivMenuButton.setImageResource(imageResId)
    }

    fun setFileIcon(@DrawableRes resourceId: Int = R.drawable.ic_file_view) {
        binding.ivIcon.setBackgroundResource(resourceId)
    }

    fun setOnFileClick(onFileClick: (FileModel) -> Unit) = setOnClickListener {
        file?.let(onFileClick)
    }

    fun setOnMenuClick(onMenuClickListener: (FileModel) -> Unit) {
        binding.ivMenuButton.setOnClickListener {
            file?.let(onMenuClickListener)
        }
    }
}
