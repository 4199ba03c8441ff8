/*
 * Binding variable id table whose sole entry, _all, has id zero.
 */
package com.galderio.store;

public class BR {
  public static final int _all = 0;
}
