// Stand-in for the card-stack library's listener: appeared/disappeared (d, j), rewound/canceled (e, l), dragging (i), swiped (g).
package c.p.a.a;

import android.view.View;

public interface a_2 {
    void d(View view, int position);

    void j(View view, int position);

    void e();

    void i(b_2 direction, float ratio);

    void g(b_2 direction);

    void l();
}
