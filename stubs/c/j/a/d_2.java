// Stand-in for the shrunk runtime-permission library's result callback.
package c.j.a;

import java.util.List;

public interface d_2 {
    /** Granted permissions; {@code all} when every requested one was granted. */
    void a(List<String> permissionsGranted, boolean all);

    /** Denied permissions; {@code never} when the user asked not to be asked again. */
    default void b(List<String> permissionsDenied, boolean never) {
    }
}
