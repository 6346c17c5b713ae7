/*
 * Shows the chats of one order in a pull-to-refresh list, driven by a Moxy presenter. The
 * presenter comes from a Dagger provider, so injection has to run before it is first requested.
 * onCreateView passes it the order status and workspace ids from the navigation args. The
 * presenter then calls back through ChatsView to set the subtitle, fill the list, toggle the
 * refresh spinner and open a chat. A tapped row is sent to the presenter by chat id, and the
 * fragment navigates only when openChatScreen is called.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.ChatRealm
import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.databinding.FragmentChatsBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.interfaces.OnItemClickListener
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_chats)
class ChatsFragment : BaseFragmentView(), ChatsView, OnItemClickListener<ChatRealm> {
    @Inject
    lateinit var presenterProvider: Provider<ChatsPresenter>
    /**
     * moxyPresenter keeps the presenter across configuration changes and asks the provider for a
     * new one only when none is stored.
     */
    override val presenter: ChatsPresenter by moxyPresenter { presenterProvider.get() }

    // биндинг строится от корневого swipeRefreshLayout
    private val binding: FragmentChatsBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentChatsBinding.bind(requireView().findViewById(R.id.swipeRefreshLayout))
    }
    private val args by navArgs<ChatsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because Moxy can create the presenter there, and
        // presenterProvider must already be set by then.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ids are handed over before super.onCreateView, so the presenter already has them
        // when the view is built and set up.
        presenter.setArgs(args.orderStatusId, args.workspaceId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?){
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override fun setupSubTitle(title: String) {
        mainActivity?.supportActionBar?.subtitle = title
    }

    override fun loadChats(chats: List<ChatResponseRealm>) {
        // Each load builds a new adapter instead of updating the old one, and this fragment is
        // passed in as the row click listener.
        binding.rvChats.adapter = ChatAdapter(chats, this)
    }

    override fun openChatScreen(orderStatusId: Int, chatId: Int) {
        findNavController().navigate(
            ChatsFragmentDirections.actionNavChatsToNavChat(
                orderStatusId,
                chatId
            )
        )
    }

    override fun showProgress() {
        super.showProgress()
        // Setting isRefreshing shows the spinner for loads that the code starts, not only for pull
        // gestures.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onItemClick(item: ChatRealm) {
        presenter.onChatClick(item.id)
    }
}
