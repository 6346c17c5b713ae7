/*
 * Fills the insurance screen with the stored user's email and phone, and forwards the
 * change-email, phone and password clicks to the view for navigation.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.InsuranceView
import javax.inject.Inject

class InsurancePresenter @Inject constructor() : BasePresenter<InsuranceView>() {

	fun initViews() {
		// When getSelfUser returns null, initViews is never called on the view.
		realm.getSelfUser()?.let {
			viewState.initViews(it.email, it.phone)
		}
	}

	fun onChangeEmailClick() {
		viewState.toChangeEmail()
	}

	fun toChangePhoneClick() {
		viewState.toChangePhone()
	}

	fun onChangePasswordClick() {
		viewState.toChangePassword()
	}
}
