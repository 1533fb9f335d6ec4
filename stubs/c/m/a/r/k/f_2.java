// Stand-in for the shrunk crash-report SDK's filter of the file named by an id and an extension.
package c.m.a.r.k;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

public class f_2 implements FilenameFilter {
    private final UUID uuid;
    private final String extension;

    public f_2(UUID uuid, String extension) {
        this.uuid = uuid;
        this.extension = extension;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.equals(uuid + extension);
    }
}
