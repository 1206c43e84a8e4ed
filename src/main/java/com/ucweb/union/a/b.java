package com.ucweb.union.a;

/**
 * Status that a writer c posts: -100 ready, -101 file finished, -102 idle.
 */
public final class b
{
  public final c a;
  public final int b;

  b(c writer, int status)
  {
    this.a = writer;
    this.b = status;
  }
}
