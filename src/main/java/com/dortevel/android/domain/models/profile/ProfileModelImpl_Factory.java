/*
 * Builds ProfileModelImpl objects for dependency injection. The factory holds a Provider of
 * ProfileRepository, and get() asks it for a repository and hands that to newInstance, which calls
 * the constructor.
 */
package com.dortevel.android.domain.models.profile;

import com.dortevel.android.domain.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModelImpl_Factory implements Factory<ProfileModelImpl> {
  /**
   * Stored as given with no null check, so a null Provider only fails with a NullPointerException
   * once get() runs.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileModelImpl_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileModelImpl_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new ProfileModelImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already has a ProfileRepository can build the model without a
   * Provider.
   */
  public static ProfileModelImpl newInstance(ProfileRepository repository) {
    return new ProfileModelImpl(repository);
  }
}
