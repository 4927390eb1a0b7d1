/*
 * Declares a single integer constant, _all, fixed at zero.
 */
package com.hjq.permissions;

public class BR {
  public static final int _all = 0;
}
