// Stand-in for the shrunk telemetry SDK's date helper: dates as ISO 8601 text in UTC.
package c.m.a.t.d.j;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class d_2 {

    private d_2() {
    }

    public static String b(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
