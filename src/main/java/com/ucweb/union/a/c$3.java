package com.ucweb.union.a;

import java.io.IOException;

/**
 * State 9, on the worker: closes the writer and moves the current file into targetDir, then asks for state
 * 10 with result 0, or -1 when that fails.
 */
final class c$3
implements Runnable
{
private c a;
c$3(c outer)
 {
    a = outer;
}
public final void run()
{
  int result = 0;
  try
  {
    this.a.k.close();
    this.a.a(this.a.j);
  }
  catch (IOException e)
  {
    result = -1;
  }
  this.a.d().post(new com.ucweb.union.base.c.a.b(this.a, 10, result));
}
}
