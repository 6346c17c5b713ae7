/*
 * Shows the channel list screen for a Moxy presenter, which decides what to show and calls back
 * through the view methods below. Those methods push data into the adapter, toggle the empty view
 * and drive the refresh spinner. Scrolling the RecyclerView feeds PaginationListener, which passes
 * each new offset to presenter.loadMore while the fragment is resumed. Pull-to-refresh calls
 * presenter.refresh, and tapping a row navigates to that channel's detail screen by id.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentChannelListBinding
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_channel_list)
class ChannelListFragment : BaseFragmentView(), ChannelListView {

    @Inject
    lateinit var presenterProvider: Provider<ChannelListPresenter>

    override val presenter: ChannelListPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding: FragmentChannelListBinding by FragmentViewBindingPropertyDelegate {
        // The binding finds the layout root by id inside the fragment's view, so it is only usable
        // once that view exists.
        FragmentChannelListBinding.bind(requireView().findViewById<View>(R.id.fragment_channel_list_layout))
    }

    /**
     * The listener lives as long as the fragment, not its view. Its offset therefore outlasts view
     * recreation unless it is reset.
     */
    internal val paginationListener: PaginationListener by lazy { PaginationListener() }

    private val adapter: ChannelListAdapter by lazy {
        ChannelListAdapter { channel ->
            findNavController().navigate(ChannelListFragmentDirections.openChannelDetailScreen(channel.id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is set before anything in the
        // superclass can ask for the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The collection is launched in the view's scope but repeats on the fragment's lifecycle.
        // loadMore is called only while the fragment is resumed, and the block restarts on each
        // resume.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ChannelListFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { presenter.loadMore(it) }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Resetting here lets a recreated view start paging from the beginning rather than from an
        // old offset.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(paginationListener)
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun showChannels(isRefresh: Boolean, channels: List<Channel>) {
        // When isRefresh is true, the adapter's contents are replaced by channels. Otherwise the
        // page goes through updateItems.
        when {
            isRefresh -> adapter.setItems(channels)
            !isRefresh -> adapter.updateItems(channels)
        }
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun updateItem(channel: Channel) {
        adapter.updateItem(channel)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // The info text and the empty view are always shown opposite each other.
        binding.textViewChannelInfo.visibleIf(!visible)
        binding.emptyView.visibleIf(visible)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * This public entry point forwards search text to the presenter.
     */
    fun onQueryChanged(text: String) {
        presenter.onQueryChanged(text)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChannelListFragment = ChannelListFragment()
    }
}
