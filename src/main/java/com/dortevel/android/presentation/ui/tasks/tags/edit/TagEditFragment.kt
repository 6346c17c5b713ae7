/*
 * Screen for editing a tag's name and colour, acting as the view half of a Moxy presenter pairing.
 * setupView passes the navigation arguments to the presenter, feeds name edits into
 * presenter.tagName and wires the six colour swatches and the save and remove buttons to it. The
 * presenter calls back through applyTagInfo, openDeleteTagAlert and goBack, and the delete
 * dialog's callback hands control back to presenter.deleteTag. Colour choice is kept in two
 * places: selectColor writes presenter.tagColor and also marks exactly one swatch view as
 * selected.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTagEditBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.components.ext.view.onTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_tag_edit)
class TagEditFragment : BaseFragmentView(), TagEditView {

    /**
     * Set by App.appComponent.inject in onCreate; read only through the presenter delegate below.
     */
    @Inject
    lateinit var presenterProvider: Provider<TagEditPresenter>

    /**
     * moxyPresenter obtains the presenter from the injected provider, so it depends on injection
     * having already run.
     */
    override val presenter: TagEditPresenter by moxyPresenter { presenterProvider.get() }

    private val binding: FragmentTagEditBinding by viewBinding(FragmentTagEditBinding::bind, R.id.fragment_tag_edit_layout)

    /**
     * Supplies taskId and tagId, which are passed to the presenter once per setupView call.
     */
    private val args: TagEditFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenterProvider is already set when the
        // base class runs, since the presenter delegate may create the presenter during that call;
        // otherwise the lateinit would be read unset.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The arguments are passed first so the presenter knows which task and tag it works on
        // before any listener can reach it.
        presenter.setArgs(args.taskId, args.tagId)

        // Each text change is written straight into the presenter's tagName property through its
        // setter reference.
        binding.textInputLayoutTagName.editText?.onTextChanged(presenter::tagName::set)

        binding.imageViewYellowColor.setOnClickListener {
            selectColor(TagColor.YELLOW)
        }

        binding.imageViewMagentaColor.setOnClickListener {
            selectColor(TagColor.MAGENTA)
        }

        binding.imageViewIndigoColor.setOnClickListener {
            selectColor(TagColor.INDIGO)
        }


        binding.imageViewGreenColor.setOnClickListener {
            selectColor(TagColor.GREEN)
        }

        binding.imageViewBlueColor.setOnClickListener {
            selectColor(TagColor.BLUE)
        }

        binding.imageViewBrandColor.setOnClickListener {
            selectColor(TagColor.BRAND)
        }

        binding.buttonRemoveTag.setOnClickListener {
            presenter.openDeleteTagAlert()
        }

        // Saving goes through presenter.createTag; name and colour are not passed here because the
        // presenter already holds them.
        binding.buttonSave.setOnClickListener{
            presenter.createTag()
        }
    }

    override fun applyTagInfo(tagName: String, tagColor: TagColor) {
        binding.textInputLayoutTagName.editText?.setText(tagName)
        // Reuses selectColor, so the presenter's tagColor is written again and the swatch
        // highlight matches the loaded colour.
        selectColor(tagColor)
    }

    override fun goBack() {
        // Does nothing if mainActivity is null.
        mainActivity?.onBackPressed()
    }

    override fun openDeleteTagAlert(tagName: String) {
        // No dialog appears if dialogDelegate is null; deletion is only started from the lambda
        // below.
        dialogDelegate?.showYesNoDialog(
            getString(R.string.edit_tag_delete_title,tagName),
            getString(R.string.edit_tag_delete_message),
            getString(R.string.btn_yes),
            getString(R.string.dialog_btn_cancel),
            {
                presenter.deleteTag()
            }
        )
    }

    /**
     * Keeps exactly one swatch selected. For example, BLUE clears yellow, brand, green, indigo and
     * magenta, then selects blue. A new TagColor needs its own branch here, and its view must be
     * added to the clear list in every other branch.
     */
    private fun selectColor(color: TagColor) {
        // The presenter is updated before the views, so it holds the chosen colour even when the
        // call comes from applyTagInfo.
        presenter.tagColor = color
        when (color) {
            TagColor.YELLOW -> {
                listOf(
                    binding.imageViewBlueColor,
                    binding.imageViewBrandColor,
                    binding.imageViewGreenColor,
                    binding.imageViewIndigoColor,
                    binding.imageViewMagentaColor,
                ).forEach {
                    it.isSelected = false
                }
                binding.imageViewYellowColor.isSelected = true
            }
            TagColor.GREEN -> {
                listOf(
                    binding.imageViewBlueColor,
                    binding.imageViewBrandColor,
                    binding.imageViewYellowColor,
                    binding.imageViewIndigoColor,
                    binding.imageViewMagentaColor,
                ).forEach {
                    it.isSelected = false
                }
                binding.imageViewGreenColor.isSelected = true
            }
            TagColor.BLUE -> {
                listOf(
                    binding.imageViewYellowColor,
                    binding.imageViewBrandColor,
                    binding.imageViewGreenColor,
                    binding.imageViewIndigoColor,
                    binding.imageViewMagentaColor,
                ).forEach {
                    it.isSelected = false
                }
                binding.imageViewBlueColor.isSelected = true
            }
            TagColor.MAGENTA -> {
                listOf(
                    binding.imageViewYellowColor,
                    binding.imageViewBlueColor,
                    binding.imageViewBrandColor,
                    binding.imageViewGreenColor,
                    binding.imageViewIndigoColor,
                ).forEach {
                    it.isSelected = false
                }
                binding.imageViewMagentaColor.isSelected = true
            }
            TagColor.INDIGO -> {
                listOf(
                    binding.imageViewYellowColor,
                    binding.imageViewBlueColor,
                    binding.imageViewBrandColor,
                    binding.imageViewGreenColor,
                    binding.imageViewMagentaColor,
                ).forEach {
                    it.isSelected = false
                }
                binding.imageViewIndigoColor.isSelected = true
            }
            TagColor.BRAND -> {
                listOf(
                    binding.imageViewYellowColor,
                    binding.imageViewBlueColor,
                    binding.imageViewGreenColor,
                    binding.imageViewIndigoColor,
                    binding.imageViewMagentaColor,
                ).forEach {
                    it.isSelected = false
                }
                binding.imageViewBrandColor.isSelected = true
            }
        }
    }
}
