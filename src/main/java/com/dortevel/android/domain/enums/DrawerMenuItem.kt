/*
 * Navigation drawer entries, each with a title, an icon and a trailing badge drawable that shows
 * when showDrawableEnd is set.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

enum class DrawerMenuItem(val titleResId: Int,
                          val iconResId: Int,
                          val drawableEndRes: Int,
                          var showDrawableEnd: Boolean = false) {
    COMPANY_PROFILE(R.string.label_profile_company, R.drawable.ic_mdi_company_circle, R.drawable.ic_red_ellipse),
    ASSETS(R.string.label_asset_categories, R.drawable.ic_menu_asset_category, R.drawable.ic_red_ellipse),
    TEAM(R.string.label_team, R.drawable.ic_mdi_supervisor_account, R.drawable.ic_red_ellipse),
    INSURANCE(R.string.label_settings, R.drawable.ic_mdi_settings, R.drawable.ic_red_ellipse),
    SUPPORT(R.string.technical_support_title, R.drawable.ic_tech_support, R.drawable.ic_red_ellipse)
}
