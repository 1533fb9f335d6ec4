/*
 * Mutable insets for each side. The no-argument constructor leaves all four at zero.
 */
package app.guide.target;

public class Padding {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Padding() {
    }

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
