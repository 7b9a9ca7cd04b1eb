/*
 * Groups two permission name strings in the nested permission class, each prefixed with this app's
 * package name.
 */
package com.soldavex.cleartool;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.soldavex.cleartool.openadsdk.permission.TT_PANGOLIN";
        public static final String service = "com.soldavex.cleartool.service";
    }
}
