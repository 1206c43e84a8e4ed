/* Stand-in for the union ad SDK's runtime helper (an ad service, not rebuilt): e() is this process's id; g() marks a file step and checks nothing. */
package com.ucweb.union.base.a;

import android.os.Process;

public final class a {
    private a() {
    }

    public static int e() {
        return Process.myPid();
    }

    public static void g() {
    }
}
