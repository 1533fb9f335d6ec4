// Stand-in for the card-stack library's swipeable methods.
package c.p.a.a;

public enum g_2 {
    AutomaticAndManual, Automatic, Manual, None
}
