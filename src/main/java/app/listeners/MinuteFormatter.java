/*
 * Turns a value into minute text, e.g. 15 becomes "15 分钟".
 */
package app.listeners;

public final class MinuteFormatter implements c.g.a.c.a.c_2 {

  public static final MinuteFormatter FORMATTER = new MinuteFormatter();

  @Override
  public final String a(Object item) {
    return item + " 分钟";
  }
}
