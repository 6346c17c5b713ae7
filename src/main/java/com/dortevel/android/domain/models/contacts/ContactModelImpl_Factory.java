/*
 * Supplies ContactModelImpl instances to Dagger by resolving a ContactRepository from its Provider
 * in get() and passing it to newInstance.
 */
package com.dortevel.android.domain.models.contacts;

import com.dortevel.android.domain.repository.contacts.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactModelImpl_Factory implements Factory<ContactModelImpl> {
  private final Provider<ContactRepository> repositoryProvider;

  public ContactModelImpl_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactModelImpl get() {
    // Resolves the repository anew on each call and returns a fresh model every time.
    return newInstance(repositoryProvider.get());
  }

  public static ContactModelImpl_Factory create(Provider<ContactRepository> repositoryProvider) {
    return new ContactModelImpl_Factory(repositoryProvider);
  }

  public static ContactModelImpl newInstance(ContactRepository repository) {
    return new ContactModelImpl(repository);
  }
}
