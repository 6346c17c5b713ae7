/*
 * Supplies a DialogueService that WebSocketModule builds from an OkHttpClient and a Scarlet
 * Lifecycle. The factory keeps the module and one provider for each input. get() resolves the
 * client and then the lifecycle, and passes both to the static proxy, which rejects a null
 * service. Nothing is cached, so each get() resolves both providers and calls the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.tinder.scarlet.Lifecycle;
import com.dortevel.android.data.network.websocket.DialogueService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebSocketModule_ProvideDialogueServiceFactory
    implements Factory<DialogueService> {
  private final WebSocketModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The Scarlet Lifecycle handed to the module; like clientProvider, it is read only inside get().
   */
  private final Provider<Lifecycle> lifecycleProvider;

  public WebSocketModule_ProvideDialogueServiceFactory(
      WebSocketModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DialogueService get() {
    return provideDialogueService(module, clientProvider.get(), lifecycleProvider.get());
  }

  public static WebSocketModule_ProvideDialogueServiceFactory create(
      WebSocketModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new WebSocketModule_ProvideDialogueServiceFactory(
        module, clientProvider, lifecycleProvider);
  }

  /** Proxies {@link WebSocketModule#provideDialogueService(OkHttpClient, Lifecycle)}. */
  public static DialogueService provideDialogueService(
      WebSocketModule instance, OkHttpClient client, Lifecycle lifecycle) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogueService(client, lifecycle));
  }
}
