// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, served only outside Maven Central).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
