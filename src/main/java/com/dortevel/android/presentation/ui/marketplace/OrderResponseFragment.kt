/*
 * Shows a form for responding to a marketplace order: a comment, an optional price with price type
 * and currency, and attached files. The fragment reads the order id from its arguments and hands
 * it to a Moxy presenter. It then forwards each field change, switch toggle and click to that
 * presenter. The presenter drives the screen back through OrderResponseView by filling the price
 * fields, showing progress and opening the order details screen. The view binding lives in a
 * holder tied to the view lifecycle, and the attach-files views are handed to the base fragment
 * through overridden properties.
 */
package com.dortevel.android.presentation.ui.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.FragmentOrderResponseBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.marketplace.OrderResponsePresenter
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.CurrencySelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.orders.OrderResponseView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

class OrderResponseFragment : BaseAttachFilesFragment(), OrderResponseView {

    @Inject
    lateinit var presenterProvider: Provider<OrderResponsePresenter>
    override val presenter: OrderResponsePresenter by moxyPresenter { presenterProvider.get() }

    /**
     * The binding is created in onCreateView against viewLifecycleOwner, so binding and the views
     * read through it are only usable while the fragment's view exists.
     */
    private val bindingHolder = ViewBindingHolder<FragmentOrderResponseBinding>()
    internal val binding: FragmentOrderResponseBinding
        get() = bindingHolder.binding

    /**
     * These getters point the base attach-files fragment at the views of the included
     * attaching-files layout.
     */
    override val filesContainer: RecyclerView
        get() = binding.layoutAttachingFiles.filesContainer

    override val btnAddFiles: View
        get() = binding.layoutAttachingFiles.btnAddFiles

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set if the
        // moxyPresenter delegate asks for the presenter during the superclass's creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingHolder.createView(viewLifecycleOwner) {
        FragmentOrderResponseBinding.inflate(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // A missing or non-numeric argument falls back to 0, so "42" gives 42 and "abc" gives 0.
        val orderId = arguments?.getString("orderId")?.toIntOrNull() ?: 0
        presenter.setOrderId(orderId)

        setupComment()
        setupCost()

        // The switch both shows or hides the price block and tells the presenter whether a price
        // is included.
        binding.switchPrice.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            binding.llPrice.visibleIf(isChecked)
            presenter.onPriceCheckedChange(isChecked)
        }

        binding.layoutAttachingFiles.btnAddFiles.setOnClickListener {
            presenter.onAddFilesClick()
        }

        binding.mbNext.setOneOnClickListener {
            presenter.onSubmit()
        }
    }

    override fun setupWorkspaces(workspaces: List<String>) {
    }

    override fun setupPrice(price: String) {
        binding.etPrice.editText?.setText(price)
    }

    override fun setupPriceType(priceType: String) {
        binding.etPriceType.editText?.setText(priceType)
    }

    override fun setupCurrency(currency: String) {
        binding.tvCurrency.editText?.setText(currency)
    }

    override fun openOrderScreen(orderId: Int, workspaceId: Int) {
        // Both ids are passed as strings because the generated direction takes string arguments.
        val direction = OrderResponseFragmentDirections.actionNavOrderRespondToNavMarketplaceOrderDetails(
            orderId.toString(),
            workspaceId.toString()
        )
        findNavController().navigate(direction)
    }

    /**
     * Progress is shown and hidden with the base fragment's dialog.
     */
    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = hideProgressDialog()

    private fun setupComment() {
        binding.tilDescription.editText?.onTextChanged {
            presenter.onCommentChanged(it)
        }
    }

    private fun setupCost() {
        binding.etPrice.editText?.onTextChanged {
            presenter.onPriceChanged(it)
        }
        binding.etPriceType.editText?.afterTextChanged {
            presenter.onPriceTypeChanged(it)
        }
        binding.tvCurrency.setOnClickListener {
            CurrencySelectionDialog()
                .onCurrencySelected { currency, isChecked ->
                    presenter.onCurrencySelected(currency, isChecked)
                    // The chosen currency's code is mirrored into the field, or the field is
                    // cleared when the code is null. isChecked is passed to the presenter
                    // unchanged.
                    binding.tvCurrency.editText?.setText(currency.code.orEmpty())
                }
                .show(childFragmentManager, null)
        }

        // Push the initial price type to the presenter
        presenter.onPriceTypeChanged(binding.etPriceType.editText?.text.toString())
    }
}
