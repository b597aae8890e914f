/*
 * Writes a CheckInAppUpdateUseCase into MainActivity's checkInAppUpdateUseCase field:
 * injectMembers pulls the value from the stored Provider, while the static helper assigns one the
 * caller supplies. The direct write from another class means that field cannot be private.
 */
package com.dorvivex.muslimnames.activity;

import com.dorvivex.muslimnames.data.domain.CheckInAppUpdateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CheckInAppUpdateUseCase> checkInAppUpdateUseCaseProvider;

  public MainActivity_MembersInjector(
      Provider<CheckInAppUpdateUseCase> checkInAppUpdateUseCaseProvider) {
    this.checkInAppUpdateUseCaseProvider = checkInAppUpdateUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CheckInAppUpdateUseCase> checkInAppUpdateUseCaseProvider) {
    return new MainActivity_MembersInjector(checkInAppUpdateUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection, so whether activities share one use case depends on how
    // the provider's binding is scoped.
    injectCheckInAppUpdateUseCase(instance, checkInAppUpdateUseCaseProvider.get());
  }

  public static void injectCheckInAppUpdateUseCase(MainActivity instance,
      CheckInAppUpdateUseCase checkInAppUpdateUseCase) {
    instance.checkInAppUpdateUseCase = checkInAppUpdateUseCase;
  }
}
