/*
 * Fills the client, applicationContext and socketManager fields of an existing CommentManager.
 * injectMembers reads one value from each of three providers and hands it to a static setter that
 * assigns the field. CommentManager_Factory reuses these setters after it constructs a
 * CommentManager, so either path leaves the object in the same state.
 */
package com.dortevel.android.domain.manager.socket;

import android.content.Context;

import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.network.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentManager_MembersInjector implements MembersInjector<CommentManager> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SocketManager> socketManagerProvider;

  public CommentManager_MembersInjector(Provider<ApiClient> clientProvider,
      Provider<Context> applicationContextProvider,
      Provider<SocketManager> socketManagerProvider) {
    this.clientProvider = clientProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  public static MembersInjector<CommentManager> create(Provider<ApiClient> clientProvider,
      Provider<Context> applicationContextProvider,
      Provider<SocketManager> socketManagerProvider) {
    return new CommentManager_MembersInjector(clientProvider, applicationContextProvider, socketManagerProvider);
  }

  @Override
  public void injectMembers(CommentManager instance) {
    // Each call fetches new provider values, so repeated injection overwrites all three fields. A
    // provider that throws stops the sequence partway through.
    injectClient(instance, clientProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectSocketManager(instance, socketManagerProvider.get());
  }

  public static void injectClient(CommentManager instance, ApiClient client) {
    instance.client = client;
  }

  public static void injectApplicationContext(CommentManager instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  /**
   * This is a plain assignment with no null check, so a null socketManager is stored as null.
   */
  public static void injectSocketManager(CommentManager instance,
      SocketManager socketManager) {
    instance.socketManager = socketManager;
  }
}
