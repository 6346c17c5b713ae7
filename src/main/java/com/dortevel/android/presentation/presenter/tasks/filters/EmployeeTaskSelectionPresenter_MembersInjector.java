/*
 * Sets the manager field of an existing EmployeeTaskSelectionPresenter: injectMembers asks the
 * stored provider for a TaskFilterManager and passes it to injectManager.
 */
package com.dortevel.android.presentation.presenter.tasks.filters;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeTaskSelectionPresenter_MembersInjector
    implements MembersInjector<EmployeeTaskSelectionPresenter> {
  private final Provider<TaskFilterManager> managerProvider;

  public EmployeeTaskSelectionPresenter_MembersInjector(
      Provider<TaskFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<EmployeeTaskSelectionPresenter> create(
      Provider<TaskFilterManager> managerProvider) {
    return new EmployeeTaskSelectionPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(EmployeeTaskSelectionPresenter instance) {
    // The provider is consulted on each injection, not once at construction of this injector.
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(EmployeeTaskSelectionPresenter instance,
      TaskFilterManager manager) {
    // Plain field assignment that needs the field to be visible from this package; repeating
    // injection replaces the previous manager.
    instance.manager = manager;
  }
}
