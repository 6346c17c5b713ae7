/*
 * Injects the fragment's presenter dependency: Dagger builds this injector with a Provider, and
 * injectMembers writes that Provider into the fragment's presenterProvider field. The Provider
 * itself is stored, not a presenter, so the fragment decides when to call get.
 */
package com.dortevel.android.presentation.ui.tasks.create;

import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCreationFragment_MembersInjector implements MembersInjector<TaskCreationFragment> {
    private final Provider<TaskCreationPresenter> presenterProvider;

    public TaskCreationFragment_MembersInjector(Provider<TaskCreationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskCreationFragment> create(Provider<TaskCreationPresenter> presenterProvider) {
        return new TaskCreationFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskCreationFragment instance) {
        injectPresenterProvider(instance, presenterProvider);
    }

    public static void injectPresenterProvider(TaskCreationFragment instance,
            Provider<TaskCreationPresenter> presenterProvider) {
        // Direct field assignment, so the field must be visible from this package.
        instance.presenterProvider = presenterProvider;
    }
}
