/*
 * Supplies a ChatRepository that RepositoryModule builds with no arguments. The factory therefore
 * holds only the module, and each get call goes straight to the static provideChatRepository.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.repository.chats.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideChatRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ChatRepository get() {
    return provideChatRepository(module);
  }

  public static RepositoryModule_ProvideChatRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideChatRepositoryFactory(module);
  }

  public static ChatRepository provideChatRepository(RepositoryModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository());
  }
}
