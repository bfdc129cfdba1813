/*
 * Dumps the packaged resource table with aapt, then asserts that every field of each nested R
 * class except R.styleable appears there with matching id, type and name.
 */
package com.veltelin.trafficrush;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/trafficrush.ap_").start();
        // Blocks until aapt closes its output, so the whole dump is searched.
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // An id of 42 in R.string.title gives "0x0000002a
                // com.veltelin.trafficrush:string/title:".
                String line = String.format("0x%08x com.veltelin.trafficrush:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
