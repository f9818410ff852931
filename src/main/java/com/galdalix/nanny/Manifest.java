/*
 * Declares a single custom permission name as a compile-time string constant.
 */
package com.galdalix.nanny;

public final class Manifest
{
  public static final class permission
  {
    public static final String nanny = "com.galdalix.nanny";
  }
}
