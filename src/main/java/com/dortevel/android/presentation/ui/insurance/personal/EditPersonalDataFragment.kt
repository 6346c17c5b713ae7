/*
 * Fragment screen for editing a user's name fields and avatar, backed by a Moxy presenter. Text
 * edits and the save button go straight to the presenter, which pushes the user back through
 * showUser and controls the progress dialog and navigateUp. Tapping the avatar opens a menu dialog
 * whose choices arrive in the OnClickListener callbacks at the bottom. Gallery and camera choices
 * first request a runtime permission, then open the picker through FileManagerObserver, which
 * hands the result back to the presenter.
 */
package com.dortevel.android.presentation.ui.insurance.personal

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentEditPersonalDataBinding
import com.dortevel.android.domain.entities.user.User
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.activity.result.observer.FileManagerObserver
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.profile.AvatarChangingMenuDialog
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setSelectableItemBackgroundBorderless
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_edit_personal_data)
class EditPersonalDataFragment :
    BaseFragmentView(),
    EditPersonalDataView,
    AvatarChangingMenuDialog.OnClickListener {

    companion object {
        private const val RC_STORAGE_PERMISSION = 2345
        private const val RC_GALLERY = 2346
        private const val RC_CAMERA = 2347
    }

    @Inject
    lateinit var presenterProvider: Provider<EditPersonalDataPresenter>

    /**
     * The presenter comes from the injected provider, so presenterProvider must be set before this
     * delegate asks for it.
     */
    override val presenter: EditPersonalDataPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Uses requireView(), so the binding is usable only while the fragment has a view.
     */
    private val binding: FragmentEditPersonalDataBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentEditPersonalDataBinding.bind(
            requireView().findViewById(R.id.fragment_edit_personal_data_layout)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is initialized before the base
        // lifecycle can request the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Adding the observer here is what first touches the lazy fileManagerObserver, creating it
        // once an activity is attached.
        lifecycle.addObserver(fileManagerObserver)
        binding.apply {
            avatarView.apply {
                setSelectableItemBackgroundBorderless()
                setOnClickListener {
                    // When dialogDelegate is null, the tap does nothing.
                    dialogDelegate?.showFragmentDialog(
                        childFragmentManager,
                        AvatarChangingMenuDialog.newInstance()
                    )
                }
            }
            textInputFirstName.editText?.onTextChanged { presenter.changeFirstName(it) }
            textInputLastName.editText?.onTextChanged { presenter.changeLastName(it) }
            textInputMiddleName.editText?.onTextChanged { presenter.changeMiddleName(it) }
            buttonSave.setOnClickListener { presenter.save() }
        }
    }

    override fun showUser(user: User) {
        binding.apply {
            avatarView.load(
                user.avatarFile?.url,
                user.id.toString(),
                user.placeholder
            )
            textInputFirstName.editText?.setText(user.firstName)
            textInputLastName.editText?.setText(user.lastName)
            textInputMiddleName.editText?.setText(user.middleName)
        }
    }

    override fun goBack() {
        findNavController().navigateUp()
    }

    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    /**
     * It is lazy because requireActivity() throws before the fragment is attached. An empty
     * selection sends null to imageSelected.
     */
    private val fileManagerObserver: FileManagerObserver by lazy {
        FileManagerObserver(
            requireActivity(),
            null,
            onFilesSelected = { presenter.imageSelected(it.firstOrNull()) },
            onTakePhoto = { presenter.takePhoto(it) }
        )
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the fragment is
     * created, as AndroidX requires. A denied permission does nothing.
     */
    private val galleryPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> if (isGranted) fileManagerObserver.openGallery() }

    private val cameraPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> if (isGranted) fileManagerObserver.openCamera() }

    override fun onLoadFromDeviceClick() {
        // API 33 (TIRAMISU) and later need READ_MEDIA_IMAGES for gallery images, and earlier
        // versions use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            READ_MEDIA_IMAGES
        } else {
            READ_EXTERNAL_STORAGE
        }
        // The gallery opens only from the permission callback, and only when the permission is
        // granted.
        galleryPermissionResult.launch(permission)
    }

    override fun onOpenCameraClick() {
        cameraPermissionResult.launch(CAMERA)
    }

    override fun onDeleteAvatarClick() {
        presenter.deleteAvatar()
    }
}
