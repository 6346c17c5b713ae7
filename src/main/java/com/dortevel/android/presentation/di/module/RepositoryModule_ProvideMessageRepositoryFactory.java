/*
 * Supplies a MessageRepository from RepositoryModule with no arguments. get and create only pass
 * the stored module on to the static provideMessageRepository.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.repository.chats.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideMessageRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository(module);
  }

  public static RepositoryModule_ProvideMessageRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module);
  }

  public static MessageRepository provideMessageRepository(RepositoryModule instance) {
    // Throws NullPointerException if the module returns null, so injected MessageRepository values
    // are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRepository());
  }
}
