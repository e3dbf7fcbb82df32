/*
 * Static group values from online config; unparsable values are stored as 0.
 */
package com.cyvebex.all;

public class RedData
{
    public static int groupType;
    public static int groupType_circle;
}
