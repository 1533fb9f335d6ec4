// Stand-in for the card-stack library's rewind animation setting.
package c.p.a.a;

import android.view.animation.Interpolator;

public class d_2 {
    public final b_2 direction;
    public final int duration;
    public final Interpolator interpolator;

    public d_2(b_2 direction, int duration, Interpolator interpolator, Object unused) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
