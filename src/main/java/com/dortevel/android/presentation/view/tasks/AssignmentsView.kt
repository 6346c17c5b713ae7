/*
 * View contract that adds nothing beyond the BaseView commands.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView

interface AssignmentsView: BaseView {
}
