// Stand-in for the shrunk file helper of blankj utilcode (FileUtils.createOrExistsDir).
package c.c.a.a;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class f_2 {

    private f_2() {
    }

    /** Creates the folder if it is missing; whether it exists afterwards. */
    public static boolean a(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }
}
