/*
 * Shows a form for adding a service to an order negotiation: name, price type, quantity, price and
 * price with VAT. Each input reports its text to the presenter from its focus-change and done-key
 * callbacks, and editing a field clears that field's error. The presenter's screen state flows
 * back through one observe call per property. These calls fill the inputs and the VAT labels, set
 * the currency suffix and place validation errors. The presenter comes from an injected provider,
 * so injection has to happen before the presenter is first read.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderNegotiationServiceCreateBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.onDoneClick
import com.dortevel.components.ext.view.onFocusChanged
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.fragment_order_negotiation_service_create)
class OrderNegotiationServiceFragment : BaseFragmentView(), OrderNegotiationServiceView {

    @Inject
    lateinit var presenterProvider: Provider<OrderNegotiationServicePresenter>

    /**
     * Moxy creates the presenter lazily through the provider, which is only set once onCreate has
     * run the injection.
     */
    override val presenter: OrderNegotiationServicePresenter by moxyPresenter {
        presenterProvider.get()
    }

    // Binds to the content layout inside the fragment's root view
    private val binding: FragmentOrderNegotiationServiceCreateBinding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentOrderNegotiationServiceCreateBinding.bind(fragment.requireView().findViewById(R.id.contentLayout))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injection runs before super.onCreate so that presenterProvider is already set when
        // the base class starts its lifecycle and may request the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            // tilPrice reports to onPriceChanged, and tilPriceWithVat reports to
            // onTotalPriceChanged.
            onInputChanged(tilServiceName) { presenter.onNameChanged(it) }
            onInputChanged(tilPriceType) { presenter.onPriceTypeChanged(it) }
            onInputChanged(tilPrice) { presenter.onPriceChanged(it) }
            onInputChanged(tilQuantity) { presenter.onQuantityChanged(it) }
            onInputChanged(tilPriceWithVat) { presenter.onTotalPriceChanged(it) }

            binding.mbNext.setOnClickListener {
                presenter.onSubmitClick()
            }

            // The error value pairs a field with a message, and only the input for that field gets
            // the message. For example, (QUANTITY, message) sets only tilQuantity.error. Errors on
            // other inputs stay until their own text changes, and a null value matches no branch.
            observe(screenState, OrderNegotiationServiceState::error) {
                if (it?.first == OrderNegotiationServiceState.Field.NAME) {
                    tilServiceName.error = it?.second
                }

                if (it?.first == OrderNegotiationServiceState.Field.PRICE_TYPE) {
                    tilPriceType.error = it?.second
                }

                if (it?.first == OrderNegotiationServiceState.Field.QUANTITY) {
                    tilQuantity.error = it?.second
                }

                // The PRICE_WITHOUT_VAT error is shown on tilPrice, the editable price input.
                if (it?.first == OrderNegotiationServiceState.Field.PRICE_WITHOUT_VAT) {
                    tilPrice.error = it?.second
                }

                if (it?.first == OrderNegotiationServiceState.Field.PRICE_TOTAL) {
                    tilPriceWithVat.error = it?.second
                }
            }

            observe(screenState, OrderNegotiationServiceState::name) {
                tilServiceName.editText?.setText(it)
            }

            observe(screenState, OrderNegotiationServiceState::priceType) {
                tilPriceType.editText?.setText(it)
            }

            observe(screenState, OrderNegotiationServiceState::quantity) {
                tilQuantity.editText?.setText(it)
            }

            observe(screenState, OrderNegotiationServiceState::price) {
                tilPrice.editText?.setText(it)
            }

            // The VAT, the VAT amount and the price without VAT are shown in plain text views, so
            // the user cannot edit them here.
            observe(screenState, OrderNegotiationServiceState::priceVat) {
                tvPriceVat.text = it
            }

            observe(screenState, OrderNegotiationServiceState::priceWithoutVat) {
                tvPriceWithoutVat.text = it
            }

            observe(screenState, OrderNegotiationServiceState::vat) {
                tvVat.text = it
            }

            observe(screenState, OrderNegotiationServiceState::priceTotal) {
                tilPriceWithVat.editText?.setText(it)
            }

            observe(screenState, OrderNegotiationServiceState::currency) {
                // Both price inputs use the same currency as their suffix.
                tilPriceWithVat.suffixText = it
                tilPrice.suffixText = it
            }
        }
    }

    override fun goBack() {
        // Does nothing if the fragment is no longer attached to an activity.
        this.activity?.onBackPressed()
    }

    /**
     * Typing only clears the error. The value reaches the presenter when the focus-change or done
     * callback fires. A focus change and a done press can both report the same text.
     */
    private fun onInputChanged(layout: TextInputLayout, action: (String) -> Unit) {
        layout.editText?.afterTextChanged {
            layout.clearError()
        }
        layout.editText?.onFocusChanged {
            action(it)
        }
        layout.editText?.onDoneClick {
            action(it)
        }
    }
}
