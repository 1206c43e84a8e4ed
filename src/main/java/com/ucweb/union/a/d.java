/*
 * Stores long and string values in a private SharedPreferences file named by the constructor,
 * reached through the app context held by AdRequest$1. Every write goes through save, which uses
 * apply when the sdk check for GINGERBREAD passes and commit otherwise.
 */
package com.ucweb.union.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ucweb.union.ads.AdRequest$1;

public abstract class d extends a_2
{
  private final String name;

  public d(String name)
  {
    this.name = name;
  }

  private static void save(SharedPreferences.Editor editor)
  {
    // apply returns without waiting for the disk write, while commit writes synchronously.
    if (AdRequest$1.sdk(Build.VERSION_CODES.GINGERBREAD))
    {
      editor.apply();
      return;
    }
    editor.commit();
  }

  public final SharedPreferences a()
  {
    // The preferences file is named by the constructor argument.
    return AdRequest$1.appContext.getSharedPreferences(this.name, Context.MODE_PRIVATE);
  }

  public final void a(String key, long value)
  {
    save(a().edit().putLong(key, value));
  }

  public final void a(String key, String value)
  {
    save(a().edit().putString(key, value));
  }

  public final long b(String key)
  {
    // A missing key reads as 0.
    return a().getLong(key, 0L);
  }

  public final String b(String key, String defaultValue)
  {
    return a().getString(key, defaultValue);
  }
}
