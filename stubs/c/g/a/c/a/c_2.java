// Stand-in for the wheel picker library's item formatter: the text a wheel shows for an item.
package c.g.a.c.a;

public interface c_2 {
  String a(Object item);
}
