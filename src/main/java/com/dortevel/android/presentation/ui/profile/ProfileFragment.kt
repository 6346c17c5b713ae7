/*
 * Shows a profile screen for a company, an individual or an employee, the type coming from
 * navigation arguments, and acts as the passive view of a presenter. setupView picks which fields
 * are visible for the type, and onResume hands the type, self flag and employee id to the
 * presenter. The presenter then calls back the setup methods to fill fields and the open methods
 * to navigate, while clicks on containers, the verify button and the edit item are forwarded to
 * it. Options menu state lives in fields (an edit-permission flag, a cached notification indicator
 * and its hide flag), so updates are reapplied whenever the menu is prepared again.
 */
package com.dortevel.android.presentation.ui.profile

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentProfileBinding
import com.dortevel.android.domain.entities.ui.Badge
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.team.BadgeAdapter
import com.dortevel.android.presentation.presenter.profile.ProfilePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.view.profile.ProfileView
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.tintList
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setCompoundDrawablesCompat
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class ProfileFragment : BaseFragmentView(), ProfileView {

    /**
     * Red-circle view found inside the notifications action view; null until onPrepareOptionsMenu
     * runs, so an earlier updateNotificationBadge call only records the hide flag.
     */
    private var notificationIndicator: FrameLayout? = null
    /**
     * Kept so each menu preparation reapplies the last badge state; false means the indicator is
     * shown until the presenter reports no notifications.
     */
    private var notificationIndicatorHide = false

    @Inject
    lateinit var presenterProvider: Provider<ProfilePresenter>

    private val binding: FragmentProfileBinding by viewBinding(CreateMethod.INFLATE)
    private val args by navArgs<ProfileFragmentArgs>()

    /**
     * Starts true, so the edit item is visible and enabled until setupEditPermission says
     * otherwise; it is only ever given a Boolean, which the non-null assertions in
     * onPrepareOptionsMenu rely on.
     */
    private val onMenuItemVisible = MutableLiveData(true)

    /**
     * Lazy because requireContext needs an attached fragment; it is built on first use. Soft
     * breaks become new lines, bare URLs become links that the link movement method makes
     * clickable, and strikethrough is parsed.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    /**
     * The factory lambda reads presenterProvider, so it can only run after injection in onCreate.
     */
    override val presenter: ProfilePresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because the presenter may be created during it and
        // presenterProvider is a lateinit property that stays unset until inject runs.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the presenter is given the arguments again
        // each time the screen returns to the foreground, for example after coming back from an
        // edit screen.
        presenter.setProfileType(args.profileType, args.isSelfProfile, args.employeeId)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Visibility depends only on the profile type argument, so the layout is arranged before
        // any profile data arrives.
        configureFragment(args.profileType)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_options_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit -> {
                presenter.onEditProfileClick()
                true
            }
            R.id.openNotifications -> {
                openNotifications()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openNotifications() {
        findNavController().navigate(R.id.nav_notifications)
    }

    /**
     * Runs again after each invalidateOptionsMenu, so both the badge state and the edit permission
     * are reapplied from the stored fields.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        menu.findItem(R.id.openNotifications)?.let { notificationsMenuItem ->
            val notificationIndicator =
                notificationsMenuItem.actionView?.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
            if (notificationIndicatorHide) {
                notificationIndicator.gone()
            } else {
                notificationIndicator.visible()
            }
            this.notificationIndicator = notificationIndicator

            notificationsMenuItem.isVisible = true
            // A menu item with its own action view does not send taps to onOptionsItemSelected, so
            // the tap is forwarded by hand.
            notificationsMenuItem.actionView?.setOnClickListener {
                onOptionsItemSelected(notificationsMenuItem)
            }
        }

        menu.findItem(R.id.edit)?.apply {
            // Hidden and disabled together from the same flag, so a hidden item cannot still be
            // triggered.
            isVisible = onMenuItemVisible.value!!
            isEnabled = onMenuItemVisible.value!!
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun setupHeadInfo(name: String, workspaceTitle: String?) {
        with(binding) {
            mtvName.text = name
            // Null or empty titles hide the view; the text is still assigned either way.
            mtvWorkspaceTitle.visibleIf(workspaceTitle.isNullOrEmpty().not())
            mtvWorkspaceTitle.text = workspaceTitle
        }
    }

    override fun setupAvatar(url: String, id: String, placeholder: String) {
        // A company with an empty URL shows the bundled company drawable; an individual or
        // employee with an empty URL still goes through the URL, id and placeholder overload.
        if (url.isEmpty() && args.profileType == ProfileType.COMPANY) {
            binding.avAvatar.load(R.drawable.ic_company_avatar)
        } else {
            binding.avAvatar.load(url, id, placeholder)
        }

    }

    /**
     * Fills the fields that configureFragment shows for an individual profile: phone, email,
     * address and description.
     */
    override fun setupProfileInfo(
        phoneNumber: String?,
        isPhoneVerified: Boolean,
        email: String?,
        address: String?,
        description: String?
    ) {
        with(binding) {
            mtvPhoneNumber.text = phoneNumber
            // The verify icon is only added here, never cleared, so a phone that was verified on
            // an earlier call keeps the icon.
            if (isPhoneVerified) {
                mtvPhoneNumber.setCompoundDrawablesCompat(
                    right = R.drawable.ic_verify
                )
            }
            // The listener is set even for a null number; the tap then does nothing.
            mtvPhoneNumber.setOnClickListener {
                if (phoneNumber != null) {
                    startActivity(
                        Intent.createChooser(
                            Intents.CallIntent(phoneNumber).newIntent(),
                            getString(R.string.common_make_call)
                        )
                    )
                }
            }
            mtvEmail.text = email
            mtvEmail.setOnClickListener {
                if (email != null) {
                    startActivity(
                        Intent.createChooser(
                            Intents.EmailIntent(arrayOf(email)).newIntent(),
                            getString(R.string.common_send_email)
                        )
                    )
                }
            }
            mtvAddress.text = address
            val textColor = root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
            // A null description is rendered as an empty string, and mentions are coloured with
            // the theme's primary variant text colour.
            markwon.setParsedMarkdown(
                mtvDescription,
                markwon.toMarkdownWithMentions(description ?: "", textColor)
            )
        }
    }

    /**
     * Company profile overload. Verified shows the badge, hides the verify button and strokes the
     * avatar yellow; unverified shows the button and hides the badge, leaving the stroke
     * untouched.
     */
    override fun setupProfileInfo(description: String?, isWorkspaceVerified: Boolean) {
        val textColor = binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
        markwon.setParsedMarkdown(
            binding.mtvDescription,
            markwon.toMarkdownWithMentions(description ?: "", textColor)
        )

        binding.imageViewVerified.visibleIf(isWorkspaceVerified)
        binding.mtvVerifyButton.visibleIf(!isWorkspaceVerified)

        if (isWorkspaceVerified) {
            with(binding.avAvatar) {
                strokeColor =
                    this@ProfileFragment.context?.tintList(R.color.yellow)
            }
        }
    }

    /**
     * Employee profile overload, which also adds long-press copying and the badges list.
     */
    override fun setupProfileInfo(
        phoneNumber: String?,
        isPhoneVerified: Boolean,
        email: String?,
        department: String?,
        position: String?,
        badges: List<Badge>?
    ) {
        with(binding) {
            mtvPhoneNumber.text = phoneNumber
            if (isPhoneVerified) {
                mtvPhoneNumber.setCompoundDrawablesCompat(
                    right = R.drawable.ic_verify
                )
            }

            // Unlike the individual overload, call and copy listeners are attached only when a
            // number is present.
            phoneNumber?.let { phone ->
                binding.mtvPhoneNumber.setOnClickListener {
                    startActivity(
                        Intent.createChooser(
                            Intents.CallIntent(phone).newIntent(),
                            getString(R.string.common_make_call)
                        )
                    )
                }
                binding.mtvPhoneNumber.setOnLongClickListener {
                    mtvPhoneNumber.copyToTheClipboard(phone) {
                        snackBarLong("Телефон скопирован в буфер обмена")
                    }
                    // Returning true consumes the long press so the call chooser does not open as
                    // well.
                    true
                }
            }

            mtvEmail.text = email
            // Click and copy listeners are attached only for a non-null address.
            email?.let { emailString ->
                mtvEmail.setOnClickListener {
                    startActivity(
                        Intent.createChooser(
                            Intents.EmailIntent(arrayOf(emailString)).newIntent(),
                            getString(R.string.common_send_email)
                        )
                    )
                }
                mtvEmail.setOnLongClickListener {
                    mtvEmail.copyToTheClipboard(emailString) {
                        snackBarLong("Email скопирован в буфер обмена")
                    }
                    true
                }
            }
            mtvDepartment.text = department
            mtvPosition.text = position

            // A null list leaves the current adapter in place; a non-null one replaces it with a
            // new adapter each call.
            badges?.let {
                recyclerViewBadges.adapter = BadgeAdapter(it, true)
            }

        }
    }

    override fun setupEmployeeCompany(employeeCompany: String?) {
        binding.mtvEmployeeCompany.text = employeeCompany
    }

    override fun setupEditPermission(canEdit: Boolean) {
        // The value is set on the main thread and the menu is invalidated, so the edit item reads
        // it when the menu is prepared again.
        onMenuItemVisible.value = canEdit
        activity?.invalidateOptionsMenu()
    }

    /**
     * Reopens the profile destination as a company profile; the bundle keys must match the
     * destination's argument names, since bundleOf bypasses the generated directions. The self
     * flag and employee id are passed through unchanged.
     */
    override fun openCompanyProfileScreen(workspaceId: Int) {
        findNavController().navigate(
            R.id.nav_employee_profile,
            bundleOf(
                Pair("profile_type", ProfileType.COMPANY),
                Pair("isSelfProfile", args.isSelfProfile),
                Pair("workspaceId", workspaceId),
                Pair("employee_id", args.employeeId)
            )
        )
    }

    override fun openEditProfileScreen(workspaceId: Int) {
        // The when covers every ProfileType value, so adding a new type fails compilation here
        // until it is handled. Individuals and employees share one edit screen that receives the
        // type.
        val directions = when (args.profileType) {
            ProfileType.COMPANY -> ProfileFragmentDirections.actionNavProfileToNavEditCompany(
                workspaceId
            )
            ProfileType.INDIVIDUAL, ProfileType.EMPLOYEE -> ProfileFragmentDirections.actionNavProfileToNavEditProfile(
                args.profileType,
                workspaceId,
                args.employeeId
            )
        }
        findNavController().navigate(directions)
    }

    override fun openRequisitesScreen(workspaceId: Int) {
        val direction = ProfileFragmentDirections.actionNavProfileToNavRequisites(workspaceId)
        findNavController().navigate(direction)
    }

    override fun openPriceListScreen(workspaceId: Int) {
        // The first argument is true only when viewing a company profile.
        val direction = ProfileFragmentDirections.actionNavProfileToNavPriceList(
            args.profileType == ProfileType.COMPANY, workspaceId
        )
        findNavController().navigate(direction)
    }

    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    /**
     * Shows only the listed views for the type; the rest keep their layout defaults. It also
     * re-anchors constraints, putting the company description label under the verify button and
     * attaching the employee name's bottom to the badges list.
     */
    private fun configureFragment(type: ProfileType) {
        with(binding) {
            when (type) {
                ProfileType.COMPANY -> {
                    allVisible(
                        mtvDescription,
                        mtvDescriptionLabel,
                        llPublicContractContainer,
                    )
                    mtvDescriptionLabel.apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = binding.mtvVerifyButton.id
                            // Reassigning the modified params is what makes the view request a new
                            // layout with the changed constraint.
                            layoutParams = this
                        }
                    }
                    mtvDescriptionLabel.setText(R.string.label_about_company)
                }
                ProfileType.INDIVIDUAL -> allVisible(
                    mtvPhoneNumber,
                    mtvPhoneNumberLabel,
                    mtvEmail,
                    mtvEmailLabel,
                    mtvAddress,
                    mtvAddressLabel,
                    mtvDescription,
                    mtvDescriptionLabel
                )
                ProfileType.EMPLOYEE -> {
                    allVisible(
                        mtvPhoneNumber,
                        mtvPhoneNumberLabel,
                        mtvEmail,
                        mtvEmailLabel,
                        mtvDepartment,
                        mtvDepartmentLabel,
                        mtvPosition,
                        mtvPositionLabel,
                        llCompanyContainer,
                        recyclerViewBadges
                    )
                    mtvWorkspaceTitle.gone()
                    mtvName.apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToTop = recyclerViewBadges.id
                            layoutParams = this
                        }
                    }
                }
            }

            // Listeners are set for every type; a container not shown for the current type simply
            // cannot be tapped.
            llCompanyContainer.setOnClickListener {
                presenter.onCompanyProfileClick()
            }

            llRequisitesContainer.setOnClickListener {
                presenter.onRequisitesClick()
            }

            llPublicContractContainer.setOnClickListener {
                presenter.onPriceListClick()
            }

            // The presenter resolves the workspace and is expected to call back
            // openEditRequisites.
            mtvVerifyButton.setOnClickListener {
                presenter.openEditRequisites()
            }
        }
    }

    override fun openEditRequisites(workspaceId: Int) {
        findNavController().navigate(
            R.id.nav_edit_requisites, bundleOf(
                Pair("workspaceId", workspaceId),
                Pair("is_verification", true)
            )
        )
    }

    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        // Stored first so that a menu preparation after this call shows the same state even if the
        // indicator is not cached yet.
        notificationIndicatorHide = isHasNotifications.not()
        if (isHasNotifications) {
            notificationIndicator?.visible()
        } else {
            notificationIndicator?.gone()
        }
    }

    /**
     * Makes every passed view visible, in argument order.
     */
    fun visible(vararg elements: View) {
        for (element in arrayOf(*elements)) {
            element.visible()
        }
    }
}
