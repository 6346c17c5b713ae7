/*
 * Shows a marketplace filter form and sends every user action to a Moxy presenter, which decides
 * what to show and calls back through the MarketplaceFilterView methods. setupView inflates the
 * binding and wires the click, switch and text listeners. Tapping the side or date item asks the
 * presenter, which answers with openIsCustomer or openDateEndSelector; those click the hidden
 * spinner so its dropdown opens, and the chosen enum goes back to the presenter. Price text goes
 * to the presenter on each change, and values come back through setupPriceStart and setupPriceEnd.
 * The reset menu item and back navigation also report to the presenter.
 */
package com.dortevel.android.presentation.ui.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.databinding.ActivityMarketplaceFilterBinding
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.enums.FilterType
import com.dortevel.android.domain.enums.orders.FilterDateItem
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFilterPresenter
import com.dortevel.android.presentation.ui.base.BaseFilterActivity
import com.dortevel.android.presentation.ui.notifications.RegionMultiSelectionDialog
import com.dortevel.android.presentation.view.filters.MarketplaceFilterView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visible
import moxy.ktx.moxyPresenter
import java.util.Calendar

class MarketplaceFilterActivity : BaseFilterActivity(), MarketplaceFilterView {
    /**
     * The moxyPresenter delegate creates the presenter once and keeps it while the activity is
     * recreated, so filter state survives rotation.
     */
    override val presenter: MarketplaceFilterPresenter by moxyPresenter { MarketplaceFilterPresenter() }

    /**
     * This is assigned only in setupView, so any view callback that runs before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMarketplaceFilterBinding

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityMarketplaceFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run after the binding is assigned, because it reads the date fields from the
        // binding.
        setupDateFields()
        binding.itemSide.setOnClickListener {
            presenter.onSideClick()
        }
        binding.itemDateEnd.setOnClickListener {
            presenter.onDateItemClick()
        }

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_home)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.btnShowResult.setOnClickListener {
            presenter.applyFilter()
        }
        binding.itemCategory.setOnClickListener {
            presenter.onCategoryClick()
        }
        binding.itemRegions.setOnClickListener {
            presenter.onRegionClick()
        }
        binding.switchOnlyIsRated.setOnCheckedChangeListener { _, isRated ->
            presenter.changeIsRated(isRated)
        }

        // A numeric decimal keyboard limits what users usually type, but the presenter still
        // receives the raw string.
        binding.tilPriceStart.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.tilPriceFinish.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        binding.tilPriceStart.editText?.onTextChanged {
            presenter.changePriceStart(it)
        }
        binding.tilPriceFinish.editText?.onTextChanged {
            presenter.changePriceEnd(it)
        }
    }

    private fun setupDateFields() {
        // Each date field is disabled for typing and given a ripple background, so it behaves like
        // a button that starts the presenter's date flow.
        arrayOf(
            binding.tilStart.editText,
            binding.tilFinish.editText
        ).forEach { view ->
            view?.let { it.disable() }
            view?.setBackgroundResource(R.drawable.ripple_filter_date_field)
        }
        binding.tilStart.editText?.setOnClickListener { presenter.onDateStartClick() }
        binding.tilFinish.editText?.setOnClickListener { presenter.onDateEndClick() }
    }

    override fun openIsCustomer() {
        // Calling performClick on a Spinner opens its dropdown, which lets a plain item view act
        // as the trigger for a spinner the user does not tap.
        binding.spinnerSide.performClick()
    }

    override fun openDateEndSelector() {
        binding.spinnerDateEnd.performClick()
    }

    override fun openCalendar(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit) {

    }

    override fun setupIsRated(isRated: Boolean) {
        binding.switchOnlyIsRated.isChecked = isRated
    }

    override fun setupDateEndSelector(selectedItem: FilterDateItem?) {
        // The labelled receiver is needed because inside with(spinnerDateEnd), this is the
        // spinner; getItem and getPosition still resolve to the adapter.
        with(ArrayAdapter<FilterDateItem>(this, R.layout.item_filter_date_spinner)) arrayAdapter@{
            addAll(FilterDateItem.values().toList())

            with(binding.spinnerDateEnd) {
                adapter = this@arrayAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) = Unit
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        // A Spinner reports a selection when it is first laid out and after
                        // setSelection. The presenter therefore also receives the initial or
                        // restored item, not only choices the user makes.
                        getItem(position)?.let(presenter::onFilterItemSelected)
                    }
                }
                // The adapter holds every enum value in declaration order, so the position equals
                // the ordinal; an item with ordinal 2 selects row 2. If the value is null, the
                // default first row stays selected.
                selectedItem?.let { setSelection(getPosition(it)) }
            }
        }
    }

    override fun setupCustomerTypeSelector(customerType: CustomerType?) {
        with(ArrayAdapter<CustomerType>(this, R.layout.item_filter_date_spinner)) arrayAdapter@{
            addAll(CustomerType.values().toList())

            with(binding.spinnerSide) {
                adapter = this@arrayAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(p0: AdapterView<*>?) = Unit
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        getItem(position)?.let(presenter::onCustomerTypeSelected)
                    }
                }
                // The same position-by-ordinal rule applies to CustomerType as to the date
                // spinner.
                customerType?.let { setSelection(getPosition(it)) }
            }
        }
    }


    override fun setupDateFilterItem(selectedItem: FilterDateItem?) {
       // A null selection leaves the text already shown in the item unchanged.
       selectedItem ?: return
        binding.itemDateEnd.editText?.setText(selectedItem.toString())
    }

    override fun setupCustomerTypeFilterItem(customerType: CustomerType?) {
        customerType ?: return
        binding.itemSide.editText?.setText(customerType.toString())
    }

    override fun showDateFields() {
        listOf(binding.tilStart, binding.tilFinish).forEach {
            it.visible()
        }
    }

    override fun hideDateFields() {
        listOf(binding.tilStart, binding.tilFinish).forEach {
            it.gone()
        }
    }

    override fun setupDateStart(dateStart: Calendar?) {

    }

    override fun setupDateEnd(dateEnd: Calendar?) {

    }

    override fun setupPriceStart(priceStart: String?) {
        // A null value clears the field, since it is written as an empty string.
        binding.tilPriceStart.editText?.setText(priceStart ?: "")
    }

    override fun setupPriceEnd(priceEnd: String?) {
        binding.tilPriceFinish.editText?.setText(priceEnd ?: "")
    }

    override fun openCategorySelectionDialog(filterType: FilterType) {

    }

    override fun openRegionSelectionDialog(filterType: FilterType) {
        // The dialog is shown without a tag.
        RegionMultiSelectionDialog().show(supportFragmentManager, null)
    }

    override fun setupSelectedCategories(categories: List<CategoryRealm>) {

    }

    override fun setupSelectedRegions(regions: List<RegionEmployeeBean>) {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reset_filter, menu)
        // The reset item is inflated first; the super result then decides whether the menu is
        // displayed.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The reset item clears the selections; every other item goes to the base handler.
        return if (item.itemId == R.id.resetFilter) {
            presenter.onResetFilterClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun goBack() {
        // This calls super directly, so the onBackPressed override below does not run and the
        // presenter is not notified a second time when it asks to leave.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The presenter hears about a user back press only after the activity has already handled
        // it.
        presenter.onBackPressed()
    }

    override fun clearFilters() {
        // This only shows a confirmation on the content root and does not change any fields
        // itself.
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.filter_has_cleared), Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * The intent carries no extras; the filter state comes from the presenter.
         */
        fun newIntent(context: Context) = Intent(context, MarketplaceFilterActivity::class.java)
    }
}
