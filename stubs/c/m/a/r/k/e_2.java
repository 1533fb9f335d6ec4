// Stand-in for the shrunk crash-report SDK's filter of error-log files (*.json).
package c.m.a.r.k;

import java.io.File;
import java.io.FilenameFilter;

public class e_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".json");
    }
}
