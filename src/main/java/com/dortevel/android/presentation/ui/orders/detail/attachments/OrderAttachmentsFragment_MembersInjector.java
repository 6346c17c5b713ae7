/*
 * Hands the attachments fragment a provider of its presenter: create wraps the provider in an
 * injector, and injectMembers writes it into the fragment's presenterProvider field.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAttachmentsFragment_MembersInjector implements MembersInjector<OrderAttachmentsFragment> {
  private final Provider<OrderAttachmentsPresenter> presenterProvider;

  public OrderAttachmentsFragment_MembersInjector(
      Provider<OrderAttachmentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderAttachmentsFragment> create(
      Provider<OrderAttachmentsPresenter> presenterProvider) {
    return new OrderAttachmentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderAttachmentsFragment instance) {
    // The Provider itself is stored rather than a presenter, so no presenter is created during
    // injection; creation waits until something calls get() on it.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderAttachmentsFragment instance,
      Provider<OrderAttachmentsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
