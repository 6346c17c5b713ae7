/*
 * Builds CountryModelImpl instances for the dependency-injection graph. get asks the stored
 * CountryRepository provider for a repository and hands it to newInstance, which calls the
 * constructor, so each get call yields a new model.
 */
package com.dortevel.android.domain.models.country;

import com.dortevel.android.domain.repository.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryModelImpl_Factory implements Factory<CountryModelImpl> {
  /**
   * Asked for a repository on every get call, not once when the factory is constructed.
   */
  private final Provider<CountryRepository> repositoryProvider;

  public CountryModelImpl_Factory(Provider<CountryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CountryModelImpl_Factory create(
      Provider<CountryRepository> repositoryProvider) {
    return new CountryModelImpl_Factory(repositoryProvider);
  }

  public static CountryModelImpl newInstance(CountryRepository repository) {
    return new CountryModelImpl(repository);
  }
}
