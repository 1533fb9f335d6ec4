// Stand-in for the card-stack library's animation durations (milliseconds).
package c.p.a.a;

public enum c_2 {
    Fast(100), Normal(200), Slow(500);

    public final int duration;

    c_2(int duration) {
        this.duration = duration;
    }
}
