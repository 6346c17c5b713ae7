/*
 * Supplies FileSystemManager instances to Dagger by fetching an Android Context from a Provider
 * and passing it to the constructor through newInstance.
 */
package com.dortevel.android.data.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystemManager_Factory implements Factory<FileSystemManager> {
  private final Provider<Context> contextProvider;

  public FileSystemManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystemManager get() {
    // The Context comes from the provider on each call; which Context that is depends on the
    // binding.
    return newInstance(contextProvider.get());
  }

  public static FileSystemManager_Factory create(Provider<Context> contextProvider) {
    return new FileSystemManager_Factory(contextProvider);
  }

  public static FileSystemManager newInstance(Context context) {
    return new FileSystemManager(context);
  }
}
