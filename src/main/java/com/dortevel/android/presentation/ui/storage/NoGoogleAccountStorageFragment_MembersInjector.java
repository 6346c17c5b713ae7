/*
 * Fills the storage fragment's two injected fields. presenterProvider receives the Provider
 * object, while googleSignInClient receives one GoogleSignInClient taken from its Provider at
 * injection time. The constructor and the create factory only store both Providers, and nothing is
 * resolved until injectMembers runs.
 */
package com.dortevel.android.presentation.ui.storage;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoGoogleAccountStorageFragment_MembersInjector implements MembersInjector<NoGoogleAccountStorageFragment> {
  private final Provider<NoGoogleAccountPresenter> presenterProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public NoGoogleAccountStorageFragment_MembersInjector(
      Provider<NoGoogleAccountPresenter> presenterProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.presenterProvider = presenterProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<NoGoogleAccountStorageFragment> create(
      Provider<NoGoogleAccountPresenter> presenterProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new NoGoogleAccountStorageFragment_MembersInjector(presenterProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(NoGoogleAccountStorageFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
    // get is called once for each injectMembers call, so the client is fixed at injection while
    // the presenter stays on demand.
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  public static void injectPresenterProvider(NoGoogleAccountStorageFragment instance,
      Provider<NoGoogleAccountPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Usable on its own with a client that is already resolved. Like the presenter setter, it writes
   * the field directly, so that field cannot be private.
   */
  public static void injectGoogleSignInClient(NoGoogleAccountStorageFragment instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }
}
