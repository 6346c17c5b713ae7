/*
 * Assigns four dependencies into the fields of an existing GeneralEventReceiver. injectMembers
 * fetches each one from its Provider and writes it through a static setter.
 * GeneralEventReceiver_Factory calls those same static setters directly and in the same order, so
 * both paths fill the fields alike. Fields are written one at a time, so an exception from a later
 * provider leaves the earlier fields already set.
 */
package com.dortevel.android.data.manager.socket;

import android.content.Context;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralEventReceiver_MembersInjector implements MembersInjector<GeneralEventReceiver> {
  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ApiClient> restApiProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public GeneralEventReceiver_MembersInjector(Provider<SocketManager> socketManagerProvider,
      Provider<Context> applicationContextProvider, Provider<ApiClient> restApiProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.socketManagerProvider = socketManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.restApiProvider = restApiProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  public static MembersInjector<GeneralEventReceiver> create(
      Provider<SocketManager> socketManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<ApiClient> restApiProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new GeneralEventReceiver_MembersInjector(socketManagerProvider, applicationContextProvider, restApiProvider, workspaceManagerProvider);
  }

  @Override
  public void injectMembers(GeneralEventReceiver instance) {
    injectSocketManager(instance, socketManagerProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectRestApi(instance, restApiProvider.get());
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
  }

  public static void injectSocketManager(GeneralEventReceiver instance,
      SocketManager socketManager) {
    // Direct field write: it compiles only while socketManager is visible from this package. No
    // null check is made, so a null argument is stored as is.
    instance.socketManager = socketManager;
  }

  public static void injectApplicationContext(GeneralEventReceiver instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectRestApi(GeneralEventReceiver instance, ApiClient restApi) {
    instance.restApi = restApi;
  }

  public static void injectWorkspaceManager(GeneralEventReceiver instance,
      WorkspaceManager workspaceManager) {
    instance.workspaceManager = workspaceManager;
  }
}
