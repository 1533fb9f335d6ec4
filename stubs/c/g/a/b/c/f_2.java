// Stand-in for the wheel picker library's number-picked listener: told the number confirmed.
package c.g.a.b.c;

public interface f_2 {
  void a(int position, Number item);
}
