/*
 * Holds the profile fields a screen displays, all optional with null or false defaults; the first
 * ten are var so they can change after construction, while the rest are fixed at creation.
 */
package com.dortevel.android.presentation.ui.profile

import com.dortevel.android.domain.entities.ui.Badge

class ProfileInfoUIModel(
  var avatarUrl: String? = null,
  var id: String? = null,
  var nameInitials: String? = null,
  var name: String? = null,
  var workspaceTitle: String? = null,
  var phoneNumber: String? = null,
  var email: String? = null,
  var address: String? = null,
  var department: String? = null,
  var description: String? = null,
  val employeeCompany: String? = null,
  val position: String? = null,
  val badges: List<Badge>? = null,
  val canEdit: Boolean = false,
  val isPhoneVerify: Boolean = false,
  val isWorkspaceVerified: Boolean = false
)
