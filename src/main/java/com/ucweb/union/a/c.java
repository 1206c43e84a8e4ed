package com.ucweb.union.a;

import com.ucweb.union.ads.AdRequest$1;
import com.ucweb.union.base.b.a;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queues lines in h and writes them to a file in workDir through a state machine. Events on the
 * main thread drive it; blocking steps run as tasks on worker.
 */
public abstract class c extends a_2
{
  private static com.ucweb.union.base.g.b worker;
  public volatile boolean d;
  public volatile boolean e;
  public volatile boolean f;
  public volatile boolean g_3;
  File currentFile;
  BufferedSink sink;
  private int state;
  File chosenFile;
  /**
   * State 2, on the worker: lets the writer choose the file in workDir to go on with, then asks for state 3.
   */
  private final Runnable chooseFileTask = new Runnable()
  {
    public final void run()
    {
      chosenFile = a(new File(workDir).listFiles());
      d().post(new com.ucweb.union.base.c.a.b(c.this, 3, 0));
    }
  };
  public final ConcurrentLinkedQueue h = new ConcurrentLinkedQueue<>();
  private final Runnable writeTask = new Runnable()
  {
    public final void run()
    {
      // A line that fails to write is dropped, since poll already removed it. The remaining lines are
      // still written.
      while (!h.isEmpty())
        try
        {
          sink.writeUtf8((String) h.poll());
        }
        catch (IOException ignored)
        {
        }
      try
      {
        sink.flush();
      }
      catch (IOException ignored)
      {
      }
      // true selects state 6 and false selects state 7, both with result 0.
      boolean hasSpace = a(currentFile.length() + sink.buffer().size());
      d().post(new com.ucweb.union.base.c.a.b(c.this, hasSpace ? 6 : 7, 0));
    }
  };
  /**
   * State 9, on the worker: closes the writer and moves the current file into targetDir, then asks for state
   * 10 with result 0, or -1 when that fails.
   */
  private final Runnable finishTask = new Runnable()
  {
    public final void run()
    {
      int result = 0;
      try
      {
        sink.close();
        a(currentFile);
      }
      catch (IOException e)
      {
        result = -1;
      }
      d().post(new com.ucweb.union.base.c.a.b(c.this, 10, result));
    }
  };
  public final String b_3;
  final String workDir;
  public final String c;

  static
  {
    worker = com.ucweb.union.base.g.b.a_3;
  }

  public c(String prefix, String workDir, String targetDir)
  {
    this.b_3 = prefix;
    this.workDir = workDir;
    this.c = targetDir;
    d().register(this);
  }

  private void finishFile()
  {
    // Clearing currentFile and sink here makes state 4 open a new file the next time it runs.
    new a().b(-1000, new File(this.c, this.currentFile.getName()));
    this.currentFile = null;
    this.sink = null;
    a(new b(this, -101));
  }

  private static BufferedSink openSink(File file)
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
    file.renameTo(new File(this.c, file.getName()));
  }

  public abstract boolean a(long size);

  public final void e()
  {
    com.ucweb.union.base.a.a.g();
    // Closes the open writer before moving the current file into targetDir.
    if (this.sink != null)
      AdRequest$1.closeQuietly(this.sink);
    if (this.currentFile != null)
      a(this.currentFile);
  }

  // Steps through the writer states until a background task has been started or no next state is set.
  public void onEventMainThread(com.ucweb.union.base.c.a.b event)
  {
    if (event.a(this))
    {
      // The event supplies the starting state and result. Each pass resets state to 0, so a state
      // that names no next state ends the loop.
      this.state = event.b;
      int result = event.c;
      do
      {
        int current = this.state;
        this.state = 0;
        switch (current)
        {
        case 1:
          this.d = true;
          this.e = false;
          this.sink = null;
          this.currentFile = null;
          this.chosenFile = null;
          this.state = 2;
          result = 0;
          break;
        case 2:
          // Result 1 stops the loop until a later event supplies the next state, as writeTask does
          // for state 5.
          worker.execute(this.chooseFileTask);
          result = 1;
          break;
        case 3:
          this.d = false;
          this.e = true;
          // Adopts chosenFile and reopens it for appending. sink stays null if the file cannot be
          // opened.
          this.currentFile = this.chosenFile;
          this.sink = openSink(this.chosenFile);
          a(new b(this, -100));
          break;
        case 4:
        {
          this.f = true;
          if (this.sink == null)
          {
            // The new file is named prefix-<e()>-<current millis>, in the work directory.
            this.currentFile = new File(this.workDir, this.b_3 + "-" + com.ucweb.union.base.a.a.e() + "-" + System.currentTimeMillis());
            this.sink = openSink(this.currentFile);
          }
          boolean hasWork = this.sink != null && !this.h.isEmpty();
          // Writing starts only with an open writer and queued lines. Otherwise state 7 receives
          // result -1, which clears the queue.
          this.state = hasWork ? 5 : 7;
          if (hasWork)
          {
            result = 0;
            break;
          }
          result = -1;
          break;
        }
        case 5:
          worker.execute(this.writeTask);
          result = 1;
          break;
        case 6:
          // Entered when writeTask finds a(size) true. The file is closed, moved into targetDir and
          // finished here, and state 7 then sees result 2.
          e();
          finishFile();
          this.state = 7;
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
              this.state = 4;
              // continue jumps to the while test, so the loop goes on only while state is nonzero.
              continue;
            }
            if (this.g_3)
            {
              this.state = 8;
              result = 0;
              continue;
            }
            // Result 0 with nothing queued and no flush pending posts -102. Result 2 has already
            // posted -101 from finishFile().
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
          boolean hasFile = this.currentFile != null;
          // With no current file, state 10 gets result -1 and finishFile() is skipped.
          this.state = hasFile ? 9 : 10;
          if (hasFile)
          {
            result = 0;
            break;
          }
          result = -1;
          break;
        }
        case 9:
          worker.execute(this.finishTask);
          result = 1;
          break;
        case 10:
          this.f = false;
          this.g_3 = false;
          switch (result)
          {
          case 0:
            finishFile();
            break;
          default:
            break;
          }
          // Lines queued in the meantime restart writing at state 4.
          if (!this.h.isEmpty())
            this.state = 4;
          break;
        default:
          break;
        }
      }
      while ((result != 1) && (this.state != 0));
      return;
    }
  }
}
