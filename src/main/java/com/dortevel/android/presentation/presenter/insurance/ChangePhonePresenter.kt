/*
 * Pre-fills the phone from the stored self user on first attach, and enables saving while the text
 * matches the platform phone pattern. On save, it sends the number and writes the returned profile
 * into Realm as the self user. It goes back only after that write succeeds.
 */
package com.dortevel.android.presentation.presenter.insurance

import android.util.Patterns
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.network.io.dto.workspace.FullProfileRequest
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.ChangePhoneView
import io.realm.Realm
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.launch
import moxy.presenterScope

class ChangePhonePresenter @Inject constructor() : BasePresenter<ChangePhoneView>() {

    private var phone = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Passes null when no self user is stored.
        viewState.setupPhone(realm.getSelfUser()?.phone)
    }

    fun onPhoneChanged(phone: String) {
        this.phone = phone
        checkIsValidPhone()
    }

    private fun checkIsValidPhone() {
        viewState.isButtonEnabled(Patterns.PHONE.matcher(phone).matches())
    }

    fun onSaveClick() {
        presenterScope.launch {
            try {
                val response = restApi.authService().updatePhone(FullProfileRequest(phone))
                // use closes this Realm instance after the transaction, whether or not the
                // transaction throws.
                Realm.getDefaultInstance().use {
                    it.executeTransaction { realm ->
                        realm.copyToRealmOrUpdate(SelfUserRealm.fromDto(response))
                    }
                }
                viewState.turnBack()
            } catch (t: Throwable) {
                // A failed request or write lands here, so the view does not turn back.
                handleError(t)
            }
        }
    }

}
