/*
 * Adds nothing to BaseView; views of this kind get only the shared base calls.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.presentation.view.base.BaseView

interface ChooseTaskKindView : BaseView
