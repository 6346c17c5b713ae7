/*
 * Variant of the user row that inflates a second layout into the same view after the parent has
 * inflated its own. Its overrides send avatar, name and check mark calls to this second layout,
 * while the inherited setAdditionalInformation and setEmail still update the parent's views.
 * Setting an avatar also clears the padding that the parent's init block added.
 */
package com.dortevel.components.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton

import com.dortevel.components.databinding.AssignmentSelectionBinding
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.visible

class UserSelectableViewDialog
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UserSelectableView(context, attrs, defStyleAttr) {

    // This is initialized only after the superclass constructor finishes, so the parent's layout
    // and bottom padding are already in place.
    private val binding = AssignmentSelectionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        isMultiSelection: Boolean
    ) : this(context, attrs, defStyleAttr) {
        this.isMultiSelection = isMultiSelection
    }

    override fun setAvatar(url: String?, userId: String, initials: String) {
        setPadding()
        binding.userAvatar.load(url, userId, initials)
    }

    override fun setRandomAvatar(id: Int) {
        setPadding()
        binding.userAvatar.randomAvatar(id)
    }

    override fun setName(name: String) {
        binding.fullName.text = name.trim()
    }

    fun setPosition(position: String) {
        binding.position.text = position
    }

    // This zero-argument overload is distinct from the four-argument View method. It sets all
    // padding to 0 and so undoes the parent's 8dp bottom padding.
    fun setPadding() = setPadding(0, 0, 0, 0)

    override val checkMarkView: CompoundButton
        get() = if (isMultiSelection) {
            binding.ivCheckMark.visible()
            binding.radioButton.gone()
            binding.ivCheckMark
        } else {
            binding.radioButton.visible()
            binding.ivCheckMark.gone()
            binding.radioButton
        }

}
