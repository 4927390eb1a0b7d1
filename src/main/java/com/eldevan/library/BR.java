/*
 * Declares a single constant, _all, with value zero.
 */
package com.eldevan.library;

public class BR {
  public static final int _all = 0;
}
