package com.ralvotra.web.tags;

import java.util.List;

public class WebPermissionFunction
{

    public static boolean checkPermission(List  permissions, String key)
    {
        // no permission list means no restriction
        if(permissions == null )
        {
            return true;
        }
    
        // each permission entry is treated as a regular expression
        for( Object o : permissions)
        {
            String s = (String) o;
            // The whole key must match the pattern; a partial match grants nothing.
            if( key.matches(s) )
                return true;
        }
        // An empty list denies every key.
        return false;
    }
}
