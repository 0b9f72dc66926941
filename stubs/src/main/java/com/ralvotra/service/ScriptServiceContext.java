// Stand-in for the maker's remote service client, which can't be had: it reaches no server.
package com.ralvotra.service;

import java.util.Map;

public class ScriptServiceContext {

    private Map conf;

    public ScriptServiceContext(Map conf) {
        this.conf = conf;
    }

    public Object create(String name, Map env) {
        return new ServiceProxy(name, conf, env);
    }
}
