/*
 * Renders one asset's detail screen and routes its actions. A Moxy presenter loads the asset and
 * calls back into this view: showAsset fills the screen, and other callbacks open other screens,
 * dialogs and file viewers. Two state flows hold the edit and delete permissions;
 * onPrepareOptionsMenu reads them, so the menu must be invalidated after they change. Fragment
 * results keyed by plain strings tie the screen to its neighbours. It listens for
 * "detail_asset_updated" and reports changes through "list_asset_updated" and
 * "list_asset_deleted", always tagged with the asset id from the navigation arguments.
 */
package com.dortevel.android.presentation.ui.assets.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.databinding.FragmentAssetDetailBinding
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.common.getContent
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.feature.relations.ui.list.RelationsListFragment
import com.dortevel.android.feature.tags.ui.section.TagSectionFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.android.showYesNoDialog
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.utils.DeepLink
import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationName
import com.dortevel.feature.relations.domain.entity.RelationObject
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

import org.joda.time.LocalDate

/**
 * View side of the asset detail screen: the layout comes from the annotation, and file clicks from
 * the attachment list arrive through OnFileClickListener.
 */
@Layout(R.layout.fragment_asset_detail)

class AssetDetailFragment : BaseAttachFilesFragment(), AssetDetailView, OnFileClickListener {
    /**
     * Source for the presenter; the moxyPresenter delegate calls get() on it, so it must be
     * injected before the presenter is first touched.
     */
    @Inject
    lateinit var presenterProvider: Provider<AssetDetailPresenter>

    @Inject
    lateinit var workspaceManager: WorkspaceManager

    /**
     * Built from presenterProvider when the Moxy delegate first needs it; setAssetId in onCreate
     * is the first explicit use here.
     */
    override val presenter: AssetDetailPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding by viewBinding(FragmentAssetDetailBinding::bind, R.id.fragment_asset_detail_layout)

    /**
     * assetId is a Long and is used as the key for every fragment result this screen sends or
     * accepts.
     */
    private val args: AssetDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before presenter.setAssetId, so
        // presenterProvider and workspaceManager are set when they are first read.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)

        presenter.setAssetId(args.assetId)

