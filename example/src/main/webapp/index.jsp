<%@ page import="com.ralvotra.web.support.LookupUtil,java.util.Arrays" %>
<%@ taglib prefix="perm" uri="/ralvotra-tags" %>
<%
    request.setAttribute("SESSIONID", request.getParameter("sessionid"));
    String[] perms = request.getParameterValues("perm");
    request.setAttribute("perms", perms == null ? null : Arrays.asList(perms));
%>
<%= new LookupUtil(application, request, response).lookupService(request.getParameter("service")) %>
${perm:checkPermission(perms, param.key)}
