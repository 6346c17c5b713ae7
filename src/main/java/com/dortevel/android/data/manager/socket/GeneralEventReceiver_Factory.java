/*
 * Builds GeneralEventReceiver objects for Dagger in two steps: newInstance runs the no-argument
 * constructor, then get() fills four fields through the static setters of
 * GeneralEventReceiver_MembersInjector. Each dependency is pulled from its own Provider at that
 * moment. A receiver built by newInstance alone keeps all four fields unset until something
 * injects them.
 */
package com.dortevel.android.data.manager.socket;

import android.content.Context;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralEventReceiver_Factory implements Factory<GeneralEventReceiver> {
  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ApiClient> restApiProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public GeneralEventReceiver_Factory(Provider<SocketManager> socketManagerProvider,
      Provider<Context> applicationContextProvider, Provider<ApiClient> restApiProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.socketManagerProvider = socketManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.restApiProvider = restApiProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public GeneralEventReceiver get() {
    // Construct first and inject after, so the constructor cannot use socketManager,
    // applicationContext, restApi or workspaceManager, since none of them is assigned yet.
    GeneralEventReceiver instance = newInstance();
    // Each of the four providers is asked once per get(). If any provider throws, the partly
    // filled instance is dropped and no receiver is returned.
    GeneralEventReceiver_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
    GeneralEventReceiver_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    GeneralEventReceiver_MembersInjector.injectRestApi(instance, restApiProvider.get());
    GeneralEventReceiver_MembersInjector.injectWorkspaceManager(instance, workspaceManagerProvider.get());
    return instance;
  }

  public static GeneralEventReceiver_Factory create(
      Provider<SocketManager> socketManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<ApiClient> restApiProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new GeneralEventReceiver_Factory(socketManagerProvider, applicationContextProvider, restApiProvider, workspaceManagerProvider);
  }

  public static GeneralEventReceiver newInstance() {
    return new GeneralEventReceiver();
  }
}
