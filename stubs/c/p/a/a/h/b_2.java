// Stand-in for the card-stack library's settings, fields as HomeFragment sets them.
package c.p.a.a.h;

import java.util.List;

import c.p.a.a.d_2;
import c.p.a.a.e_2;
import c.p.a.a.g_2;

public class b_2 {
    public e_2 a = e_2.None;
    /** scale interval */
    public float b = 0.95F;
    /** swipe threshold, a share of the card's width */
    public float c_4 = 0.3F;
    /** max degree */
    public float d = 20.0F;
    public List<c.p.a.a.b_2> e = c.p.a.a.b_2.HORIZONTAL;
    /** can scroll horizontally */
    public boolean f = true;
    public boolean g = true;
    public g_2 h = g_2.AutomaticAndManual;
    public d_2 j;
}
