// Stand-in for the shrunk runtime-permission library's request: a headless fragment that asks the
// system and reports grants and denials through the interceptor.
package c.j.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class f_2 extends Fragment {

    private static final int REQUEST_CODE = 1024;

    private ArrayList<String> permissions;
    private c_2 interceptor;
    private d_2 callback;
    private boolean requested;

    public static void a(Activity activity, ArrayList<String> permissions, c_2 interceptor, d_2 callback) {
        f_2 fragment = new f_2();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, f_2.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requested) {
            requested = true;
            // Every name goes through the system request, special ones included; the library
            // instead opens a settings page for special permissions such as
            // MANAGE_EXTERNAL_STORAGE.
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE) return;
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int k = 0; k < names.length; k++) {
            if (results[k] == PackageManager.PERMISSION_GRANTED) {
                granted.add(names[k]);
            } else {
                denied.add(names[k]);
                never |= !shouldShowRequestPermissionRationale(names[k]);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.a(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.b(activity, permissions, denied, never, callback);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
