package com.ucweb.union.a;

import java.io.File;

/**
 * State 2, on the worker: lets the writer choose the file in workDir to go on with, then asks for state 3.
 */
final class c$1
implements Runnable
{
private c a;
c$1(c outer)
 {
    a = outer;
}
public final void run()
{
  this.a.m = this.a.a(new File(this.a.i).listFiles());
  this.a.d().post(new com.ucweb.union.base.c.a.b(this.a, 3, 0));
}
}
