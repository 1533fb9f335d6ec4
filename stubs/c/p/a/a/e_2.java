// Stand-in for the card-stack library's stack-from side.
package c.p.a.a;

public enum e_2 {
    None, Top, Bottom, Left, Right
}
