/*
 * Supplies StorageRepositoryImpl objects through Dagger's Factory interface; unlike the
 * ApiClient-based factories, its only dependency is a CoroutineContext, held as a provider and
 * read at each get().
 */
package com.dortevel.android.domain.repository.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageRepositoryImpl_Factory implements Factory<StorageRepositoryImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  public StorageRepositoryImpl_Factory(Provider<CoroutineContext> coroutineContextProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public StorageRepositoryImpl get() {
    // A new repository is created on every call and receives whatever context the provider yields
    // at that moment.
    return newInstance(coroutineContextProvider.get());
  }

  public static StorageRepositoryImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider) {
    return new StorageRepositoryImpl_Factory(coroutineContextProvider);
  }

  public static StorageRepositoryImpl newInstance(CoroutineContext coroutineContext) {
    return new StorageRepositoryImpl(coroutineContext);
  }
}
