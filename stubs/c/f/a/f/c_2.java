// Stand-in for the colour picker library's renderer: the swatch colours of a wheel at a density.
package c.f.a.f;

public interface c_2 {
  int[] a(int density);
}
