/*
 * Shows a bottom-sheet dialog where the user picks a country from a list supplied by a Moxy
 * presenter. createDialog stores the entry point, preselected id and verification flag in the
 * arguments. setupView reads them, may apply a validation filter on the presenter, and wires up
 * the search field. The presenter then pushes lists through loadData and the empty state through
 * changeVisibilityEmptyView. Tapping a row calls the callback registered with onCountrySelected
 * and closes the dialog, so the callback must be set before the user can pick.
 */
package com.dortevel.android.presentation.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.databinding.DialogCountrySelectionBinding
import com.dortevel.android.domain.enums.CountryDialogEntryPoint
import com.dortevel.android.presentation.adapter.common.CountrySelectionAdapter
import com.dortevel.android.presentation.interfaces.OnItemSelectionListener
import com.dortevel.android.presentation.presenter.common.CountrySelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.common.CountrySelectionView
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onScrollChanged
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class CountrySelectionDialog : BaseDialogView(), CountrySelectionView, OnItemSelectionListener<CountryEntity> {

    override val presenter by moxyPresenter { CountrySelectionPresenter() }

    /**
     * Reads through the holder, so it is only usable between onCreateView and the destruction of
     * the view lifecycle the holder was bound to.
     */
    private val binding: DialogCountrySelectionBinding get() = bindingHolder.binding
    private val bindingHolder = ViewBindingHolder<DialogCountrySelectionBinding>()

    /**
     * Defaults to a no-op, so a selection made without onCountrySelected is simply dropped when
     * the dialog closes.
     */
    private var onItemSelected: (CountryEntity, Boolean) -> Unit = { _, _ -> }

    private var adapter: CountrySelectionAdapter? = null

    /**
     * Starts true and is read once in setupView to decide whether the search field is shown.
     */
    private var isSearchBarVisible = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Clear the bottom sheet container background so the dialog's own shape shows
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getLayoutResID(): Int = R.layout.dialog_country_selection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingHolder.createView(viewLifecycleOwner) {
            DialogCountrySelectionBinding.inflate(inflater, container, false)
        }
    }

    /**
     * A BottomSheetDialog makes the content slide up from the bottom instead of appearing as a
     * centred window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext())

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.errorLayout.errorView.setBackgroundResource(android.R.color.transparent)

        // A missing arguments bundle falls back to true, which makes the value passed to
        // setupValidationFilter false.
        val isVerified = arguments?.getBoolean(Keys.IS_VERIFIED_COMPANY) ?: true
        // The filter is applied only for the REGISTRATION entry point; other entry points show the
        // list unfiltered.
        if (arguments?.getSerializable(Keys.ACTION_MODE) == CountryDialogEntryPoint.REGISTRATION) {
            presenter.setupValidationFilter(isVerified.not())
        }

        with(binding) {
            headerTitle.text = "Страна"

            hideKeyboard(view, searchLayout.etSearch)
            searchLayout.etSearch.visibleIf(isSearchBarVisible)
        }

        setupSearch()
    }

    override fun loadData(items: List<CountryEntity>) {
        // The first list builds the adapter and attaches the RecyclerView and scroll listener
        // once; later lists only swap the items, so listeners are not stacked.
        if (adapter == null) {
            // getInt returns 0 when the key is absent, and the result is null only when there are
            // no arguments.
            adapter = arguments?.getInt(Keys.COUNTRY_ID).let { id ->
                CountrySelectionAdapter(items, id, this@CountrySelectionDialog)
            }
            with(binding.rvCurrency) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@CountrySelectionDialog.adapter
                onScrollChanged { _, t ->
                    binding.header.elevation = if (t > 0) dpToPx(6) else 0f
                }
            }
        } else {
            adapter?.updateAdapter(items)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.tvCurrencyEmpty.visibleIf(visible)
        // Both an empty and a non-empty result end loading, so the progress indicator is hidden in
        // either case.
        hideProgress()
    }

    override fun onItemSelected(item: CountryEntity, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        // Closing right after the callback limits each dialog to a single choice.
        dismiss()
    }

    fun onCountrySelected(action: (CountryEntity, Boolean) -> Unit): CountrySelectionDialog {
        onItemSelected = action
        // Returning this lets the call be chained onto createDialog.
        return this
    }

    private fun setupSearch() {
        with(binding.searchLayout) {
            etSearch.afterTextChanged {
                // Clearing the field reloads the full list, while one character changes nothing
                // and two or more start an upper-cased query and hide the keyboard.
                if (it.isBlank()) presenter.loadCountries()
                if (it.length >= 2) presenter.onQueryChanged(it.toUpperCase()).apply { hideKeyboard() }
            }
            // Handles both the IME send action and a hardware Enter key-down with the same rules
            // as typing, and returns true to consume the event.
            etSearch.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND || ((event != null) && (event.keyCode
                            == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN))
                ) {
                    if (etSearch.text.toString().isBlank()) presenter.loadCountries()
                    if (etSearch.text.toString().isNotBlank() && etSearch.text?.length ?: 0 >= 2)
                        presenter.onQueryChanged(etSearch.text.toString().toUpperCase()).apply { hideKeyboard() }

                    true
                } else false
            }
        }
    }

    private fun hideKeyboard() {
        val inputManager = (activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        )) as InputMethodManager
        // Uses the window token of whatever view currently has focus in the dialog, so the dialog
        // must still exist.
        inputManager.hideSoftInputFromWindow(dialog!!.currentFocus?.windowToken, 0)
    }

    private object Keys {
        const val COUNTRY_ID = "country_id"
        const val ACTION_MODE = "finish_sign_up_mode"
        const val IS_VERIFIED_COMPANY = "is_verified_company"
    }

    companion object {
        fun createDialog(
            actionMode: CountryDialogEntryPoint,
            selectedId: Int? = null,
            isNeedVerification: Boolean
        ): CountrySelectionDialog {
            return CountrySelectionDialog().apply {
                // A null selectedId is stored as a null value under its key.
                arguments = bundleOf(
                    Keys.ACTION_MODE to actionMode,
                    Keys.COUNTRY_ID to selectedId,
                    Keys.IS_VERIFIED_COMPANY to isNeedVerification
                )
            }
        }
    }
}
