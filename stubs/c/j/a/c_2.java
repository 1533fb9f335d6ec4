// Stand-in for the shrunk runtime-permission library's interceptor: it receives each result before the callback.
package c.j.a;

import android.app.Activity;

import java.util.List;

public interface c_2 {
    void a(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, d_2 callback);

    void b(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, d_2 callback);
}
