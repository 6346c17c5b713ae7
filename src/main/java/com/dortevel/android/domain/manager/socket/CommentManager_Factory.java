/*
 * Builds CommentManager objects. get calls the no-argument constructor, then sets client,
 * applicationContext and socketManager one after another through CommentManager_MembersInjector's
 * static setters, fetching each value from its provider at that moment.
 */
package com.dortevel.android.domain.manager.socket;

import android.content.Context;

import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentManager_Factory implements Factory<CommentManager> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SocketManager> socketManagerProvider;

  public CommentManager_Factory(Provider<ApiClient> clientProvider,
      Provider<Context> applicationContextProvider,
      Provider<SocketManager> socketManagerProvider) {
    this.clientProvider = clientProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public CommentManager get() {
    // The three fields are unset while the CommentManager constructor runs and are set only once
    // the setter calls below finish.
    CommentManager instance = newInstance();
    CommentManager_MembersInjector.injectClient(instance, clientProvider.get());
    CommentManager_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    CommentManager_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
    return instance;
  }

  public static CommentManager_Factory create(Provider<ApiClient> clientProvider,
      Provider<Context> applicationContextProvider,
      Provider<SocketManager> socketManagerProvider) {
    return new CommentManager_Factory(clientProvider, applicationContextProvider, socketManagerProvider);
  }

  /**
   * Returns a CommentManager with all three dependencies unset; get is the path that fills them.
   */
  public static CommentManager newInstance() {
    return new CommentManager();
  }
}
