/*
 * Dagger members injector that sets a dialog's presenter provider. injectMembers delegates to the
 * static injectPresenterProvider, which writes the Provider into the dialog's field.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction.form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFormDialog_MembersInjector implements MembersInjector<TransactionFormDialog> {
  private final Provider<TransactionFormPresenter> presenterProvider;

  public TransactionFormDialog_MembersInjector(
      Provider<TransactionFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionFormDialog> create(
      Provider<TransactionFormPresenter> presenterProvider) {
    return new TransactionFormDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionFormDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TransactionFormDialog instance,
      Provider<TransactionFormPresenter> presenterProvider) {
    // Stores the Provider itself rather than a presenter, so the dialog gets a presenter only when
    // it calls get on it.
    instance.presenterProvider = presenterProvider;
  }
}
