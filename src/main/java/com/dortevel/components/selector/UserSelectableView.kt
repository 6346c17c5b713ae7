/*
 * Shows one selectable user row with an avatar loaded from a URL or drawn at random, a trimmed
 * name, an optional extra line and a check mark control chosen by isMultiSelection. The class is
 * open, and its avatar, name and check mark members are open so that a subclass can route them to
 * a different layout. setAdditionalInformation and setEmail are not open and always write to this
 * class's own binding.
 */
package com.dortevel.components.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortevel.components.databinding.LayoutUserSelectionViewBinding
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

import java.util.UUID

open class UserSelectableView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutUserSelectionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var isMultiSelection = false

    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        isMultiSelection: Boolean
    ) : this(context, attrs, defStyleAttr) {
        this.isMultiSelection = isMultiSelection
    }

    init {
        setPadding(0, 0, 0, 8.dpToPxInt())
    }

    open fun setAvatar(url: String?, userId: String, initials: String) {
        binding.avatarView.load(url, userId, initials)
    }

    open fun setRandomAvatar(id: Int) {
        binding.avatarView.randomAvatar(id)
    }

    open fun setName(name: String) {
        binding.textViewUserName.text = name.trim()
    }

    fun setAdditionalInformation(company: String) {
        binding.textViewAdditionalInformation.apply {
            // Visibility follows whether company has any non-whitespace character, and the text is
            // set untrimmed either way.
            visibleIf(company.isNotBlank())
            text = company
        }
    }

    fun setEmail(email: String) {
        binding.avatarView.load(null, UUID.randomUUID().toString(), (email.firstOrNull() ?: ' ').toString())
        // The email replaces the name without trimming, unlike setName.
        binding.textViewUserName.text = email
    }

    open val checkMarkView: CompoundButton
        get() {
            return if (isMultiSelection) {
                binding.checkBox.visible()
                binding.radioButton.gone()
                binding.checkBox
            } else {
                binding.radioButton.visible()
                binding.checkBox.gone()
                binding.radioButton
            }
        }
}
