/*
 * Resolves an AssignmentsRepository for Dagger by letting RepositoryModule build it from an
 * AssignmentsDataSource. The factory holds only the module and the data-source provider. Each get
 * call pulls a data source from that provider and passes both to the static
 * provideAssignmentRepository, which does the work without needing a factory instance.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource;
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAssignmentRepositoryFactory implements Factory<AssignmentsRepository> {
  private final RepositoryModule module;

  private final Provider<AssignmentsDataSource> assignmentsDataSourceProvider;

  public RepositoryModule_ProvideAssignmentRepositoryFactory(RepositoryModule module, Provider<AssignmentsDataSource> assignmentsDataSourceProvider) {
    this.module = module;
    this.assignmentsDataSourceProvider = assignmentsDataSourceProvider;
  }

  @Override
  public AssignmentsRepository get() {
    return provideAssignmentRepository(module, assignmentsDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAssignmentRepositoryFactory create(RepositoryModule module, Provider<AssignmentsDataSource> assignmentsDataSourceProvider) {
    return new RepositoryModule_ProvideAssignmentRepositoryFactory(module, assignmentsDataSourceProvider);
  }

  public static AssignmentsRepository provideAssignmentRepository(RepositoryModule instance, AssignmentsDataSource assignmentsDataSource) {
    // Fails fast with a NullPointerException if provideAssignmentRepository returns null, since a
    // non-nullable provides method may not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssignmentRepository(assignmentsDataSource));
  }
}
