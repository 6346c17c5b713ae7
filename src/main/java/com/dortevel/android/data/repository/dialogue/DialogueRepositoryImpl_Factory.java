/*
 * Produces DialogueRepositoryImpl objects for Dagger. Each get() asks the DialogueService provider
 * for a service and passes it to newInstance, which calls the constructor. create() is the static
 * way to build the factory from that provider.
 */
package com.dortevel.android.data.repository.dialogue;

import com.dortevel.android.data.network.websocket.DialogueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRepositoryImpl_Factory implements Factory<DialogueRepositoryImpl> {
  private final Provider<DialogueService> dialogueServiceProvider;

  public DialogueRepositoryImpl_Factory(Provider<DialogueService> dialogueServiceProvider) {
    this.dialogueServiceProvider = dialogueServiceProvider;
  }

  @Override
  public DialogueRepositoryImpl get() {
    return newInstance(dialogueServiceProvider.get());
  }

  public static DialogueRepositoryImpl_Factory create(
      Provider<DialogueService> dialogueServiceProvider) {
    return new DialogueRepositoryImpl_Factory(dialogueServiceProvider);
  }

  /**
   * Builds a repository without any provider when the caller already holds a service.
   */
  public static DialogueRepositoryImpl newInstance(DialogueService dialogueService) {
    return new DialogueRepositoryImpl(dialogueService);
  }
}
