/*
 * Lets the user choose whether a new order goes to a contractor or to a customer, then opens the
 * order creation screen. A tap passes the chosen OrderType to the presenter, which writes it into
 * the screen state. The fragment observes that field and navigates, carrying over the arguments it
 * was opened with.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderCreateChooserBinding
import com.dortevel.android.domain.enums.orders.OrderType
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_order_create_chooser)
class OrderCreateChooserFragment : BaseFragmentView(), OrderCreateChooserView {

    /**
     * A Provider is injected instead of the presenter, so a presenter is obtained only when the
     * moxyPresenter lambda runs.
     */
    @Inject
    lateinit var presenterProvider: Provider<OrderCreateChooserPresenter>

    override val presenter by moxyPresenter { presenterProvider.get() }
    private val binding: FragmentOrderCreateChooserBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentOrderCreateChooserBinding.bind(requireView().findViewById(R.id.fragment_order_create_chooser_layout))
    }
    private val args: OrderCreateChooserFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate: if the presenter is built there, presenterProvider would
        // still be unset and the lateinit read would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        binding.orderForContractor.setOnClickListener {
            presenter.onOrderTypeSelected(OrderType.TO_CONTRACTOR)
        }
        binding.orderForCustomer.setOnClickListener {
            presenter.onOrderTypeSelected(OrderType.TO_CUSTOMER)
        }
        // Runs with the selected type as it. Navigation is driven by presenter state here, not
        // directly by the click listeners.
        observe(screenState, OrderCreateChooserState::selectedOrderType) {
            findNavController().navigate(
                OrderCreateChooserFragmentDirections.openOrderCreateScreen(
                    it.screenTitle,
                    RequestMode.CREATE
                ).apply {
                    // Optional arguments are set after construction. Asset, contact and chat pass
                    // through unchanged from this screen's args; only orderType comes from the
                    // selection.
                    asset = args.asset
                    orderType = it
                    contactFullName = args.contactFullName
                    contactId = args.contactId
                    channelChat = args.channelChat
                }
            )
        }
    }
}
