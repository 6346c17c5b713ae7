/*
 * Supplies EmployeeRepositoryImpl to Dagger from an EmployeesDataSource and a Kotlin
 * CoroutineContext. The factory keeps only providers. get resolves the data source first and the
 * context second, then hands both to newInstance, which is also the entry point for callers that
 * already hold the two dependencies.
 */
package com.dortevel.android.domain.repository.employee.impl;

import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EmployeeRepositoryImpl_Factory implements Factory<EmployeeRepositoryImpl> {
  private final Provider<EmployeesDataSource> employeesDataSourceProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public EmployeeRepositoryImpl_Factory(
      Provider<EmployeesDataSource> employeesDataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.employeesDataSourceProvider = employeesDataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public EmployeeRepositoryImpl get() {
    // Each call produces a distinct repository; whether the data source or context is shared
    // between calls depends on the providers.
    return newInstance(employeesDataSourceProvider.get(), coroutineContextProvider.get());
  }

  public static EmployeeRepositoryImpl_Factory create(
      Provider<EmployeesDataSource> employeesDataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new EmployeeRepositoryImpl_Factory(employeesDataSourceProvider, coroutineContextProvider);
  }

  public static EmployeeRepositoryImpl newInstance(EmployeesDataSource employeesDataSource,
      CoroutineContext coroutineContext) {
    return new EmployeeRepositoryImpl(employeesDataSource, coroutineContext);
  }
}
