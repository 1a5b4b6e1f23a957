import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Collections;

/**
 * Build step: rewrites a support-library AAR to AndroidX (what Gradle's Jetifier does), in place.
 * Usage: java -cp jetifier-processor's classpath tools/Jetify.java lib.aar...
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (String path : args) {
            File aar = new File(path);
            File out = new File(path + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            if (!out.renameTo(aar)) throw new IllegalStateException("cannot replace " + aar);
        }
    }
}
