/*
 * Declares a single public int constant, _all, with value zero.
 */
package com.seldarel;

public class BR {
  public static final int _all = 0;
}
