/*
 * Loads currencies from the REST currency service on the IO dispatcher into one list and feeds
 * that list to a CurrencySelectionAdapter, which is built on the first successful load and
 * afterwards only updated. Searches reload the list by query, and when showWithoutConvert is false
 * a synthetic entry is placed in front. Adapter selections are forwarded to the view.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.common.CurrencyEntity
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.CurrencySelectionAdapter
import com.dortevel.android.presentation.interfaces.common.OnCurrencySelectionListener
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.CurrencySelectionView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CurrencySelectionPresenter(private val showWithoutConvert: Boolean) :
    BaseSimpleSearchPresenter<CurrencySelectionView>(),
    OnItemSelectionListener<CurrencyEntity>,
    OnCurrencySelectionListener {

    /**
     * Read only when the adapter is first built, so setting it after the first successful load
     * changes no preselection.
     */
    private var selectedCurrency: String? = null
    private var adapter: CurrencySelectionAdapter? = null
    /**
     * Cleared and refilled in place on every search; this same list object is passed to the
     * adapter.
     */
    private var currencies: MutableList<CurrencyEntity> = mutableListOf()

    init {
        searchCurrency()
    }


    override fun onItemClick(item: CurrencyEntity, selected: Boolean) {
        item.toString()
    }

    override fun tryToSearchByQuery(query: String) {
        viewState.hideErrorView()
        searchCurrency(query)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        // Hides the empty view so only the error view shows.
        viewState.changeVisibilityEmptyView(false)
        viewState.showErrorView()
    }

    fun setLastSelection(selectedCurrency: String) {
        this.selectedCurrency = selectedCurrency
    }

    fun searchCurrency(query: String? = null) {
        presenterScope.launch {
            try {
                // Emptied before the request, so after a failure the list stays empty until a
                // later search succeeds.
                currencies.clear()
                viewState.showProgress()
                val results = withContext(Dispatchers.IO) {
                    restApi.currencyService.findCurrency(query)
                }.results.map {
                    CurrencyEntity.fromDto(it)
                }
                if (showWithoutConvert) {
                    currencies.addAll(results)
                } else {
                    // The "without conversion" entry goes first in the list
                    currencies.addAll(results.toMutableList().apply {
                        val currency = CurrencyEntity().apply {
                            this.id = "currency_without_convert"
                            this.code = "Без конвертации"
                        }
                        add(0, currency)
                    })
                }
                onSuccessLoad()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun onSuccessLoad() {
        viewState.hideProgress()
        if (adapter == null) {
            // With selectedCurrency "EUR" and an entity whose code is "EUR", currencyId becomes
            // that entity's id.hashCode(); no match or no saved code gives null.
            val currencyId: Int? = if (selectedCurrency != null) {
                currencies.find { it.code == selectedCurrency }?.id?.hashCode()
            } else {
                null
            }

            adapter = CurrencySelectionAdapter(currencies, currencyId, this@CurrencySelectionPresenter)
            viewState.setupAdapter(adapter!!)
        } else {
            adapter!!.updateAdapter(currencies)
        }
        // With showWithoutConvert false the synthetic entry makes the list non-empty here.
        viewState.changeVisibilityEmptyView(currencies.isEmpty())
    }

    override fun onCurrencySelected(currency: CurrencyEntity, selected: Boolean) {
        viewState.onCurrencySelected(currency, selected)
    }
}
