/*
 * Names the self workspace profile view as a UserInfoView adding no commands.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.profile.UserInfoView

interface SelfWorkspaceProfileView : UserInfoView
