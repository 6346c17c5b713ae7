/*
 * Supplies AssignmentsRepositoryImpl to Dagger, pulling its AssignmentsDataSource from the stored
 * provider when get is called. Construction goes through newInstance, so the provider-based and
 * direct paths build the repository the same way.
 */
package com.dortevel.android.domain.repository.assignments;

import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentsRepositoryImpl_Factory implements Factory<AssignmentsRepositoryImpl> {
  private final Provider<AssignmentsDataSource> assignmentDataSourceProvider;

  public AssignmentsRepositoryImpl_Factory(
      Provider<AssignmentsDataSource> assignmentDataSourceProvider) {
    this.assignmentDataSourceProvider = assignmentDataSourceProvider;
  }

  @Override
  public AssignmentsRepositoryImpl get() {
    // Every call constructs a new repository around whatever the provider returns at that moment.
    return newInstance(assignmentDataSourceProvider.get());
  }

  public static AssignmentsRepositoryImpl_Factory create(
      Provider<AssignmentsDataSource> assignmentDataSourceProvider) {
    return new AssignmentsRepositoryImpl_Factory(assignmentDataSourceProvider);
  }

  public static AssignmentsRepositoryImpl newInstance(
      AssignmentsDataSource assignmentDataSource) {
    return new AssignmentsRepositoryImpl(assignmentDataSource);
  }
}
