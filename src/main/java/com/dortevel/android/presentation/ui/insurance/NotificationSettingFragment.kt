/*
 * Shows notification switches in five lists (tasks, orders, contacts, records, assets), each with
 * its own adapter. A Moxy presenter, built from an injected provider, pushes entry lists through
 * the setup methods. The first call for a group creates an adapter, attaches it to that group's
 * ListView and sizes the list to its rows; later calls only replace the data. Flipping an editable
 * switch sends a one-entry map of field to new value back to the presenter, while read-only
 * switches snap back and show a message.
 */
package com.dortevel.android.presentation.ui.insurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.google.android.material.switchmaterial.SwitchMaterial
import com.dortevel.android.R
import com.dortevel.android.data.network.io.dto.notifications.settings.NotificationSettingsEntry
import com.dortevel.android.databinding.FragmentNotificationSettingsBinding
import com.dortevel.android.databinding.SwitchListItemBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.notifications.NotificationSettingPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.NotificationSettingView
import com.dortevel.components.ext.view.setListViewHeightBasedOnChildren

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class NotificationSettingFragment : BaseFragmentView(), NotificationSettingView {
    @Inject
    lateinit var presenterProvider: Provider<NotificationSettingPresenter>

    /**
     * The lambda asks presenterProvider for an instance, so the provider must already be injected
     * when Moxy first needs the presenter.
     */
    override val presenter: NotificationSettingPresenter by moxyPresenter { presenterProvider.get() }

    private val viewBindingHolder = ViewBindingHolder<FragmentNotificationSettingsBinding>()
    private val binding get() = viewBindingHolder.binding

    /**
     * The layout id is -1 because getView inflates its own row. getCount and getView read the
     * private settings reference, which updateSettings swaps out.
     */
    inner class SettingsArrayAdapter(context: Context, private var settings: List<NotificationSettingsEntry>) :
        ArrayAdapter<NotificationSettingsEntry>(context, -1, settings) {

        fun updateSettings(newSettings: List<NotificationSettingsEntry>) {
            settings = newSettings
            notifyDataSetChanged()
        }

        override fun getCount(): Int = settings.size

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A fresh row is inflated on every call and convertView is ignored, so each switch
            // starts with no listener attached.
            val itemBinding = SwitchListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            itemBinding.smItem.configure(settings[position])
            return itemBinding.root
        }

        private fun SwitchMaterial.configure(settings: NotificationSettingsEntry) {
            text = settings.displayName
            // The checked state is set before any listener is attached, so showing the stored
            // value never triggers a presenter call.
            isChecked = settings.pushNotification.value
            when {
                settings.pushNotification.readOnly -> {
                    // A disabled switch can't be toggled by touch.
                    isEnabled = false
                    // Read-only settings revert any toggle and tell the user the action is not permitted
                    setOnCheckedChangeListener { _, isChecked ->
                        this.isChecked = settings.pushNotification.value
                        snackBarLong(R.string.permit_action_msg)
                    }
                }
                else -> {
                    // For example, if an entry's field is F and the user turns the switch on, the
                    // presenter receives mapOf(F to true), one entry per toggle.
                    setOnCheckedChangeListener { _, isChecked ->
                        presenter.onNotificationSettingChanged(
                            mapOf(settings.pushNotification.field to isChecked)
                        )
                    }
                }
            }
        }
    }

    /**
     * One adapter per group. Null means no adapter has been built for the current view yet, which
     * makes the matching setup method create one.
     */
    private var taskSettingsAdapter: SettingsArrayAdapter? = null
    private var orderSettingsAdapter: SettingsArrayAdapter? = null
    private var contactSettingsAdapter: SettingsArrayAdapter? = null
    private var recordSettingsAdapter: SettingsArrayAdapter? = null
    private var assetSettingsAdapter: SettingsArrayAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is set before the base
        // class's onCreate, which may request the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        viewBindingHolder.createView(viewLifecycleOwner) {
            FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        }

    /**
     * Clearing the adapters means that after the view is recreated, the setup methods build new
     * adapters for the new ListViews. They won't update adapters tied to destroyed lists.
     */
    override fun onDestroyView() {
        taskSettingsAdapter = null
        orderSettingsAdapter = null
        contactSettingsAdapter = null
        recordSettingsAdapter = null
        assetSettingsAdapter = null
        super.onDestroyView()
    }

    override fun setupTaskSettings(settings: List<NotificationSettingsEntry>) {
        // The nullable property is read once into currentSettings, which chooses between creating
        // and updating.
        taskSettingsAdapter.let { currentSettings ->
            if (currentSettings == null) {
                taskSettingsAdapter = SettingsArrayAdapter(requireContext(), settings)
                binding.listTaskSettings.run {
                    adapter = taskSettingsAdapter
                    // The list's height is set from its rows when the adapter is first attached.
                    // updateSettings does not run this again.
                    setListViewHeightBasedOnChildren()
                }
            } else {
                currentSettings.updateSettings(settings)
            }
        }
    }

    /**
     * Same create-or-update flow as setupTaskSettings, applied to the order list and its adapter.
     */
    override fun setupOrdersSettings(settings: List<NotificationSettingsEntry>) {
        orderSettingsAdapter.let { currentSettings ->
            if (currentSettings == null) {
                orderSettingsAdapter = SettingsArrayAdapter(requireContext(), settings)
                binding.listOrderSettings.run {
                    adapter = orderSettingsAdapter
                    setListViewHeightBasedOnChildren()
                }
            } else {
                currentSettings.updateSettings(settings)
            }
        }
    }

    /**
     * Same create-or-update flow as setupTaskSettings, applied to the contact list and its
     * adapter.
     */
    override fun setupContactsSettings(settings: List<NotificationSettingsEntry>) {
        contactSettingsAdapter.let { currentSettings ->
            if (currentSettings == null) {
                contactSettingsAdapter = SettingsArrayAdapter(requireContext(), settings)
                binding.listContactSettings.run {
                    adapter = contactSettingsAdapter
                    setListViewHeightBasedOnChildren()
                }
            } else {
                currentSettings.updateSettings(settings)
            }
        }
    }

    /**
     * Same create-or-update flow as setupTaskSettings, applied to the record list and its adapter.
     */
    override fun setupRecordSettings(settings: List<NotificationSettingsEntry>) {
        recordSettingsAdapter.let { currentSettings ->
            if (currentSettings == null) {
                recordSettingsAdapter = SettingsArrayAdapter(requireContext(), settings)
                binding.listRecordSettings.run {
                    adapter = recordSettingsAdapter
                    setListViewHeightBasedOnChildren()
                }
            } else {
                currentSettings.updateSettings(settings)
            }
        }
    }

    /**
     * Same create-or-update flow as setupTaskSettings, applied to the asset list and its adapter.
     */
    override fun setupAssetsSettings(settings: List<NotificationSettingsEntry>) {
        assetSettingsAdapter.let { currentSettings ->
            if (currentSettings == null) {
                assetSettingsAdapter = SettingsArrayAdapter(requireContext(), settings)
                binding.listAssetSettings.run {
                    adapter = assetSettingsAdapter
                    setListViewHeightBasedOnChildren()
                }
            } else {
                currentSettings.updateSettings(settings)
            }
        }
    }

    /**
     * Progress display is handed to the base fragment's dialog helpers.
     */
    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = hideProgressDialog()
}
