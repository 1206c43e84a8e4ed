/* Stand-in for the union ad SDK's state event (an ad service, not rebuilt): the writer it drives, the state b to enter and the result c. */
package com.ucweb.union.base.c.a;

public class b {
    private final Object target;
    public final int b;
    public final int c;

    public b(Object target, int state, int result) {
        this.target = target;
        this.b = state;
        this.c = result;
    }

    public boolean a(Object writer) {
        return target == writer;
    }
}
