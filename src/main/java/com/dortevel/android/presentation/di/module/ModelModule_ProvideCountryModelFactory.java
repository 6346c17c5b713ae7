/*
 * Supplies a CountryModel to the Dagger graph by fetching a CountryRepository from its provider
 * and passing it to ModelModule.provideCountryModel, rejecting a null result.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.country.CountryModel;
import com.dortevel.android.domain.repository.country.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideCountryModelFactory implements Factory<CountryModel> {
  /**
   * The module must be non-null, or get() throws NullPointerException when it calls
   * provideCountryModel on it.
   */
  private final ModelModule module;

  private final Provider<CountryRepository> repositoryProvider;

  public ModelModule_ProvideCountryModelFactory(ModelModule module,
      Provider<CountryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryModel get() {
    // The repository is fetched again from its provider on every call, so this factory itself
    // keeps nothing between calls.
    return provideCountryModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideCountryModelFactory create(ModelModule module,
      Provider<CountryRepository> repositoryProvider) {
    return new ModelModule_ProvideCountryModelFactory(module, repositoryProvider);
  }

  public static CountryModel provideCountryModel(ModelModule instance,
      CountryRepository repository) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryModel(repository));
  }
}
