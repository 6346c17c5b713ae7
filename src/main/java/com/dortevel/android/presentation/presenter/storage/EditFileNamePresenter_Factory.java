/*
 * Produces EditFileNamePresenter objects that depend on a StorageModel. The factory stores a
 * Provider and, for every get(), fetches one StorageModel and passes it to newInstance() to build
 * the presenter.
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFileNamePresenter_Factory implements Factory<EditFileNamePresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public EditFileNamePresenter_Factory(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public EditFileNamePresenter get() {
    // The provider is queried on every call, so each get() yields a separate presenter.
    return newInstance(storageModelProvider.get());
  }

  public static EditFileNamePresenter_Factory create(Provider<StorageModel> storageModelProvider) {
    return new EditFileNamePresenter_Factory(storageModelProvider);
  }

  public static EditFileNamePresenter newInstance(StorageModel storageModel) {
    return new EditFileNamePresenter(storageModel);
  }
}
