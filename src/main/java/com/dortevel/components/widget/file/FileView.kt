/*
 * Shows one file as a row with its name, readable size, icon, progress bar and a single menu
 * button, all inflated from a binding into this ConstraintLayout. setFile stores the model that
 * every click callback reads at click time, so callbacks may be attached before or after it.
 * Clicks made before any file is set are ignored. The menu button serves download, delete or menu
 * actions, and whichever setter runs last owns its click.
 */
package com.dortevel.components.widget.file

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dortevel.components.R
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.databinding.ViewItemFileBinding
import com.dortevel.components.ext.android.inflater
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.components.ext.view.visibleIf

class FileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewItemFileBinding.inflate(context.inflater, this)

    var file: FileModel? = null
        private set

    val menuView: View get() = binding.ivMenuButton

    fun setControlBlockVisibility(isVisible: Boolean) {
        binding.ivMenuButton.visibleIf(isVisible)
    }

    fun setFile(file: FileModel, isInMessage: Boolean = false) = with(binding) {
        this@FileView.file = file
        tvFileName.text = file.title
        // The size text becomes null, and so shows nothing, when the model has no size.
        tvSize.text = file.fileSize?.bytesToNormalText()
    }

    fun setIcon(imageResId: Int = R.drawable.ic_close_gray) {
        binding.ivMenuButton.setImageResource(imageResId)
    }

    fun setBorder() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_white_rounded_stroke_gray_5dp)
    }

    fun setOnFileClick(onFileClick: (FileModel) -> Unit) = setOnClickListener {
        file?.let {
            onFileClick.invoke(it)
        }
    }

    fun setOnDownloadIconClick(onMenuClickListener: (FileModel) -> Unit) {
        binding.ivMenuButton.setOnClickListener {
            file?.let(onMenuClickListener)
        }
    }

    fun removeIconClick() {
        // Resource 0 clears the image, and the empty listener replaces any earlier download,
        // delete or menu callback.
        binding.ivMenuButton.setImageResource(0)
        binding.ivMenuButton.setOnClickListener {
        }
    }

    fun setOnDeleteIconClick(onMenuClickListener: (FileModel) -> Unit) {
        binding.ivMenuButton.setOnClickListener {
            file?.let(onMenuClickListener)
        }
    }

    fun setOnMenuClick(onMenuClickListener: (FileModel) -> Unit) {
        binding.ivMenuButton.setOnClickListener {
            file?.let(onMenuClickListener)
        }
    }

    fun setFileIcon(@DrawableRes resourceId: Int = R.drawable.ic_file_view) = with(binding) {
        // Sets the icon as the view's background, not as its image source.
        ivIcon.setBackgroundResource(resourceId)
    }

    fun showLoading(isLoading: Boolean) = with(binding) {
        progressBar.visibleIf(isLoading)
    }
}
