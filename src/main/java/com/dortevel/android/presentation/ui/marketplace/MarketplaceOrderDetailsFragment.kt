/*
 * Shows one marketplace order as a Moxy view: the presenter receives the order and workspace ids
 * parsed from the fragment arguments, then calls back into the setup methods to fill the title,
 * dates, status, location, price, customer, files and responded notice. Progress and error states
 * hide the content layout and delegate the rest to BaseFragmentView. File downloads go through a
 * storage-permission check before the presenter is asked to download. Navigation to the response
 * screen and the no-Google-account screen passes ids as strings, matching how this fragment reads
 * its own arguments.
 */
package com.dortevel.android.presentation.ui.marketplace

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.dortevel.android.R
import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.data.database.order.UserEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.FragmentMarketplaceOrderDetailBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceOrderDetailsPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.FullScreenPhotoViewerActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.marketplace.MarketplaceOrderDetailsView
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.getColoredSpanned
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.resourceable.OrdersStatus
import com.dortevel.components.widget.file.FileView

import java.util.Date

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

@Deprecated("Use OrderDetailsFragment")
class MarketplaceOrderDetailsFragment : BaseFragmentView(), MarketplaceOrderDetailsView {
    /**
     * Filled by App.appComponent in onCreate; the presenter delegate calls get() on it, so it must
     * be set before the presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: Provider<MarketplaceOrderDetailsPresenter>

    override val presenter: MarketplaceOrderDetailsPresenter by moxyPresenter { presenterProvider.get()  }

    /**
     * The holder is tied to viewLifecycleOwner in onCreateView, so binding is only valid between
     * view creation and view destruction.
     */
    private val bindingHolder = ViewBindingHolder<FragmentMarketplaceOrderDetailBinding>()
    private val binding: FragmentMarketplaceOrderDetailBinding
        get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set when anything
        // in the base creation path reaches presenter.
        App.appComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingHolder.createView(viewLifecycleOwner) {
        // attachToRoot is false because the fragment returns the root view and the system attaches
        // it to container.
        FragmentMarketplaceOrderDetailBinding.inflate(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Ids arrive as strings; a missing argument or non-numeric text becomes 0, e.g. "abc"
        // gives 0 and "42" gives 42.
        presenter.setOrderIdAndWid(
            arguments?.getString("orderId")?.toIntOrNull() ?: 0,
            arguments?.getString("workspaceId")?.toIntOrNull() ?: 0
        )
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        // Each file is appended, so calling this twice with the same list adds every file view
        // twice.
        files.forEach { setupFile(it) }
    }

     /**
      * Shows the container on the first file and appends one FileView per call; nothing is removed
      * from the container first.
      */
     override fun setupFile(file: StorageFileEntity) {
         binding.filesContainer.visible()
         val fileView = FileView(requireContext()).apply {
             setIcon(R.drawable.ic_download)
             setBorder()
             setOnDownloadIconClick {
                 // The download only starts once the permission check passes, using
                 // RC_STORAGE_PERMISSION as the request code.
                 activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                     presenter.onDownloadFileClick(file)
                 }
             }
         }

         binding.filesContainer.addView(fileView)
    }

    override fun setupDetails(orderEntity: MarketplaceOrderEntity?) {
         // A null order leaves all views untouched.
         orderEntity ?: return

        val icon = orderEntity.icon.replace(".svg", ".png")

        binding.tvTitle.text = orderEntity.title
        binding.tvDescription.text = orderEntity.description

        val dateStartText = orderEntity.dateStart?.inSimpleDateTimeFormat()
        // The end date includes time only when a start date exists; with no start it is formatted
        // as a date only.
        val dateEndText = if (dateStartText != null) orderEntity.dateEnd?.inSimpleDateTimeFormat() else orderEntity.dateEnd?.inSimpleDateFormat()
        // A null end date counts as not ended: Date() on the left is created before the fallback
        // Date(), so now.after(later-or-equal now) is false.
        val isDatesEnd = Date().after(orderEntity.dateEnd ?: Date())
        val dateColor = if (isDatesEnd) "#FE504A" else "#807F86"
        // Without a start text the result is the "До" prefix plus the end date, both in dateColor;
        // otherwise "start - end", where only the end uses dateColor.
        binding.tvDates.text = Html.fromHtml(if (dateStartText.isNullOrEmpty()) {
            "До".getColoredSpanned(dateColor) + " " + dateEndText?.getColoredSpanned(dateColor).orEmpty()
        } else {
            "${dateStartText.getColoredSpanned("#807F86")} - ${dateEndText?.getColoredSpanned(dateColor).orEmpty()}"
        })
        binding.tvRequestId.text = "ID ${orderEntity.id}"

        // Each helper writes its own views, so their order does not change the result.
        setupStatus(orderEntity)
        setupLocation(orderEntity)
        setupPrice(orderEntity)
        setupCustomer(orderEntity.customer)
        setupReason(orderEntity)
    }

