package com.dortevel.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.StringRes

import coil.Coil
import coil.request.ImageRequest

import com.dortevel.components.R
import com.dortevel.components.databinding.ViewWorkspaceCardBinding
import com.dortevel.components.ext.view.load

/**
 * Card showing a workspace logo and title.
 */
class WorkspaceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewWorkspaceCardBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout; with
        // false the card would stay empty.
        binding = ViewWorkspaceCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Loads the workspace logo.
     *
     * @param url logo url
     * @param userId user id
     * @param initials initials
     */
    fun setLogo(url: String, userId: String, initials: String) {
        binding.ivWorkspaceAvatar.load(url, userId, initials)
    }

    /**
     * Shows the default company avatar.
     */
    fun setDefaultLogo() {
        val view: ImageView = binding.ivWorkspaceAvatar
        // Loading is asynchronous: the drawable appears when the enqueued request completes, not
        // when this method returns.
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.ic_company_avatar)
                .target(view)
                .build()
        )
    }

    /**
     * setTitle
     *
     * @param title title
     */
    fun setTitle(title: String) {
        binding.tvWorkspaceTitle.text = title
    }

    /**
     * setTitle
     *
     * @param title from resources
     */
    fun setTitle(@StringRes title: Int) {
        // This overload takes a string resource id and resolves it through the view's context, not
        // the number as text.
        binding.tvWorkspaceTitle.setText(title)
    }
}
