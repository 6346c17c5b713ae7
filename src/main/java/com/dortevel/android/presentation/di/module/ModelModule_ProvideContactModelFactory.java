/*
 * Builds a ContactModel from a single ContactRepository by calling
 * ModelModule.provideContactModel. get() resolves the repository and goes through the static
 * provideContactModel, which adds the null check; nothing is cached between calls.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.contacts.ContactModel;
import com.dortevel.android.domain.repository.contacts.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideContactModelFactory implements Factory<ContactModel> {
  private final ModelModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public ModelModule_ProvideContactModelFactory(ModelModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * A repository provider that throws prevents the module call; the exception reaches the caller
   * of get().
   */
  @Override
  public ContactModel get() {
    return provideContactModel(module, contactRepositoryProvider.get());
  }

  public static ModelModule_ProvideContactModelFactory create(ModelModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ModelModule_ProvideContactModelFactory(module, contactRepositoryProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException, so callers always receive a
   * ContactModel.
   */
  public static ContactModel provideContactModel(ModelModule module,
      ContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideContactModel(contactRepository));
  }
}
