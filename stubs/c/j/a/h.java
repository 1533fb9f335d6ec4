// Stand-in for the shrunk runtime-permission library's helpers: a list of names, and the app's manifest parser.
package c.j.a;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.Arrays;

public final class h {

    private h() {
    }

    public static ArrayList<String> b(String... permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** A parser over the app's compiled AndroidManifest.xml, or null when it cannot be opened. */
    public static XmlResourceParser d(Context context) {
        try {
            return context.getAssets().openXmlResourceParser("AndroidManifest.xml");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
