/*
 * Registration choices for workspace creation, selected through the screen's radio group.
 */
package com.dortevel.android.presentation.ui.authentication.workspace

enum class CreateWorkspaceType { WITH_VERIFICATION, WITHOUT_VERIFICATION }
