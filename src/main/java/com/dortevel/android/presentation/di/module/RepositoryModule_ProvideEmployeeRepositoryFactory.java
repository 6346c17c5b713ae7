/*
 * Gives Dagger an EmployeeRepository that RepositoryModule makes from an EmployeesDataSource. The
 * factory is built by create and keeps only the module and the data-source provider. Each get
 * resolves that provider and defers to the static provideEmployeeRepository, which a component can
 * call without this factory.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource;
import com.dortevel.android.domain.repository.employee.EmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEmployeeRepositoryFactory implements Factory<EmployeeRepository> {
  private final RepositoryModule module;

  private final Provider<EmployeesDataSource> employeesDataSourceProvider;

  public RepositoryModule_ProvideEmployeeRepositoryFactory(RepositoryModule module, Provider<EmployeesDataSource> employeesDataSourceProvider) {
    this.module = module;
    this.employeesDataSourceProvider = employeesDataSourceProvider;
  }

  @Override
  public EmployeeRepository get() {
    return provideEmployeeRepository(module, employeesDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideEmployeeRepositoryFactory create(RepositoryModule module, Provider<EmployeesDataSource> employeesDataSourceProvider) {
    return new RepositoryModule_ProvideEmployeeRepositoryFactory(module, employeesDataSourceProvider);
  }

  public static EmployeeRepository provideEmployeeRepository(RepositoryModule instance, EmployeesDataSource employeesDataSource) {
    // The repository is returned unchanged, or a NullPointerException is thrown if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeRepository(employeesDataSource));
  }
}
