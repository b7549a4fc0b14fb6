/*
 * Assigns integer ids to the binding variable names _all (0) and data (1).
 */
package br.com.ilhasoft.support.validation;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
