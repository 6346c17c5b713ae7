/*
 * Screen for adding a relation to a task: the user picks a relation kind from a spinner, then
 * picks an object of that kind in a selection dialog, then saves. The fragment only forwards
 * clicks to the Moxy presenter, and the presenter calls back through RelationCreateView to open
 * selectors and dialogs. setupRelationKindSelector must run before openRelationKindSelector,
 * because the spinner has no items until then. The object field only responds to taps once
 * onRelationKindSelected has handled CONTACT, ORDER_STATUS, ASSET or TASK.
 */
package com.dortevel.android.presentation.ui.tasks.relations.create

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentRelationCreateBinding
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.ProjectsSelectionDialog
import com.dortevel.components.ext.view.setOneOnClickListener
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_relation_create)
class RelationCreateFragment : BaseFragmentView(), RelationCreateView {

    /**
     * The binding is looked up through requireView(), so it only works once the view exists, from
     * setupView onward.
     */
    private val binding: FragmentRelationCreateBinding by FragmentViewBindingPropertyDelegate {
        FragmentRelationCreateBinding.bind(requireView().findViewById(R.id.fragment_relation_create_layout))
    }

    private val args by navArgs<RelationCreateFragmentArgs>()

    /**
     * The presenter receives the task id from the navigation arguments.
     */
    override val presenter: RelationCreatePresenter by moxyPresenter { RelationCreatePresenter(args.taskId) }

    override fun setupView(savedInstanceState: Bundle?) {
        // A tap on the kind field opens no picker by itself; the presenter decides, then calls
        // openRelationKindSelector.
        binding.relationKind.editText?.setOnClickListener { presenter.onRelationKindClick() }
        binding.save.setOneOnClickListener { presenter.onSaveClick() }
    }

    override fun openContactSelectionDialog(workspaceId: Int) {
        ContactSelectionDialog
            .createDialog(workspaceId, false, arrayListOf(0))
            .onItemSelected { contact, selected ->
                presenter.onRelationObjectSelected(contact.id, selected)
                // The presenter gets the contact id first, then the field shows the contact's full
                // name.
                binding.relationObject.editText?.setText(contact.fullName)
            }
            .show(childFragmentManager, null)
    }

    override fun openProjectSelectionDialog(workspaceId: Int) {
        ProjectsSelectionDialog
            .createDialog()
            .onItemSelected { item: RelationObject, selected ->
                presenter.onRelationObjectSelected(item.serverId, selected)
                // The item's serverId goes to the presenter as the object id, and its title is
                // shown in the field.
                binding.relationObject.editText?.setText(item.title)
            }
            .show(childFragmentManager, null)
    }

    override fun openOrderSelectionDialog(workspaceId: Int) {
        OrderStatusesSelectionDialog.createDialog()
            .onItemSelected { item: RelationObject, selected ->
                presenter.onRelationObjectSelected(item.serverId, selected)
                binding.relationObject.editText?.setText(item.title)
            }
            .show(childFragmentManager, null)
    }

    override fun openRelationKindSelector() {
        // Opens the spinner's dropdown by simulating a tap on it.
        binding.spinnerKind.performClick()
    }

    override fun setupRelationKindSelector(relationKind: RelationKind) {
        // Every RelationKind value is listed in enum order and shown through its toString.
        val adapter = ArrayAdapter<RelationKind>(
            requireContext(),
            R.layout.item_filter_date_spinner
        )
        adapter.addAll(RelationKind.values().toList())
        binding.spinnerKind.adapter = adapter
        // The listener is attached before setSelection, so the preselected kind also reaches
        // presenter.onRelationKindSelected.
        binding.spinnerKind.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                adapter.getItem(position)?.let { presenter.onRelationKindSelected(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // The position is always found, because the adapter holds every RelationKind value.
        binding.spinnerKind.setSelection(adapter.getPosition(relationKind))
    }

    override fun onRelationKindSelected(relationKind: RelationKind) {
        binding.relationKind.editText?.setText(relationKind.toString())

        // Any other kind leaves the object field's hint and click listener as a previous kind set
        // them.
        when (relationKind) {
            RelationKind.CONTACT -> setRelationObject(R.string.choose_kind_of_relation_contact, relationKind)
            RelationKind.ORDER_STATUS -> setRelationObject(R.string.choose_kind_of_relation_order, relationKind)
            RelationKind.ASSET -> setRelationObject(R.string.choose_kind_of_relation_asset, relationKind)
            RelationKind.TASK -> setRelationObject(R.string.choose_kind_of_relation_task, relationKind)
            else -> Unit
        }
    }

    override fun goBack() {
        // Nothing happens when mainActivity is null.
        mainActivity?.onBackPressed()
    }

    /**
     * The listener replaces any earlier one and captures relationKind, so the presenter knows
     * which object dialog to open.
     */
    private fun setRelationObject(valueId: Int, relationKind: RelationKind) {
        binding.relationObject.hint = getString(valueId)
        binding.relationObject.editText?.setOnClickListener { presenter.onRelationObjectClick(relationKind) }
    }
}
