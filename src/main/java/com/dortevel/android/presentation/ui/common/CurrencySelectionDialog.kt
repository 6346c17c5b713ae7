/*
 * A bottom sheet that lets the user pick a currency from a list driven by a presenter, with a
 * search field that narrows that list. The presenter is built with showWithoutConvert and receives
 * any preselected code before the view is inflated. The presenter then calls back into
 * setupAdapter, changeVisibilityEmptyView and onCurrencySelected. A pick goes to two listeners in
 * turn: the entity callback set by onCurrencySelected(action), then the code callback set by
 * onCurrencyValueSelected. The sheet then dismisses itself. Both listeners start as no-ops, so an
 * unset one does nothing.
 */
package com.dortevel.android.presentation.ui.common

import android.app.Activity
import android.os.Bundle
import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortevel.android.data.database.common.CurrencyEntity
import com.dortevel.android.databinding.DialogCurrencySelectionBinding
import com.dortevel.android.presentation.adapter.common.CurrencySelectionAdapter
import com.dortevel.android.presentation.presenter.common.CurrencySelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.common.CurrencySelectionView
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onScrollChanged
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.selector.CurrencySelectorInterface
import java.util.ArrayList
import moxy.ktx.moxyPresenter

class CurrencySelectionDialog(private val selectedCurrency: String?=null, private val showWithoutConvert:Boolean=true) : BaseBottomSheetDialog(),
    CurrencySelectionView, CurrencySelectorInterface {

    override val presenter: CurrencySelectionPresenter by moxyPresenter {
        CurrencySelectionPresenter(showWithoutConvert)
    }

    /**
     * Reads through bindingHolder, which createView fills in onCreateView and ties to
     * viewLifecycleOwner.
     */
    private val binding get() = bindingHolder.binding
    private var bindingHolder = ViewBindingHolder<DialogCurrencySelectionBinding>()

    private var onItemSelected: (CurrencyEntity, Boolean) -> Unit = { _, _ -> }

    private var onCurrencySelected: (String, Boolean) -> Unit = { _, _ -> }


    /**
     * Clears the background of the sheet's parent container so that only the inflated layout's own
     * background shows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preselected code reaches the presenter before the binding is created.
        selectedCurrency?.let {
            presenter.setLastSelection(selectedCurrency)
        }
        return bindingHolder.createView(viewLifecycleOwner) {
            DialogCurrencySelectionBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.errorLayout.errorView.setBackgroundResource(android.R.color.transparent)
        hideKeyboard(view, binding.searchLayout.etSearch)
        setupSearch()
    }

    override fun setupAdapter(adapter: CurrencySelectionAdapter) {
        binding.rvCurrency.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCurrency.adapter = adapter
        // Elevation follows the latest scroll delta: dy = 12 gives a 6 dp shadow, and dy = -3
        // gives 0f, even when the list is not back at the top.
        binding.rvCurrency.onScrollChanged { _, dy ->
            binding.header.elevation = if (dy > 0) 6.dpToPx() else 0f
        }
    }

    /**
     * Every empty-state update also hides the progress indicator.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.tvCurrencyEmpty.visibleIf(visible)
        hideProgress()
    }

    override fun onCurrencySelected(currency: CurrencyEntity, selected: Boolean) {
        onItemSelected(currency, selected)
        // A null code is passed on as an empty string.
        onCurrencySelected.invoke(currency.code ?: "", selected)
        dismiss()
    }

    /**
     * Returns the dialog so that it can be chained with show.
     */
    fun onCurrencySelected(action: (CurrencyEntity, Boolean) -> Unit): CurrencySelectionDialog {
        onItemSelected = action
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun setupSearch() {
        with(binding.searchLayout) {
            etSearch.afterTextChanged {
                // Blank text reloads through searchCurrency, and two or more characters send an
                // upper-cased query. For example, "eu" sends "EU", while a single character such
                // as "e" sends nothing and leaves the list as it was.
                if (it.isBlank()) presenter.searchCurrency()
                if (it.length >= 2) presenter.onQueryChanged(it.toUpperCase())
            }
            etSearch.setOnEditorActionListener { _, actionId, event ->
                var handled = false
                // Reacts to the IME send action or a hardware Enter key-down. It returns true only
                // for these, so other actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN
                ) {
                    if (etSearch.text.toString().isBlank()) presenter.searchCurrency()
                    // Applies the same two-character minimum as typing, and the keyboard is hidden
                    // only when a query is actually sent.
                    if (!etSearch.text.toString().isBlank() && (etSearch.text?.length ?: 0) >= 2) {
                        presenter.onQueryChanged(etSearch.text.toString().toUpperCase())
                        hideKeyboard()
                    }
                    handled = true
                }
                handled
            }
        }
    }

    private fun hideKeyboard() {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the focused view inside the dialog's own window, where the
        // search field lives.
        imm.hideSoftInputFromWindow(this@CurrencySelectionDialog.dialog!!.currentFocus?.windowToken, 0)
    }

    override fun showDialog(
        fragmentManager: FragmentManager,
        selectedId: ArrayList<Int>
    ) {
        // Shows the sheet without a fragment tag.
        show(fragmentManager, null)
    }
    /**
     * Returns this so that it can be chained, like onCurrencySelected(action).
     */
    override fun onCurrencyValueSelected(action: (String, Boolean) -> Unit): CurrencySelectorInterface {
        onCurrencySelected = action
        return this
    }
}
