// Stand-in for the card-stack library's state: f is the top card's position.
package c.p.a.a.h;

public class c_2 {
    public int f = 0;
}