    /**
     * Toolbar title and subtitle callbacks leave the UI unchanged here.
     */
    override fun setupToolbarTitle(title: String) {}

    override fun setupToolbarSubTitle(title: String) {}

    override fun openOrderCreationResponseActivity(orderId: Int) {
        findNavController().navigate(
            R.id.navigate_create_response,
            bundleOf("orderId" to orderId.toString())
        )
    }

    /**
     * The viewer gets the full list plus the one to open first.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        startActivity(FullScreenPhotoViewerActivity.createIntent(requireContext(), urls, selectedUrl))
    }

    override fun showProgress() {
        // The content layout is hidden before the base progress is shown, and shown again only
        // after the base progress is hidden.
        binding.contentLayout.gone()
        super.showProgress()
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.contentLayout.visible()
    }

    override fun showErrorView() {
        binding.contentLayout.gone()
        super.showErrorView()
    }

    private fun setupLocation(order: MarketplaceOrderEntity) {
        // Blank text, including whitespace only, hides the location line.
        binding.tvLocation.visibleIf(order.location.isNotBlank())
        binding.tvLocation.text = order.location
    }

    private fun setupCustomer(customer: UserEntity?) {
        customer ?: return

        binding.ivCustomerAvatar.load(customer.avatarFile?.url, customer.id.toString(), customer.nameInitials())
        binding.tvCustomerName.text = customer.fullName()

        // A non-individual customer uses the workspace rating pair; an individual uses the
        // personal one.
        val (rating, customerRating) = if (!customer.isIndividual) {
            customer.workspaceCustomerRating() to customer.workspaceRatingCustomer
        } else {
            customer.customerRating() to customer.ratingCustomer
        }

        binding.tvCustomerRating.text = rating
        // Above 1 the rating icon is set and below 0 the bad icon; a value from 0 to 1 keeps
        // whatever drawable the view already had, and null shows the neutral icon.
        customerRating?.let {
            if (it > 1) binding.tvCustomerRating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rating, 0, 0, 0)
            if (it < 0) binding.tvCustomerRating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rating_bad, 0, 0, 0)
        } ?: binding.tvCustomerRating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rating_neutral, 0, 0, 0)
    }

    private fun setupPrice(order: MarketplaceOrderEntity) {
        // An empty price shows "Договорная" without currency, while priceType is always written to
        // tvUnit.
        binding.tvPrice.text = if (order.price.isNotEmpty()) {
            "${order.price} ${order.currency}"
        } else {
            "Договорная"
        }
        binding.tvUnit.text = order.priceType
    }

    private fun setupStatus(order: MarketplaceOrderEntity) {
        // The status is fixed to DECLINED with the archived label, whatever the order holds.
        val status = OrdersStatus.DECLINED

        binding.tvStatus.apply {
            text = getString(R.string.status_order_archived)
            setTextColor(OrdersStatus.getTint(status.serverKey, false))
            backgroundTintList = ColorStateList.valueOf(OrdersStatus.bgTint(status, false))
        }
    }

    /**
     * Agreement dialog requests produce no UI here.
     */
    override fun openAcceptAgreementDialog() {}

    override fun setupSendRequest(predicate: Boolean) {
        // The click listener is attached on every call, even when the button is hidden.
        binding.tvSendRequest.visibleIf(predicate)
        binding.tvSendRequest.setOnClickListener {
            presenter.onSendResponseClick()
        }
    }

    override fun openFileInGoogleDrive(url: String) {
        // A URL that asUri cannot turn into a Uri is ignored.
        url.asUri()?.let { requireContext().openBrowser(it) }
    }

    override fun openFileViewer(url: String, file: StorageFileEntity) {
        // With a URL the file opens in a viewer using its mime type; an empty URL falls back to
        // the same permission-guarded download as the download icon.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType)
        } else {
            activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file)
            }
        }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        // Ids are sent as strings, the same form in which this screen reads its own arguments.
        val args = bundleOf(
            "workspaceId" to workspaceId.toString(),
            "fileId" to fileId.toString(),
            "fileName" to fileName
        )

        findNavController().navigate(R.id.nav_no_google_account, args)
    }

    private fun setupReason(orderEntity: MarketplaceOrderEntity) {
        // Made visible first so the responded case shows it; every other case hides it again.
        binding.tvArchiveReason.visible()
        if (orderEntity.isResponded) {
            binding.tvArchiveReason.text = getString(R.string.label_order_already_responded)
            binding.tvArchiveReason.setTextColor(requireContext().getColorFromAttr(R.attr.textColorPrimary))
            binding.tvArchiveReason.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_orange_warning, 0, 0, 0)
        } else {
            binding.tvArchiveReason.gone()
        }
    }


    companion object {
        /**
         * Shared by both storage-permission checks in this fragment.
         */
        private const val RC_STORAGE_PERMISSION = 2383
    }
}
