package com.ucweb.union.a;

import de.greenrobot.event.EventBus;

/**
 * Base of the SDK's stores: d() gives the event bus they talk on and a(event) posts on it.
 */
public abstract class a_2
{
  public final EventBus d()
  {
    return EventBus.getDefault();
  }

  final void a(Object event)
  {
    d().post(event);
  }
}
