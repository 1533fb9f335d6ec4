// Stand-in for the shrunk crash-report SDK's filter of minidump files (*.dmp).
package c.m.a.r.k;

import java.io.File;
import java.io.FilenameFilter;

public class d_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".dmp");
    }
}
