/*
 * A bottom-sheet dialog that searches companies and hands the chosen one, together with the
 * presenter's search provider, to a caller-supplied callback. Callers build it with createDialog,
 * whose argument bundle feeds the presenter's constructor, and register the callback with
 * onCompanySelected. Typed queries reach the presenter after a 300 ms pause, and the
 * CompanySelectionView methods (loadData and the visibility toggles) are how results come back
 * into the dialog. Choosing an active company fires the callback and dismisses; an inactive one
 * shows the liquidated error instead.
 */
package com.dortevel.android.presentation.ui.workspaces

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.presentation.adapter.common.WorkspaceSelectionAdapter
import com.dortevel.android.presentation.interfaces.common.OnWorkspaceSelectionListener
import com.dortevel.android.presentation.presenter.common.CompanySelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.common.CompanySelectionView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.textChanges
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moxy.ktx.moxyPresenter

class CompanySelectionDialog : BaseBottomSheetDialog(), CompanySelectionView, OnWorkspaceSelectionListener {

    private val bindingHolder = ViewBindingHolder<DialogSearchBinding>()
    private val binding: DialogSearchBinding
        get() = bindingHolder.binding

    private var adapter: WorkspaceSelectionAdapter? = null

    /**
     * Starts as a no-op, so choosing an active company without a registered callback still
     * dismisses the dialog.
     */
    private var onItemSelected: (Company, ContactSearchProvider) -> Unit = { _, _ -> }

    /**
     * Missing arguments fall back to country 0, validation on, workspace -1 and not custom. The
     * last two keys are raw strings and must stay identical to those written in createDialog.
     */
    override val presenter by moxyPresenter {
        CompanySelectionPresenter(
            arguments?.getInt(KEY_COUNTRY_ID) ?: 0,
            arguments?.getBoolean(KEY_HAS_VALIDATION, true) ?: true,
            arguments?.getInt("workspaceId") ?: -1,
            arguments?.getBoolean("is_custom_company", false) ?: false,
        )
    }

    /**
     * The binding getter reads from bindingHolder, so binding can only be used once this has
     * created the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindingHolder.createView(viewLifecycleOwner) {
        DialogSearchBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.progressBar.gone()
        binding.textViewDialogTitle.setText(R.string.dialog_label_company)
        binding.textViewHelpText.setText(R.string.dialog_company_help_text)
        // The liquidated message is set here but stays hidden until
        // changeVisibilityLiquidatedView(true).
        binding.textViewErrorText.setText(R.string.error_company_liquidated)
        binding.textViewHelpText.visible()
        binding.errorContainer.errorView.setBackgroundResource(android.R.color.transparent)
        binding.textInputSearch.editText?.configure()
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun changeVisibilityLiquidatedView(visible: Boolean) {
        binding.textViewErrorText.visibleIf(visible)
    }

    override fun loadData(companies: List<Company>) {
        // The first result list creates the adapter and wires the RecyclerView; later lists reuse
        // that adapter through updateAdapter.
        if (adapter == null) {
            adapter = WorkspaceSelectionAdapter(companies, null, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.updateAdapter(companies)
        }
    }

    override fun onWorkspaceSelected(workspace: Company, selected: Boolean) {
        // isActive is nullable. true runs the callback and dismisses. false shows the error and
        // hides the list. null hides both and keeps the dialog open.
        changeVisibilityLiquidatedView(workspace.isActive == false)
        binding.recyclerView.visibleIf(workspace.isActive == true)
        if (workspace.isActive == true) {
            onItemSelected(workspace, presenter.searchProvider)
            dismiss()
        }
    }

    private fun EditText.configure() {
        val editText = this

        // Emits only after 300 ms without typing. Each query is sent to the presenter, and the
        // help text shows only while the field is empty. The list is made visible again because an
        // inactive selection may have hidden it.
        textChanges()
            .debounce(300)
            .onEach { text ->
                presenter.onQueryChanged(text?.toString())
                binding.textViewHelpText.visibleIf(editText.text.isNullOrEmpty())
                binding.recyclerView.visible()
            }
            .launchIn(lifecycleScope)

        // Both the Send action and an Enter key-down start an explicit search. Blank input is
        // consumed but ignored, and returning true stops further handling of the event.
        setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                if (editText.text.toString().isNotBlank()) {
                    presenter.tryToSearchByQuery()
                    hideKeyboard()
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns this so it can be chained after createDialog.
     */
    fun onCompanySelected(action: (Company, ContactSearchProvider) -> Unit): CompanySelectionDialog {
        this.onItemSelected = action
        return this
    }

    private fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // dialog!! assumes the dialog is showing. A null currentFocus passes a null token.
        imm.hideSoftInputFromWindow(dialog!!.currentFocus?.windowToken, 0)
    }

    companion object {
        private const val KEY_COUNTRY_ID = "country_id"
        private const val KEY_HAS_VALIDATION = "has_validation"

        @JvmStatic
        fun createDialog(
            country: Int,
            hasValidation: Boolean,
            workspaceId: Int = -1,
            isCustomCompany: Boolean = false
        ) =
            CompanySelectionDialog().apply {
                arguments = bundleOf(
                    KEY_COUNTRY_ID to country,
                    KEY_HAS_VALIDATION to hasValidation,
                    "workspaceId" to workspaceId,
                    "is_custom_company" to isCustomCompany
                )
            }
    }
}
