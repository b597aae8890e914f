/*
 * Owns the application's singleton Dagger component and injects the application into it. The
 * component manager is created with the object, but it calls its supplier only when
 * generatedComponent() is first asked for. onCreate makes that call through hiltInternalInject.
 * The supplier builds the singleton component with an ApplicationContextModule over this
 * application.
 */
package com.dorvivex.muslimnames.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor would generate for {@code @HiltAndroidApp MuslimNamesApplication} (hilt-android 2.48.1 API).
 * References DaggerMuslimNamesApplication_HiltComponents_SingletonC, which Dagger generates from
 * MuslimNamesApplication_HiltComponents in the same javac run, so this file is compiled in pass 2 together with it.
 */
public abstract class Hilt_MuslimNamesApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the application is injected at most once, even if the method is
   * called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Hilt_MuslimNamesApplication.this is needed because a plain this here would be the
      // anonymous supplier.
      return DaggerMuslimNamesApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MuslimNamesApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Builds SingletonC lazily (first generatedComponent() call) and injects the application before
   * Application.onCreate returns to the subclass.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // A subclass that overrides onCreate must call super (hence CallSuper), or the application is
    // never injected.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MuslimNamesApplication_GeneratedInjector) generatedComponent()).injectMuslimNamesApplication(UnsafeCasts.<MuslimNamesApplication>unsafeCast(this));
    }
  }
}
