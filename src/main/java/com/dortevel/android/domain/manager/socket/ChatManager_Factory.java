/*
 * Builds ChatManager objects by setting their fields rather than by passing constructor arguments.
 * get makes a ChatManager with its no-argument constructor, then fills restApi,
 * applicationContext, socketManager, workspaceManager and chatRepository. It does this through the
 * static setters of ChatManager_MembersInjector, using one provider value for each field. The five
 * providers stay unresolved until get is called.
 */
package com.dortevel.android.domain.manager.socket;

import android.content.Context;

import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.chats.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatManager_Factory implements Factory<ChatManager> {
  private final Provider<ApiClient> restApiProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatManager_Factory(Provider<ApiClient> restApiProvider,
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

  @Override
  public ChatManager get() {
    // The object exists before any field is set, so ChatManager's constructor cannot use these
    // five dependencies. All five are in place only when get returns.
    ChatManager instance = newInstance();
    // The order matches ChatManager_MembersInjector.injectMembers, so both paths fill the fields
    // the same way.
    ChatManager_MembersInjector.injectRestApi(instance, restApiProvider.get());
    ChatManager_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    ChatManager_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
    ChatManager_MembersInjector.injectWorkspaceManager(instance, workspaceManagerProvider.get());
    ChatManager_MembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
    return instance;
  }

  public static ChatManager_Factory create(Provider<ApiClient> restApiProvider,
      Provider<Context> applicationContextProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatManager_Factory(restApiProvider, applicationContextProvider, socketManagerProvider, workspaceManagerProvider, chatRepositoryProvider);
  }

  /**
   * Returns a ChatManager with none of the five fields set; a caller using this method directly
   * must fill them itself.
   */
  public static ChatManager newInstance() {
    return new ChatManager();
  }
}