        // Reacts only when the bundle names this screen's asset: a result with asset_id 42 reloads
        // the screen showing asset 42, which then passes the change on to the list. A bundle
        // without the key gives getLong 0, which matches nothing unless the asset id is 0.
        setFragmentResultListener("detail_asset_updated") { _, bundle ->
            val assetId = bundle.getLong("asset_id")
            if (args.assetId == assetId) {
                presenter.loadAsset()
                notifyAssetUpdated()
            }
        }
    }

    /**
     * Swipe-to-refresh goes to the presenter. The tag section is a child fragment scoped to the
     * current workspace, this asset id and the ASSET entity type; replace swaps out any tag
     * fragment already in the container instead of stacking another.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        binding.fragmentAssetDetailLayout.setOnRefreshListener {
            presenter.refreshAsset()
        }

        childFragmentManager.commit {
            replace<TagSectionFragment>(
                R.id.fragmentContainerTags,
                args = bundleOf(
                    "workspace_id" to WorkspaceId(workspaceManager.currentWorkspaceId),
                    "entity_id" to EntityId(args.assetId),
                    "entity_type" to EntityType.Type.ASSET.asValueObject(),
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.asset_detail_menu, menu)
        // The delete item's title is rebuilt as a spannable so it is drawn in red, apart from the
        // other items.
        menu.findItem(R.id.delete).title =
            getString(R.string.menu_delete).makeSpannableString().makeAnotherColor(
                ContextCompat.getColor(requireContext(), R.color.red)
            )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onEditClick(assetId: Long) {
        findNavController().navigate(AssetDetailFragmentDirections.openAssetFormScreen(assetId))
    }

    override fun openAssetAccessScreen(assetId: Long, assetResponsibleId: Int) {
        findNavController().navigate(
            AssetDetailFragmentDirections.openAssetAccessScreen(
                assetId,
                assetResponsibleId
            )
        )
    }

    override fun onDeleteClick(assetTitle: String) {
        requireContext().showYesNoDialog(
            title = requireContext().getString(R.string.asset_delete_alert_title, assetTitle),
            message = requireContext().getString(R.string.asset_delete_alert_message),
            onPositiveClick = {
                presenter.deleteAsset()
            },
            maxLines = 30
        )
    }

    /**
     * Both start false, so edit and delete stay hidden until showAsset has reported the asset's
     * permissions.
     */
    private val canEditAsset = MutableStateFlow(false)
    private val canDeleteAsset = MutableStateFlow(false)

    /**
     * Safe calls keep this from failing when the inflated menu lacks either item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.edit)?.isVisible = canEditAsset.value
        menu.findItem(R.id.delete)?.isVisible = canDeleteAsset.value
    }

    /**
     * Only the calendar branch returns true directly; every other branch, and unknown ids, return
     * whatever the superclass reports.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.access -> { presenter.onAssetAccessClick() }
            R.id.delete -> presenter.onDeleteClick()
            R.id.edit -> presenter.onEditClick()
            R.id.calendar -> { presenter.onClickOpenCalendar(); return true }
            R.id.createTask -> { presenter.onAddRelationClick(AssetRelationType.TASK) }
            R.id.createOrder -> presenter.onAddRelationClick(AssetRelationType.ORDER)
            R.id.createContact -> { presenter.onAddRelationClick(AssetRelationType.CONTACT) }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The event map travels as a Serializable extra under "CALENDAR_EVENTS" to the calendar
     * destination.
     */
    override fun openCalendarView(events: HashMap<LocalDate, EventInfo>) {
        with(Bundle()) {
            putSerializable("CALENDAR_EVENTS", events)
            findNavController().navigate(R.id.nav_calendar_fragment, this)
        }
    }

    /**
     * A null asset shows the activity's not-found error and leaves the content hidden; otherwise
     * every field is bound and each optional row is shown or hidden by its own condition.
     */
    override fun showAsset(asset: Asset?) {
        if (asset != null) {
            // Runs in the view lifecycle scope, so it is cancelled with the view. The menu is
            // invalidated only after both flows hold the new values, so onPrepareOptionsMenu sees
            // the pair together.
            viewLifecycleOwner.lifecycleScope.launch {
                canEditAsset.emit(asset.permissions.canEdit)
                canDeleteAsset.emit(asset.permissions.canDelete)
                requireActivity().invalidateOptionsMenu()
            }
            binding.apply {
                content.visible()
                tvTitle.text = asset.title
                val assetCategory = asset.assetCategory
                if (assetCategory != null) {
                    tvCategory.text = requireContext().getStringSpanned(
                        R.string.asset_category_label,
                        assetCategory.title.makeAnotherColor(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                } else {
                    tvCategory.gone()
                }
                tvPath.text = asset.fullPath

                // The description is parsed with mentions drawn in the theme's primary-variant
                // text colour, then hidden when the description is empty.
                tvDescription.apply {
                    val markdown = markwon.toMarkdownWithMentions(
                        asset.description.getContent(),
                        root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
                    )
                    markwon.setParsedMarkdown(tvDescription, markdown)
                    visibleIf(asset.description.isNotEmpty())
                }

                // The title and the value are toggled together so a label never shows without its
                // number.
                if (asset.inventoryNumber != null) {
                    tvInventoryNumberValue.text = asset.inventoryNumber
                    tvInventoryNumberTitle.visible()
                    tvInventoryNumberValue.visible()
                } else {
                    tvInventoryNumberTitle.gone()
                    tvInventoryNumberValue.gone()
                }

                tvAddressValue.apply {
                    text = asset.location
                    setOnClickListener {
                        // A geo URI with 0,0 coordinates and the location as the search query lets
                        // a map app look the place up by text.
                        val gmmIntentUri = Uri.parse("geo:0,0?q=${asset.location}")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        startActivity(mapIntent)
                    }
                }

                tvDateValue.text = asset.dateEnd

                setupResponsible(asset.responsible, asset.permissions.changeAssetResponsible)

                // The history screen also receives canCreateLog, so adding entries there follows
                // the same permission object.
                tvHistory.setOnClickListener {
                    findNavController().navigate(
                        AssetDetailFragmentDirections.openAssetHistoryScreen(
                            asset.id,
                            asset.permissions.canCreateLog
                        )
                    )
                }

                btnRelations.setOnClickListener {
                    presenter.openRelations()
                }

                btnAttachments.setOnClickListener {
                    findNavController().navigate(
                        AssetDetailFragmentDirections.openAssetAttachmentScreen(asset.id)
                    )
                }

                // The history row and both of its dividers depend on canViewLog, so no stray
                // divider lines remain when it is hidden.
                arrayOf<View>(tvHistory, viewTopDividerHistory, viewBottomDividerHistory)
                    .allVisibleIf(asset.permissions.canViewLog)

                // isNotBlank hides the address for whitespace-only text too: a location of "  "
                // hides both views.
                arrayOf<View>(tvAddressTitle, tvAddressValue).allVisibleIf(asset.location.isNotBlank())

                // Only a null end date hides the row; an empty string still shows the title with
                // an empty value.
                arrayOf<View>(tvDateTitle, tvDateValue).allVisibleIf(asset.dateEnd != null)
            }
        } else {
            mainActivity?.showNotFoundError()
        }
    }

    /**
     * Each relation type picks its own path. ORDER goes back through the presenter, which supplies
     * workspace and title data. TASK carries the whole asset in TaskData. CONTACT passes the asset
     * id as a string. ASSET does nothing.
     */
    override fun onAddRelationClick(asset: Asset, relationType: AssetRelationType) {
        when (relationType) {
            AssetRelationType.ORDER -> presenter.openOrderCreationScreen()
            AssetRelationType.TASK -> {
                findNavController().navigate(
                    AssetDetailFragmentDirections.openTaskCreateScreen().also {
                        it.taskData = TaskData(asset = asset)
                    }
                )
            }
            AssetRelationType.CONTACT -> {
                findNavController().navigate(
                    AssetDetailFragmentDirections.openContactCreateScreen(
                        getString(R.string.contact_create_title)
                    ).also {
                        it.assetId = asset.id.toString()
                    }
                )
            }
            AssetRelationType.ASSET -> Unit
        }
    }

    override fun openRelationScreen(
        workspaceId: Int,
        orderId: Int,
        entityType: EntityType.Type
    ) {
        // The relation list opens as a dialog in the child fragment manager, with the id as a
        // string and the entity type by enum name.
        RelationsListFragment.newInstance(
            workspaceId,
            orderId.toString(),
            entityType.name
        ).show(childFragmentManager, "RelationsList")
    }

    override fun openOrderCreationScreen(workspaceId: Int, assetId: Int, assetTitle: String) {
        // The asset is published under the "asset" result key before navigating, for the order
        // creation flow to read as a preselected relation. The same asset id fills both RelationId
        // slots of the RelationObject.
        setFragmentResult(
            "asset",
            bundleOf(
                "asset_for_selection" to RelationObject(
                    RelationId(assetId),
                    RelationName(assetTitle),
                    RelationId(assetId),
                )
            )
        )
        // Navigation goes through a deep link instead of a generated direction.
        DeepLink.openOrderCreation().let { findNavController().navigate(it) }
    }

    override fun notifyAssetUpdated() {
        setFragmentResult("list_asset_updated", bundleOf("asset_id" to args.assetId))
    }

    override fun notifyAssetDeleted() {
        setFragmentResult("list_asset_deleted", bundleOf("asset_id" to args.assetId))
    }

    override fun goBack() {
        mainActivity?.onBackPressed()
    }

    /**
     * Single-choice employee picker titled "responsible". The query asks for active employees
     * only, with bench employees excluded and the current selection excluded by a comma-joined id
     * list: [5, 9] becomes "5, 9". The chosen DTO is mapped to EmployeeShort before it reaches the
     * presenter.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = selectedId,
            customTitle = getString(R.string.label_responsible)
        )
            .onItemSelected { employee, needUpdateAll ->
                presenter.onResponsibleSelected(
                    employee = EmployeeShortDBMapper.fromDto(employee),
                    selected = needUpdateAll
                )
            }

            .setQueryMap(
                hashMapOf(
                    "is_active" to "true",
                    "exclude" to selectedId.joinToString(),
                    "exclude_bench" to "true",
                )
            )
            .show(childFragmentManager, null)
    }

    /**
     * Progress reuses the swipe-refresh spinner, so a presenter-driven load and a pull-to-refresh
     * look the same.
     */
    override fun showProgress() {
        binding.fragmentAssetDetailLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.fragmentAssetDetailLayout.isRefreshing = false
    }

    /**
     * All three values go into the bundle as strings, ids included.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName
            )
        )
    }

    /**
     * An empty URL means nothing can be viewed in place, so the file is downloaded instead; a
     * missing MIME type is passed on as an empty string.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType ?: "")
        } else {
            onDownloadFileClick(file)
        }
    }

    /**
     * URLs that asUri cannot turn into a Uri are dropped without feedback.
     */
    override fun openFileInGoogleDrive(url: String) {
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    /**
     * The handler is chosen by the MIME type, with null treated as "". Google documents go to
     * presenter.onFileClick with the Google flag, images, PDFs and media ask the presenter for a
     * viewable URL, and all other types are ignored.
     */
    override fun onOpenFileClick(file: FileModel) {
        val type = FileType.getByContentType(file.mimeType ?: "")
        when (type) {
            FileType.GOOGLE -> {
                presenter.onFileClick(file.id, file.title ?: "", type?.isGoogleFiles() == true)
            }
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenter.getFileUrl(file)
            }
            else -> Unit
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        // Dispatches the attachment's pop-up menu choice. Delete is sent with the ASSET storage
        // type and uses entityId when given, otherwise the file's own id. Choices without a branch
        // are ignored.
        ControlBlock.showControlBlockAttachment(file, anchor) { field ->
            when (field) {
                Field.CreateTask -> onClickCreateTask(file)
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                Field.Rename -> openRenameDialog(file)
                Field.Delete -> presenter.onDeleteOrMoveToTrashClick(
                    file,
                    StorageEntityType.ASSET.serverName,
                    entityId ?: file.id
                )
                Field.Access -> openFileAccessSettings(file)
                Field.Download -> onDownloadFileClick(file)
                Field.Copy -> presenter.onCopyAttachmentClick(file)
                else -> Unit
            }
        }
    }

    /**
     * The download starts only from inside the storage permission check; when the fragment has no
     * activity, nothing happens.
     */
    override fun onDownloadFileClick(file: FileModel) {
        activity?.let {
            it.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file.id, file.title ?: "")
            }
        }
    }

    /**
     * Binds the responsible employee card: the avatar falls back to a text placeholder keyed by
     * user id, and the change button is shown only when canUpdateResponsible is true.
     */
    private fun setupResponsible(employee: EmployeeShort, canUpdateResponsible: Boolean) {
        binding.layoutResponsible.apply {
            avatarView.load(
                url = employee.avatarFile?.url,
                userId = employee.id.toString(),
                textPlaceholder = employee.placeholder
            )
            userRoleTextView.setText(R.string.label_responsible)
            userNameTextView.text = employee.fullName
            buttonChangeUser.visibleIf(canUpdateResponsible)
            buttonChangeUser.setOnClickListener {
                presenter.onChangeResponsibleClick()
            }
        }
    }

    /**
     * Created lazily because it needs a context, which exists only once the fragment is attached.
     * Soft line breaks become real breaks, bare URLs become links, LinkMovementMethod makes those
     * links clickable, and strikethrough syntax is supported.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    private companion object {
        /**
         * Request code passed to checkStoragePermissions for the download permission request.
         */
        const val RC_STORAGE_PERMISSION = 2383
    }
}
