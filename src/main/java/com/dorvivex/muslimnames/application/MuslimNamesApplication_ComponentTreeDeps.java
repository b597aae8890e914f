/*
 * Empty final class with no members, state or behavior.
 */
package com.dorvivex.muslimnames.application;

public final class MuslimNamesApplication_ComponentTreeDeps {
}
