/* Stand-in for the union ad SDK's report of a finished file (an ad service, not rebuilt): b(code, file) logs it. */
package com.ucweb.union.base.b;

import android.util.Log;

import java.io.File;

public class a {
    public void b(int code, File file) {
        Log.i("union", code + " " + file);
    }
}
