/*
 * Builds a ServiceProxy for a named service by filling a config map with host and context and an
 * environment map with an optional session id, then handing both to ScriptServiceContext. A null
 * host or context falls back to the servlet context's init parameters. Any exception during
 * creation is rethrown wrapped in a RuntimeException.
 */
package com.ralvotra.web.support;

import com.ralvotra.service.ScriptServiceContext;
import com.ralvotra.service.ServiceProxy;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class LookupUtil {

    private ServletContext application;
    /**
     * Stays null when the one-argument constructor is used, so lookups through the field then send
     * no session id.
     */
    private ServletRequest request;
    private ServletResponse response;
    
    public LookupUtil( ServletContext ctx ) {
        this.application = ctx;
    }
    
    public LookupUtil(ServletContext ctx, ServletRequest req, ServletResponse resp) {
        application = ctx;
        request = req;
        response = resp;
    }
    
    public ServiceProxy lookupService(String service) {
        // Null host and context make the overload read both values from the init parameters.
        return lookupService(service, null, null);
    }
    
    public ServiceProxy lookupService(String service, String host, String appcontext) {
        try
        {
            // An absent init parameter yields null, which is then stored in the config map as is.
            if (host == null) host = application.getInitParameter("app.host");
            if (appcontext == null) appcontext = application.getInitParameter("app.context");
            
            Map env = new HashMap();
            // Only a non-null SESSIONID attribute is copied, so env stays empty for requests
            // without one.
            if ( request != null && request.getAttribute("SESSIONID") != null ) 
                env.put("sessionid", request.getAttribute("SESSIONID"));
            
            Map conf = new HashMap();
            conf.put("app.host", host);
            conf.put("app.context", appcontext);
            
            ScriptServiceContext svc = new ScriptServiceContext(conf);
            // A created object that is not a ServiceProxy fails the cast, and the catch below
            // wraps that error too.
            return (ServiceProxy) svc.create( service, env);
        }
        catch(Exception e) { 
            throw new RuntimeException(e);
        }     
    }
    
    public ServiceProxy lookupService(String service, HttpServletRequest req) {
        return lookupService(service,null, null, req);
    }

    /**
     * The session id is read from the request argument, not from the request field.
     */
    public ServiceProxy lookupService(String service, String host, String appcontext, HttpServletRequest request) {
        try {
            if ( host == null ) {
                host = application.getInitParameter("app.host");
            }
            if ( appcontext == null ) {
                appcontext = application.getInitParameter("app.context");
            }

            Map env = new HashMap();
            if (request != null && request.getAttribute("SESSIONID") != null)
                env.put("sessionid", request.getAttribute("SESSIONID"));

            Map conf = new HashMap();
            conf.put("app.host", host);
            conf.put("app.context", appcontext);

            ScriptServiceContext svc = new ScriptServiceContext( conf );
            return (ServiceProxy) svc.create( service, env );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
}
