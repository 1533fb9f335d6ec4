// Stand-in for the wheel picker library's option-picked listener: told the option confirmed.
package c.g.a.b.c;

public interface g_2 {
  void a(int position, Object item);
}
