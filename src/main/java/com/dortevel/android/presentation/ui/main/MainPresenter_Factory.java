/*
 * Builds MainPresenter from four providers: the socket event receiver, the contacts model, the
 * dialogue web socket model and the API client. get asks each provider once and passes the four
 * values to newInstance, which calls the constructor. create and the constructor only store the
 * providers, so nothing is obtained until get runs.
 */
package com.dortevel.android.presentation.ui.main;

import com.dortevel.android.data.manager.socket.GeneralEventReceiver;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.models.contacts.ContactsModel;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<GeneralEventReceiver> eventReceiverProvider;

  private final Provider<ContactsModel> contactsModelProvider;

  private final Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider;

  private final Provider<ApiClient> apiClientProvider;

  public MainPresenter_Factory(Provider<GeneralEventReceiver> eventReceiverProvider, Provider<ContactsModel> contactsModelProvider, Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider, Provider<ApiClient> apiClientProvider) {
    this.eventReceiverProvider = eventReceiverProvider;
    this.contactsModelProvider = contactsModelProvider;
    this.dialogueWebSocketModelProvider = dialogueWebSocketModelProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MainPresenter get() {
    // Providers are asked in constructor argument order on every call, and a new presenter is
    // returned each time; whether the four dependencies are shared is up to the providers.
    return newInstance(eventReceiverProvider.get(), contactsModelProvider.get(), dialogueWebSocketModelProvider.get(), apiClientProvider.get());
  }

  public static MainPresenter_Factory create(Provider<GeneralEventReceiver> eventReceiverProvider, Provider<ContactsModel> contactsModelProvider, Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider, Provider<ApiClient> apiClientProvider) {
    return new MainPresenter_Factory(eventReceiverProvider, contactsModelProvider, dialogueWebSocketModelProvider, apiClientProvider);
  }

  /**
   * Lets callers that already hold the four values build a presenter without providers.
   */
  public static MainPresenter newInstance(GeneralEventReceiver eventReceiver, ContactsModel contactsModel, DialogueWebSocketModel dialogueWebSocketModel, ApiClient apiClient) {
    return new MainPresenter(eventReceiver, contactsModel, dialogueWebSocketModel, apiClient);
  }
}
