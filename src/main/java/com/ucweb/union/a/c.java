package com.ucweb.union.a;

import com.ucweb.union.ads.AdRequest$1;
import com.ucweb.union.base.b.a;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queues lines in h and writes them to a file in workDir through a state machine. Events on the
 * main thread drive it; blocking steps run as tasks on a_4.
 */
public abstract class c extends a_2
{
  private static com.ucweb.union.base.g.b a_4;
  public volatile boolean d;
  public volatile boolean e;
  public volatile boolean f;
  public volatile boolean g_3;
  File j;
  BufferedSink k;
  private int l;
  File m;
  private final Runnable n = new c$1(this);
  public final ConcurrentLinkedQueue h = new ConcurrentLinkedQueue<>();
  private final Runnable o = new c$2(this);
  private final Runnable p = new c$3(this);
  public final String b_3;
  final String i;
  public final String c;

  static
  {
    c.class.getSimpleName();
    a_4 = com.ucweb.union.base.g.b.a_3;
    new HashSet<>();
  }

  public c(String prefix, String workDir, String targetDir)
  {
    this.b_3 = prefix;
    this.i = workDir;
    this.c = targetDir;
    d().register(this);
  }

  private void a()
  {
    // Clearing j and k here makes state 4 open a new file the next time it runs.
    new a().b(-1000, new File(this.c, this.j.getName()));
    this.j = null;
    this.k = null;
    a(new b(this, -101));
  }

  private static BufferedSink b(File file)
  {
    BufferedSink writer = null;
    if (file != null)
    {
      try
      {
        writer = Okio.buffer(Okio.sink(new FileOutputStream(file, true)));
      }
      catch (FileNotFoundException ignored)
      {
      }
    }
    return writer;
  }

  public abstract File a(File[] files);

  public final void a(File file)
  {
    com.ucweb.union.base.a.a.g();
    // If renameTo fails, the file stays where it is.
    if (!file.renameTo(new File(this.c, file.getName())))
    {
      Object[] args = {file.getName(), this.c};
    }
  }

  public abstract boolean a(long size);

  public final void e()
  {
    com.ucweb.union.base.a.a.g();
    // Closes the open writer before moving the current file into targetDir.
    if (this.k != null)
      AdRequest$1.closeQuietly(this.k);
    if (this.j != null)
      a(this.j);
  }

  // Steps through the writer states until a background task has been started or no next state is set.
  public void onEventMainThread(com.ucweb.union.base.c.a.b event)
  {
    if (event.a(this))
    {
      // The event supplies the starting state and result. Each pass resets l to 0, so a state that
      // names no next state ends the loop.
      this.l = event.b;
      int result = event.c;
      do
      {
        int current = this.l;
        this.l = 0;
        switch (current)
        {
        case 1:
          this.d = true;
          this.e = false;
          this.k = null;
          this.j = null;
          this.m = null;
          this.l = 2;
          result = 0;
          break;
        case 2:
          // Result 1 stops the loop until a later event supplies the next state, as c$2 does for
          // state 5.
          a_4.execute(this.n);
          result = 1;
          break;
        case 3:
          this.d = false;
          this.e = true;
          // Adopts the file in m and reopens it for appending. k stays null if the file cannot be
          // opened.
          this.j = this.m;
          this.k = b(this.m);
          a(new b(this, -100));
          break;
        case 4:
        {
          this.f = true;
          if (this.k == null)
          {
            // The new file is named prefix-<e()>-<current millis>, in the work directory.
            this.j = new File(this.i, this.b_3 + "-" + com.ucweb.union.base.a.a.e() + "-" + System.currentTimeMillis());
            this.k = b(this.j);
          }
          int hasWork;
          if (this.k != null && !this.h.isEmpty())
            hasWork = 1;
          else
            hasWork = 0;
          // Writing starts only with an open writer and queued lines. Otherwise state 7 receives
          // result -1, which clears the queue.
          this.l = hasWork != 0 ? 5 : 7;
          if (hasWork != 0)
          {
            result = 0;
            break;
          }
          result = -1;
          break;
        }
        case 5:
          a_4.execute(this.o);
          result = 1;
          break;
        case 6:
          // Entered when c$2 finds a(size) true. The file is closed, moved into targetDir and
          // finished here, and state 7 then sees result 2.
          e();
          a();
          this.l = 7;
          result = 2;
          break;
        case 7:
          this.f = false;
          switch (result)
          {
          case 0:
          case 2:
            if (!this.h.isEmpty())
            {
              this.l = 4;
              // continue jumps to the while test, so the loop goes on only while l is nonzero.
              continue;
            }
            if (this.g_3)
            {
              this.l = 8;
              result = 0;
              continue;
            }
            // Result 0 with nothing queued and no flush pending posts -102. Result 2 has already
            // posted -101 from a().
            if (result == 0)
              a(new b(this, -102));
            continue;
          default:
            // Any other result, such as -1 from state 4, drops every queued line.
            this.h.clear();
            continue;
          }
        case 8:
        {
          this.f = true;
          this.g_3 = true;
          int hasFile;
          if (this.j != null)
            hasFile = 1;
          else
            hasFile = 0;
          // With no current file, state 10 gets result -1 and a() is skipped.
          this.l = hasFile != 0 ? 9 : 10;
          if (hasFile != 0)
          {
            result = 0;
            break;
          }
          result = -1;
          break;
        }
        case 9:
          a_4.execute(this.p);
          result = 1;
          break;
        case 10:
          this.f = false;
          this.g_3 = false;
          switch (result)
          {
          case 0:
            a();
            break;
          default:
            break;
          }
          // Lines queued in the meantime restart writing at state 4.
          if (!this.h.isEmpty())
            this.l = 4;
          break;
        default:
          break;
        }
      }
      while ((result != 1) && (this.l != 0));
      return;
    }
  }
}
