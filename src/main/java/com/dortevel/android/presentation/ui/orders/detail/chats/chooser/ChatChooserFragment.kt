/*
 * Shows the chat kinds available for an order and forwards every user action to a Moxy presenter
 * as a ChatChooserView.Action. The presenter answers through applyState, which fills the list,
 * toggles the refresh spinner or shows an error snackbar, and through applyEvent, which navigates,
 * opens the channel chat picker or refreshes one row. The presenter is built from an injected
 * Provider, so injection has to finish before anything touches it. The order arguments come from
 * navigation args and are handed to the presenter once, in onCreate.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.chooser

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderChatChooserBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionDialog
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_order_chat_chooser)
class ChatChooserFragment : BaseFragmentView(), ChatChooserView {

    @Inject
    lateinit var presenterProvider: Provider<ChatChooserPresenter>

    private val args by navArgs<ChatChooserFragmentArgs>()

    /**
     * Reading this before injection would hit an uninitialized lateinit presenterProvider and
     * throw.
     */
    override val presenter: ChatChooserPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * The binding is taken from a child view with the layout's root id, so it only works once the
     * fragment view exists; requireView throws before that.
     */
    private val binding: FragmentOrderChatChooserBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentOrderChatChooserBinding.bind(requireView().findViewById(R.id.fragment_order_chat_chooser_layout))
    }

    /**
     * Lazy, so a single adapter is created on first use and its row callbacks feed actions to the
     * presenter.
     */
    private val adapter by lazy {
        ChatChooserAdapter(
            onItemClick = { chatType ->
                presenter.handleAction(ChatChooserView.Action.NavigateTo(chatType))
            },
            onChangeDialogueClick = { chatType ->
                presenter.handleAction(ChatChooserView.Action.ChangeChannelChat(chatType))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setArgs, so that presenterProvider is set
        // before the presenter is first requested.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Only orderStatusId is converted to Long here; navigation below passes the raw argument
        // values.
        presenter.setArgs(
            args.orderStatusId.toLong(),
            args.chatId,
            args.orderStatusContactId,
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                presenter.handleAction(ChatChooserView.Action.Refresh)
            }
            recyclerView.adapter = adapter
        }
    }

    override fun applyState(state: ChatChooserView.State) {
        when (state) {
            is ChatChooserView.State.ShowChats -> adapter.setItems(state.chats)
            is ChatChooserView.State.Loading -> binding.swipeRefreshLayout.isRefreshing = state.show
            is ChatChooserView.State.Error -> snackBarLong(state.message)
        }
    }

    override fun applyEvent(event: ChatChooserView.Event) {
        when (event) {
            is ChatChooserView.Event.NavigateToChatScreen -> {
                // The destination gets this screen's own orderStatusId and chatId, not anything
                // from the event.
                findNavController().navigate(
                    ChatChooserFragmentDirections.actionNavOrderDetailsToNavChat(
                        args.orderStatusId,
                        args.chatId,
                    )
                )
            }

            is ChatChooserView.Event.NavigateToChanelChatScreen -> {
                findNavController().navigate(
                    ChatChooserFragmentDirections.actionNavOrderDetailsToNavChannelChat()
                )
            }

            is ChatChooserView.Event.OpenChannelChatSelectionDialog -> {
                // When dialogDelegate is null, no dialog appears and no selection reaches the
                // presenter.
                dialogDelegate?.showFragmentDialog(
                    childFragmentManager,
                    ChannelChatSelectionDialog.createDialog(
                        workspaceId = event.workspaceId,
                        isMultiSelection = event.isMultiSelection,
                        selectionIds = event.selectionIds,
                        queryMap = event.queryMap,
                    ).onItemSelected { selectedItem, byUser ->
                        presenter.handleAction(
                            ChatChooserView.Action.SetChannelChat(
                                event.kind,
                                selectedItem,
                                byUser,
                            )
                        )
                    }
                )
            }

            is ChatChooserView.Event.UpdateChatItem -> {
                // Only the matching row is replaced, instead of resetting the whole list.
                adapter.updateItem(event.chat)
            }
        }
    }
}
