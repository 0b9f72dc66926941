// Stand-in for the maker's remote service proxy: it only tells where its calls would go.
package com.ralvotra.service;

import java.util.Map;

public class ServiceProxy {

    private String name;
    private Map conf;
    private Map env;

    public ServiceProxy(String name, Map conf, Map env) {
        this.name = name;
        this.conf = conf;
        this.env = env;
    }

    public String toString() {
        return name + "@" + conf.get("app.host") + "/" + conf.get("app.context") + " " + env;
    }
}
