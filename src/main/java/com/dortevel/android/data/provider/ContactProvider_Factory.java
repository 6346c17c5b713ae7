/*
 * Supplies ContactProvider instances to Dagger by fetching a Context from a Provider and passing
 * it to the constructor through newInstance.
 */
package com.dortevel.android.data.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactProvider_Factory implements Factory<ContactProvider> {
  private final Provider<Context> contextProvider;

  public ContactProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ContactProvider_Factory create(Provider<Context> contextProvider) {
    return new ContactProvider_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, for callers that build a ContactProvider without a Provider.
   */
  public static ContactProvider newInstance(Context context) {
    return new ContactProvider(context);
  }
}
