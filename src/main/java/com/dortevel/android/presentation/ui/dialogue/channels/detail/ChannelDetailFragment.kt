/*
 * Shows one channel's details and lets the user switch its notify and active flags. A moxy
 * presenter, built from an injected provider, gets the channel id from navigation arguments in
 * onCreate. It then calls back through ChannelDetailView to fill the views, set switch states and
 * show or hide progress. Switch changes go back to the presenter through changeNotify and
 * changeIsActive.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentChannelDetailBinding
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_channel_detail)
class ChannelDetailFragment: BaseFragmentView(), ChannelDetailView {

    @Inject
    lateinit var presenterProvider: Provider<ChannelDetailPresenter>
    /**
     * The presenter comes from the injected provider, so presenterProvider must be set before
     * anything first reads presenter.
     */
    override val presenter by moxyPresenter {
        presenterProvider.get()
    }

    // Binds to the layout root found by id inside the fragment's view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentChannelDetailBinding.bind(requireView().findViewById<View>(R.id.fragment_channel_detail_layout))
    }
    private val args: ChannelDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs ahead of super.onCreate so the provider is ready before the presenter
        // delegate can use it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Passes the channel id from the navigation arguments to the presenter.
        presenter.setArgs(args.channelId)
    }

    override fun showChannelInfo(channel: Channel) {
        binding.textViewChannelName.text = channel.name
        binding.textViewChannelSource.text = channel.displaySource
        binding.switchChannelNotify.isChecked = channel.notify
        // Both switches still show their current values but are disabled unless
        // permissions.canUpdateChannel is true.
        binding.switchChannelNotify.isEnabled = channel.permissions.canUpdateChannel
        binding.switchChannelEnabled.isChecked = channel.isActive
        binding.switchChannelEnabled.isEnabled = channel.permissions.canUpdateChannel

        // The listeners are attached only after the initial isChecked values are set, so filling
        // the views does not report changes to the presenter.
        binding.switchChannelNotify.setOnCheckedChangeListener { _, isChecked ->
            presenter.changeNotify(isChecked)
        }

        binding.switchChannelEnabled.setOnCheckedChangeListener { _, isChecked ->
            presenter.changeIsActive(isChecked)
        }
    }

    override fun setNotifyValue(value: Boolean) {
        binding.switchChannelNotify.isChecked = value
    }

    override fun setIsActiveValue(value: Boolean) {
        binding.switchChannelEnabled.isChecked = value
    }

    override fun showProgress() {
        // Uses the base fragment's progress dialog.
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }
}
