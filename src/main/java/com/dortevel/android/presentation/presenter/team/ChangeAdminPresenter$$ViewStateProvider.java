/*
 * Supplies Moxy with a new ChangeAdminDialogView$$State for ChangeAdminPresenter, which records
 * commands sent to the dialog view so they can be replayed to it.
 */
package com.dortevel.android.presentation.presenter.team;

import com.dortevel.android.presentation.view.tasks.ChangeAdminDialogView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangeAdminPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeAdminDialogView$$State();
    }
}
