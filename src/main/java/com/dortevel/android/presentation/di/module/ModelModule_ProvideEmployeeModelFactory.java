/*
 * Hands the Dagger graph an EmployeeModel built by ModelModule.provideEmployeeModel from an
 * EmployeeRepository pulled from its provider, and turns a null result into an exception.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.employee.EmployeeModel;
import com.dortevel.android.domain.repository.employee.EmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideEmployeeModelFactory implements Factory<EmployeeModel> {
  private final ModelModule module;

  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public ModelModule_ProvideEmployeeModelFactory(ModelModule module,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.module = module;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public EmployeeModel get() {
    return provideEmployeeModel(module, employeeRepositoryProvider.get());
  }

  public static ModelModule_ProvideEmployeeModelFactory create(ModelModule module,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    // Gives the same result as calling the constructor directly; neither argument is validated
    // here.
    return new ModelModule_ProvideEmployeeModelFactory(module, employeeRepositoryProvider);
  }

  public static EmployeeModel provideEmployeeModel(ModelModule instance,
      EmployeeRepository employeeRepository) {
    // Usable without a factory when the repository is already in hand, and still rejects a null
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeModel(employeeRepository));
  }
}
