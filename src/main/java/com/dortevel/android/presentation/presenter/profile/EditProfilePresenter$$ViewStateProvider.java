/*
 * Supplies a new EditProfileView$$State whenever Moxy asks this presenter for a view state, so
 * view commands can be recorded and replayed.
 */
package com.dortevel.android.presentation.presenter.profile;

import com.dortevel.android.presentation.view.profile.EditProfileView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditProfileView$$State();
    }
}
