/*
 * Declares the single method that injects dependencies into a MuslimNamesApplication.
 */
package com.dorvivex.muslimnames.application;

public interface MuslimNamesApplication_GeneratedInjector {
  void injectMuslimNamesApplication(MuslimNamesApplication muslimNamesApplication);
}
