/*
 * Checks that checkPermission treats each pattern as a regular expression that must match the
 * whole key, so a bare prefix such as "user" is refused.
 */
package com.ralvotra.web.tags;

import static com.ralvotra.web.tags.WebPermissionFunction.checkPermission;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class WebPermissionFunctionTest {

    @Test
    public void keyMustMatchAWholePattern() {
        assertTrue(checkPermission(Arrays.asList("admin", "user\\..*"), "user.create"));
        assertFalse(checkPermission(Arrays.asList("user"), "user.create"));
        assertFalse(checkPermission(Collections.emptyList(), "user.create"));
        // A null list allows the key, while an empty list refuses it.
        assertTrue(checkPermission(null, "user.create"));
    }
}
