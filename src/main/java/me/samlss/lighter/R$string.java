/*
 * Holds a constant int identifier for the app_name string resource.
 */
package me.samlss.lighter;

public final class R$string {
  public static final int app_name = 0x7f11001e;
  /**
   * Private constructor stops this constants-only class from being instantiated.
   */
  private R$string() {}
}
