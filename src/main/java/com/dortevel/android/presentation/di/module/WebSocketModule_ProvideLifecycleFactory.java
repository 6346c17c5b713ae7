/*
 * Supplies a Scarlet Lifecycle by calling WebSocketModule.provideLifecycle(), which needs no other
 * dependencies. get() forwards to the static proxy on each call without caching. The proxy throws
 * NullPointerException if the module returns null.
 */
package com.dortevel.android.presentation.di.module;

import com.tinder.scarlet.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebSocketModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final WebSocketModule module;

  public WebSocketModule_ProvideLifecycleFactory(WebSocketModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module);
  }

  public static WebSocketModule_ProvideLifecycleFactory create(WebSocketModule module) {
    return new WebSocketModule_ProvideLifecycleFactory(module);
  }

  /** Proxies {@link WebSocketModule#provideLifecycle()}. */
  public static Lifecycle provideLifecycle(WebSocketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle());
  }
}
