/*
 * Supplies EmployeeModelImpl objects to Dagger by asking the stored EmployeeRepository provider
 * for a repository on each get() call and handing it to the constructor through newInstance.
 */
package com.dortevel.android.domain.models.employee;

import com.dortevel.android.domain.repository.employee.EmployeeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeModelImpl_Factory implements Factory<EmployeeModelImpl> {
  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public EmployeeModelImpl_Factory(Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public EmployeeModelImpl get() {
    // A new model is constructed per call, and the repository is fetched only here, not when the
    // factory is created.
    return newInstance(employeeRepositoryProvider.get());
  }

  public static EmployeeModelImpl_Factory create(
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new EmployeeModelImpl_Factory(employeeRepositoryProvider);
  }

  public static EmployeeModelImpl newInstance(EmployeeRepository employeeRepository) {
    return new EmployeeModelImpl(employeeRepository);
  }
}
