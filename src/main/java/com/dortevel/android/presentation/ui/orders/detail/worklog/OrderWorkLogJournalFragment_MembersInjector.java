/*
 * Injects the work-log journal fragment by storing a presenter Provider in its presenterProvider
 * field. The fragment receives the Provider itself, so it decides when to call get(), and whether
 * repeated calls return the same presenter depends on how that Provider is bound.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWorkLogJournalFragment_MembersInjector implements MembersInjector<OrderWorkLogJournalFragment> {
  /**
   * This Provider is handed over unchanged on every injection.
   */
  private final Provider<OrderWorkLogJournalPresenter> presenterProvider;

  public OrderWorkLogJournalFragment_MembersInjector(
      Provider<OrderWorkLogJournalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderWorkLogJournalFragment> create(
      Provider<OrderWorkLogJournalPresenter> presenterProvider) {
    return new OrderWorkLogJournalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderWorkLogJournalFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderWorkLogJournalFragment instance,
      Provider<OrderWorkLogJournalPresenter> presenterProvider) {
    // The field is assigned directly, so it must be visible to this package and not private.
    instance.presenterProvider = presenterProvider;
  }
}
