/*
 * Sets the fileUploader field of an existing FileManagerObserverResult from a provider.
 * injectMembers fetches a new value on each call, while injectFileUploader assigns a value it is
 * given directly.
 */
package com.dortevel.android.domain.manager.files;

import com.dortevel.android.data.service.storage.FileUploader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManagerObserverResult_MembersInjector implements MembersInjector<FileManagerObserverResult> {
  private final Provider<FileUploader> fileUploaderProvider;

  public FileManagerObserverResult_MembersInjector(Provider<FileUploader> fileUploaderProvider) {
    this.fileUploaderProvider = fileUploaderProvider;
  }

  public static MembersInjector<FileManagerObserverResult> create(
      Provider<FileUploader> fileUploaderProvider) {
    return new FileManagerObserverResult_MembersInjector(fileUploaderProvider);
  }

  @Override
  public void injectMembers(FileManagerObserverResult instance) {
    // Each call asks the provider again, so injecting the same instance twice may replace its
    // uploader with a different object.
    injectFileUploader(instance, fileUploaderProvider.get());
  }

  public static void injectFileUploader(FileManagerObserverResult instance,
      FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }
}
