/*
 * Shows a full-screen dialog form where the user types a tag name and picks one of six colors,
 * then asks TagFormViewModel to create the tag in the workspace given through the fragment
 * arguments. Name edits and color picks are pushed to the view model as they happen, and the save
 * button starts creation. A coroutine started in onCreate collects the view model's state while
 * the fragment is at least STARTED. It toggles the progress bar and shows error messages, and when
 * a new tag arrives it hands the tag to the result listener and dismisses the dialog.
 */
package com.dortevel.android.feature.tags.ui.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortevel.android.feature.tags.R
import com.dortevel.android.feature.tags.databinding.FragmentTagFormBinding
import com.dortevel.android.feature.tags.ui.listener.ResultListener
import com.dortevel.components.ext.android.showOkDialog
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagColor
import com.dortevel.feature.tags.domain.entity.blueTagColor
import com.dortevel.feature.tags.domain.entity.brandTagColor
import com.dortevel.feature.tags.domain.entity.greenTagColor
import com.dortevel.feature.tags.domain.entity.indigoTagColor
import com.dortevel.feature.tags.domain.entity.magentaTagColor
import com.dortevel.feature.tags.domain.entity.yellowTagColor
import com.dortevel.feature.tags.ui.form.TagFormViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TagFormFragment : DialogFragment(R.layout.fragment_tag_form) {

    /**
     * Set through setResultListener; while null, a created tag still dismisses the dialog but goes
     * nowhere.
     */
    private var resultListener: ResultListener<Tag>? = null
    private var _binding: FragmentTagFormBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, so state handling
     * and the color mappers must only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Read lazily on first use, which is when the view model is first created; requireNotNull
     * throws if the fragment was not built through newInstance.
     */
    private val workspaceId: WorkspaceId by lazy {
        requireNotNull(arguments?.getParcelable<WorkspaceId>(WORKSPACE_ID))
    }
    /**
     * Koin passes workspaceId to the view model as its construction parameter.
     */
    private val viewModel: TagFormViewModel by viewModel { parametersOf(workspaceId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)

        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED, which keeps binding
            // from being touched when no view exists.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    binding.progressBar.visibleIf(it.isLoading)

                    it.exception?.message?.let { message ->
                        context?.showOkDialog(message)
                    }

                    // A state that carries newTag ends the form: the listener is notified first,
                    // then the dialog closes.
                    it.newTag?.let { newTag ->
                        resultListener?.onResult(newTag)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The window exists and is shown by this point, so the full-screen size set here takes effect.
     */
    override fun onStart() {
        super.onStart()
        // Stretch the dialog window to full screen
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTagFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setTitle(R.string.tag_form_fragment_title)
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener { dismiss() }
        }

        binding.textInputLayoutTagName.editText?.afterTextChanged { name ->
            viewModel.changeName(name)
        }

        // Green is checked before the listener is attached, so this initial selection does not
        // reach selectColor.
        binding.radioGroupColors.check(greenTagColor.toResourceId())
        binding.radioGroupColors.setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectColor(checkedId.toColor())
        }

        binding.buttonSave.setOnClickListener {
            viewModel.createTag()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    fun setResultListener(resultListener: ResultListener<Tag>): TagFormFragment {
        this.resultListener = resultListener
        return this
    }

    /**
     * Maps a checked radio button id to its color; any other id, including -1 when the group is
     * cleared, falls back to brand.
     */
    private fun Int.toColor() = when (this) {
        binding.radioButtonYellowColor.id -> yellowTagColor
        binding.radioButtonGreenColor.id -> greenTagColor
        binding.radioButtonBlueColor.id -> blueTagColor
        binding.radioButtonMagentaColor.id -> magentaTagColor
        binding.radioButtonIndigoColor.id -> indigoTagColor
        binding.radioButtonBrandColor.id -> brandTagColor
        else -> brandTagColor
    }

    /**
     * Reverse of toColor; a color outside the six known ones selects the brand button.
     */
    private fun TagColor.toResourceId() = when (this) {
        yellowTagColor -> binding.radioButtonYellowColor.id
        greenTagColor -> binding.radioButtonGreenColor.id
        blueTagColor -> binding.radioButtonBlueColor.id
        magentaTagColor -> binding.radioButtonMagentaColor.id
        indigoTagColor -> binding.radioButtonIndigoColor.id
        brandTagColor -> binding.radioButtonBrandColor.id
        else -> binding.radioButtonBrandColor.id
    }

    companion object {
        const val TAG = "TagForm"

        private const val WORKSPACE_ID = "workspace_id"

        /**
         * Keeps the workspace id in the arguments bundle, so it is still available when the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(workspaceId: WorkspaceId) =
            TagFormFragment().apply {
                arguments = bundleOf(WORKSPACE_ID to workspaceId)
            }
    }
}
