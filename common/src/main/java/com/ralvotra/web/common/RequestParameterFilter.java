/*
 * Declares a one-method contract that turns a name string into an arbitrary object.
 */
package com.ralvotra.web.common;

public interface RequestParameterFilter {
    /**
     * The result is untyped Object, so callers must cast or check it themselves.
     */
    public Object filter(String name);
}
