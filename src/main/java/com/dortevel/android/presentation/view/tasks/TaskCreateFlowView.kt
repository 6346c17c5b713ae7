/*
 * Declares TaskCreateFlowView with no members beyond those inherited from BaseView.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView

interface TaskCreateFlowView : BaseView
