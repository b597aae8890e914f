/*
 * Declares the single method that injects dependencies into a MainActivity.
 */
package com.dorvivex.muslimnames.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
