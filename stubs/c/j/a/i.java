// Stand-in for the shrunk runtime-permission library's default interceptor: hands each result to the callback.
package c.j.a;

import android.app.Activity;

import java.util.List;

public class i implements c_2 {
    @Override
    public void a(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, d_2 callback) {
        if (callback != null) callback.a(grantedPermissions, all);
    }

    @Override
    public void b(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, d_2 callback) {
        if (callback != null) callback.b(deniedPermissions, never);
    }
}
