// Stand-in for the vertical-text view library's PlumbTextView (not served by Maven Central): a plain TextView.
package cc.sayaki.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PlumbTextView extends TextView {
    public PlumbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
