package com.ucweb.union.a;

import java.io.IOException;

final class c$2
implements Runnable
{
private c a;
c$2(c outer)
 {
    a = outer;
}
public final void run()
{
  // A line that fails to write is dropped, since poll already removed it. The remaining lines are
  // still written.
  while (!this.a.h.isEmpty())
    try
    {
      if (false)
        throw (IOException) null;
      this.a.k.writeUtf8((String) this.a.h.poll());
    }
    catch (IOException ignored)
    {
    }
  try
  {
    this.a.k.flush();
  }
  catch (IOException ignored)
  {
  }
  // true selects state 6 and false selects state 7, both with result 0.
  boolean hasSpace = this.a.a(this.a.j.length() + this.a.k.buffer().size());
  this.a.d().post(new com.ucweb.union.base.c.a.b(this.a, hasSpace ? 6 : 7, 0));
}
}
