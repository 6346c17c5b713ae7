/*
 * Builds FileUploader objects for Dagger from three providers: an ApiClient, the Preferences and a
 * WorkspaceManager. get() resolves all three at the moment it is called and passes them, in the
 * constructor's order, to newInstance, which calls the FileUploader constructor. create() wraps
 * the three providers into a factory.
 */
package com.dortevel.android.data.service.storage;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploader_Factory implements Factory<FileUploader> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public FileUploader_Factory(Provider<ApiClient> clientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public FileUploader get() {
    // Providers are resolved left to right: the client, then the preferences, then the workspace
    // manager. If any of these get() calls throws, no FileUploader is built.
    return newInstance(clientProvider.get(), preferencesProvider.get(), workspaceManagerProvider.get());
  }

  public static FileUploader_Factory create(Provider<ApiClient> clientProvider,
      Provider<Preferences> preferencesProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new FileUploader_Factory(clientProvider, preferencesProvider, workspaceManagerProvider);
  }

  public static FileUploader newInstance(ApiClient client, Preferences preferences,
      WorkspaceManager workspaceManager) {
    return new FileUploader(client, preferences, workspaceManager);
  }
}
