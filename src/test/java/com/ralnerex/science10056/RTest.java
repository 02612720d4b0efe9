/*
 * Uses reflection to check that every field in R's nested classes has top byte 0x7f and a value
 * unused elsewhere, and that each class's fields share one second byte no other class uses.
 */
package com.ralnerex.science10056;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsUniqueAndTypedByClass() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        HashSet<Integer> ids = new HashSet<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                int v = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, v >>> 24);
                assertTrue(name + " shares its id", ids.add(v));
                int t = (v >> 16) & 0xff;
                // The first field sets the class's expected byte; a class without fields keeps -1.
                if (type < 0) type = t;
                assertEquals(name + " type", type, t);
            }
            // put returns the class already holding that byte, so non-null means two classes
            // clash.
            assertNull(c.getSimpleName() + " type", types.put(type, c.getSimpleName()));
        }
    }
}
