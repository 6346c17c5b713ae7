/*
 * Lets Dagger construct AssignmentsPresenter objects. The constructor and create() only keep the
 * AssignmentsModel provider. Each get() asks that provider for a model and passes it to
 * newInstance, which calls the presenter constructor. Whether presenters share one model depends
 * on that provider.
 */
package com.dortevel.android.presentation.ui.assignments;

import com.dortevel.android.domain.models.assignments.AssignmentsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentsPresenter_Factory implements Factory<AssignmentsPresenter> {
  private final Provider<AssignmentsModel> assignmentsModelProvider;

  public AssignmentsPresenter_Factory(Provider<AssignmentsModel> assignmentsModelProvider) {
    this.assignmentsModelProvider = assignmentsModelProvider;
  }

  @Override
  public AssignmentsPresenter get() {
    return newInstance(assignmentsModelProvider.get());
  }

  public static AssignmentsPresenter_Factory create(
      Provider<AssignmentsModel> assignmentsModelProvider) {
    return new AssignmentsPresenter_Factory(assignmentsModelProvider);
  }

  /**
   * Builds a presenter straight from an existing model, skipping the provider.
   */
  public static AssignmentsPresenter newInstance(AssignmentsModel assignmentsModel) {
    return new AssignmentsPresenter(assignmentsModel);
  }
}
