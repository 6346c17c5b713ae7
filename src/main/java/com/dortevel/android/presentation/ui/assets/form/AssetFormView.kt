/*
 * Defines what the presenter can ask the asset form screen to do. Each method carries a Moxy
 * strategy that decides whether a call made while no view is attached is kept and replayed.
 */
package com.dortevel.android.presentation.ui.assets.form

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import java.util.Calendar

interface AssetFormView : BaseAttachFilesView {

    /**
     * AddToEndSingle keeps only the latest call of a method for replay, so a recreated view gets
     * the current value.
     */
    @AddToEndSingle
    fun showAssetInfo(asset: Asset)

    @AddToEndSingle
    fun setupResponsible(responsible: String)

    @AddToEndSingle
    fun showFieldError(schema: FormSchema, errorResId: Int, isValid: Boolean)

    /**
     * OneExecution runs a call once, either on the attached view or on the next view to attach,
     * and then drops it.
     */
    @OneExecution
    fun goBack()

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>)

    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit)

    @OneExecution
    fun setupDate(date: String?)

    @OneExecution
    fun openCategorySelector(selectedId: ArrayList<Int>)

    @OneExecution
    fun setupCategory(category: AssetCategory?)

    /**
     * Names the form field that showFieldError targets.
     */
    enum class FormSchema {
        TITLE,
        DESCRIPTION,
        INVENTORY_NUMBER,
        ADDRESS,
        RESPONSIBLE,
        CATEGORY
    }
}
