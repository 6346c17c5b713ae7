/*
 * Writes five dependencies into the fields of an existing ChatManager: the API client, the
 * application Context, the socket manager, the workspace manager and the chat repository.
 * injectMembers takes one value from each held provider and passes it to the matching static
 * setter. ChatManager_Factory calls the same setters right after construction, so both paths fill
 * the object one way. The setters write the fields directly, so those fields must be visible from
 * this package.
 */
package com.dortevel.android.domain.manager.socket;

import android.content.Context;

import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.chats.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatManager_MembersInjector implements MembersInjector<ChatManager> {
  private final Provider<ApiClient> restApiProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatManager_MembersInjector(Provider<ApiClient> restApiProvider,
      Provider<Context> applicationContextProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.restApiProvider = restApiProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Each call returns a new injector wrapping the given providers.
   */
  public static MembersInjector<ChatManager> create(Provider<ApiClient> restApiProvider,
      Provider<Context> applicationContextProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatManager_MembersInjector(restApiProvider, applicationContextProvider, socketManagerProvider, workspaceManagerProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatManager instance) {
    // Fields are filled in a fixed order. If a provider throws, the fields set before it stay
    // assigned and the remaining fields keep their earlier values.
    injectRestApi(instance, restApiProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectSocketManager(instance, socketManagerProvider.get());
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
  }

  public static void injectRestApi(ChatManager instance, ApiClient restApi) {
    instance.restApi = restApi;
  }

  /**
   * The Context the provider supplies is stored as it is, and this method does not convert it to
   * an application-level one.
   */
  public static void injectApplicationContext(ChatManager instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectSocketManager(ChatManager instance,
      SocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  public static void injectWorkspaceManager(ChatManager instance,
      WorkspaceManager workspaceManager) {
    instance.workspaceManager = workspaceManager;
  }

  public static void injectChatRepository(ChatManager instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }
}
