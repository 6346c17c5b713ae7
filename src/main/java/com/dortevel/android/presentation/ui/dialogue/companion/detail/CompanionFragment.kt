/*
 * Shows a companion's name, email and phone from a ChannelChat that the presenter pushes, and
 * turns taps into email or call choosers and long presses into clipboard copies. onCreate injects
 * dependencies, and then onResume hands the nav-arg channelChatId to the presenter, which answers
 * through the CompanionView callbacks. showCompanionInfo stores the chat's update permission in
 * the contextMenu LiveData, and onPrepareOptionsMenu reads it to show or hide the edit item. Edit,
 * contact-creation and channel-detail navigation go through the nav controller with generated
 * directions.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import com.dortevel.android.databinding.FragmentCompanionBinding

@Layout(layoutId = R.layout.fragment_companion)
class CompanionFragment : BaseFragmentView(),
    CompanionView {
    /**
     * Filled by App.appComponent.inject in onCreate; the moxyPresenter delegate calls get() only
     * when it needs a new presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<CompanionPresenter>

    override val presenter: CompanionPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so presenterProvider is already set if the
        // presenter is created during the base class's creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this the fragment receives no options-menu callbacks, so the edit item would
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the presenter gets the id again whenever
        // the screen returns to the foreground.
        presenter.setArgs(args.channelChatId)
    }

    /**
     * Binds the inner view with id fragment_companion_layout through requireView(), so it can only
     * be used while the fragment's view exists.
     */
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentCompanionBinding.bind(
            requireView().findViewById<View>(R.id.fragment_companion_layout)
        )
    }

    /**
     * Stays null until the first showCompanionInfo call.
     */
    private val contextMenu = MutableLiveData<CompanionContextMenu>()

    private val args: CompanionFragmentArgs by navArgs()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.companion_action_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Before any value arrives the item keeps the visibility it was inflated with.
        contextMenu.value?.let { context ->
            menu.findItem(R.id.open_edit_screen)?.isVisible = context.canOpenEditScreen
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the edit item is handled here; the base class gets every other item.
        return if (item.itemId == R.id.open_edit_screen) {
            CompanionFragmentDirections.openCompanionFormScreen(args.channelChatId)
                .run { findNavController().navigate(this) }
            // Returning true marks the selection as consumed.
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Both buttons only forward to the presenter; for contact creation it replies through
        // openContactCreationScreen.
        binding.buttonAddToContact.setOnClickListener { presenter.openContactCreation() }
        binding.buttonRequestContactInfo.setOnClickListener { presenter.requestContactInfo() }
    }

    override fun showCompanionInfo(channelChat: ChannelChat) {
        binding.run {
            // The contact-info request button is hidden for EMAIL channels and shown for every
            // other kind.
            buttonRequestContactInfo.visibleIf(channelChat.channelKind != ChannelKind.EMAIL)
            textViewFullName.text = channelChat.firstName.orElse("-")
            textViewEmail.apply {
                text = channelChat.email.orElse("-")
                // The variant colour is used when an email exists and the plain primary colour
                // when it is null.
                setTextColor(
                    requireContext().getColorFromAttr(
                        if (channelChat.email != null) R.attr.textColorPrimaryVariant
                        else R.attr.textColorPrimary
                    )
                )
                // The click does nothing when the chat has no email.
                setOnClickListener {
                    channelChat.email?.let { email ->
                        startActivity(
                            Intent.createChooser(
                                Intents.EmailIntent(
                                    arrayOf(email)
                                ).newIntent(),
                                getString(R.string.common_send_email)
                            )
                        )
                    }
                }
                // Returning true even when email is null consumes the long press, so a normal
                // click does not fire after it.
                setOnLongClickListener {
                    channelChat.email?.let { email ->
                        copyToTheClipboard(email) { snackBarLong("Email скопирован в буфер обмена") }
                    }
                    true
                }
            }
            textViewPhoneNumber.apply {
                text = channelChat.phone.orElse("-")
                // Same colour rule as the email, with the condition reversed: null phone gives the
                // primary colour.
                setTextColor(
                    requireContext().getColorFromAttr(
                        if (channelChat.phone == null) R.attr.textColorPrimary
                        else R.attr.textColorPrimaryVariant
                    )
                )
                // The click does nothing when the chat has no phone number.
                setOnClickListener {
                    channelChat.phone?.let { phoneNumber ->
                        startActivity(
                            Intent.createChooser(
                                Intents.CallIntent(phoneNumber).newIntent(),
                                getString(R.string.common_make_call)
                            )
                        )
                    }
                }

                // Copies the number and shows a long snackbar; always consumes the long press.
                setOnLongClickListener {
                    channelChat.phone?.let { phoneNumber ->
                        copyToTheClipboard(phoneNumber) { snackBarLong("Телефон скопирован в буфер обмена") }
                    }
                    true
                }
            }
            // setValue stores the value within this call, before the menu is invalidated.
            contextMenu.setValue(
                CompanionContextMenu(
                    canOpenEditScreen = channelChat.permissions.canUpdateChannelChat
                )
            )
            // Forces onPrepareOptionsMenu to run again so the edit item follows the permission
            // just stored.
            activity?.invalidateOptionsMenu()
        }
    }

    override fun openContactCreationScreen(channelChat: ChannelChat) {
        // The generated directions carry a title string, and the mode and chat are set on them
        // before navigating.
        CompanionFragmentDirections.openContactCreationScreen("Добавить контакт").apply {
            requestMode = ContactCreateMode.CREATE_FROM_CHANNEL_CHAT
            this.channelChat = channelChat
            findNavController().navigate(this)
        }
    }

    override fun openChannelChatDetailScreen(channelChat: ChannelChat) {
        CompanionFragmentDirections.openChannelChatDetailScreen().run {
            findNavController().navigate(this)
        }
    }

    /**
     * Both progress callbacks go straight to the base class's progress dialog.
     */
    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }
}
