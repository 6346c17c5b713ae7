/*
 * Shows the email address passed in the intent and offers a Next button whose click goes to the
 * presenter. The presenter receives the email when it is created and hands it back through
 * setupEmail for display.
 */
package com.dortevel.android.presentation.ui.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortevel.android.databinding.ActivityChangePasswordInfoBinding
import com.dortevel.android.presentation.presenter.ChangePasswordInfoPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.ChangePasswordInfoView
import moxy.ktx.moxyPresenter

class ChangePasswordInfoActivity : BaseActivityView(), ChangePasswordInfoView {

    override val presenter by moxyPresenter {
        // Must use the same "email" key as createIntent; a missing extra becomes an empty string
        // instead of null, so the presenter never gets null.
        ChangePasswordInfoPresenter(intent.getStringExtra("email").orEmpty())
    }

    private lateinit var binding: ActivityChangePasswordInfoBinding

    companion object {

        fun createIntent(context: Context, email: String) : Intent = Intent(context, ChangePasswordInfoActivity::class.java)
            .putExtra("email", email)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityChangePasswordInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnNext.setOnClickListener { presenter.onNextClick() }
    }

    override fun setupEmail(email: String) {
        binding.tvEmail.text = email
    }

}
