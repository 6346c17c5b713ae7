/*
 * Assigns the fragment its presenter provider for Dagger. create or the constructor keeps the
 * provider, and injectMembers hands it to the static injectPresenterProvider, which writes the
 * fragment's presenterProvider field directly.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionJournalFragment_MembersInjector implements MembersInjector<TransactionJournalFragment> {
  private final Provider<TransactionJournalPresenter> presenterProvider;

  public TransactionJournalFragment_MembersInjector(
      Provider<TransactionJournalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionJournalFragment> create(
      Provider<TransactionJournalPresenter> presenterProvider) {
    return new TransactionJournalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionJournalFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TransactionJournalFragment instance,
      Provider<TransactionJournalPresenter> presenterProvider) {
    // Stores the provider itself rather than a presenter, so the fragment obtains a presenter by
    // calling get when it needs one. This direct assignment requires the field to be non-private.
    instance.presenterProvider = presenterProvider;
  }
}
