/*
 * Numeric ids for two binding properties, named back by InnerBrLookup.
 */
package com.albevex.jhca;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
