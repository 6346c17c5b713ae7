/*
 * Shows the employee private-data editing screen on a shared layout, hiding the avatar, name,
 * address and about items and showing only its own title. Save clicks go to a Moxy-injected
 * presenter, which drives the progress dialog and `goBack` through the view interface. Back
 * navigation depends on the "can_move_back" intent extra: when it is false, the screen opens
 * `MainActivity` and finishes instead of returning to the previous screen.
 */
package com.dortevel.android.presentation.ui.profile.employee

import android.content.Intent
import android.os.Bundle
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityChangePrivateDataBinding
import com.dortevel.android.presentation.presenter.profile.EditEmployeeProfilePresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.profile.EditEmployeeProfileView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setTopMargin
import com.dortevel.components.ext.view.visible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import moxy.presenter.InjectPresenter

class EditEmployeeProfileActivity : BaseActivityView(), EditEmployeeProfileView {
    @InjectPresenter
    override lateinit var presenter: EditEmployeeProfilePresenter
    private lateinit var binding: ActivityChangePrivateDataBinding

    /**
     * The binding must be inflated and set as content before the toolbar is given to
     * `setSupportActionBar`, because `supportActionBar` is null until then.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityChangePrivateDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            toolbarContainer.toolbar.title = getString(R.string.title_change_private_data)
            setSupportActionBar(toolbarContainer.toolbar)
            supportActionBar?.run {
                setDisplayShowTitleEnabled(true)
                // The up arrow is shown only when the screen was opened with "can_move_back" set
                // to true.
                if (canMoveBack) {
                    setHomeAsUpIndicator(R.drawable.ic_back_home)
                    setDisplayHomeAsUpEnabled(true)
                }
            }
            tvTitleEditEmployeeProfile.visible()
            flAvatarLayout.gone()
            itemLastName.gone()
            itemFirstName.gone()
            itemAddress.gone()
            itemAbout.gone()
            // The next two lines clear the scroll view's coordinator behavior and the toolbar's
            // scroll flags, so the toolbar stays fixed and the scroll view is no longer offset
            // below the app bar; this fixed top margin places the content under it instead.
            nestedScrollView.setTopMargin(120)
            (nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
            (toolbarContainer.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
            btnSave.setOnClickListener { presenter.onSaveClick() }
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Without the extra, this screen opens `MainActivity` and finishes itself.
     */
    override fun onBackPressed() {
        if (!canMoveBack) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The presenter's back request goes through `onBackPressed`, so it follows the same
     * "can_move_back" rule.
     */
    override fun goBack() {
        onBackPressed()
    }

    /**
     * The extra is read from the intent on each access, and a missing extra counts as false.
     */
    private val canMoveBack get() = intent.getBooleanExtra("can_move_back", false)
}
