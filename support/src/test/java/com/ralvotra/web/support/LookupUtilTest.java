/*
 * Checks that LookupUtil builds service proxies whose host and context come from the servlet init
 * parameters unless given as arguments, and whose env map holds the request's SESSIONID attribute
 * under "sessionid" when the request has one. The expected strings follow ServiceProxy.toString,
 * which prints name@host/context and then the env map.
 */
package com.ralvotra.web.support;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class LookupUtilTest {

    private ServletContext ctx = mock(ServletContext.class);
    private HttpServletRequest req = mock(HttpServletRequest.class);
    /**
     * Nothing is stubbed on this mock, so Mockito returns null for its SESSIONID attribute, which
     * stands for a request with no session.
     */
    private HttpServletRequest bare = mock(HttpServletRequest.class);

    public LookupUtilTest() {
        when(ctx.getInitParameter("app.host")).thenReturn("localhost:8070");
        when(ctx.getInitParameter("app.context")).thenReturn("demo");
        when(req.getAttribute("SESSIONID")).thenReturn("S1");
    }

    @Test
    public void initParametersAndSessionIdReachTheProxy() {
        // The request gives the same proxy whether it goes to the constructor or to the lookup
        // call.
        String expected = "X@localhost:8070/demo {sessionid=S1}";
        assertEquals(expected, new LookupUtil(ctx, req, null).lookupService("X").toString());
        assertEquals(expected, new LookupUtil(ctx).lookupService("X", req).toString());
    }

    @Test
    public void argumentsOverrideInitParameters() {
        assertEquals("X@h/ {sessionid=S1}", new LookupUtil(ctx, req, null).lookupService("X", "h", "").toString());
        assertEquals("X@h/ {}", new LookupUtil(ctx).lookupService("X", "h", "", null).toString());
    }

    @Test
    public void noSessionIdGivesEmptyEnv() {
        assertEquals("X@localhost:8070/demo {}", new LookupUtil(ctx).lookupService("X").toString());
        assertEquals("X@localhost:8070/demo {}", new LookupUtil(ctx, bare, null).lookupService("X").toString());
        assertEquals("X@localhost:8070/demo {}", new LookupUtil(ctx).lookupService("X", bare).toString());
    }
}
