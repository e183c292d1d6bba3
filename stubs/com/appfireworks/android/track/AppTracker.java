// Stand-in for the AppFireworks SDK's tracker. With no ad server, it reports a module cached or
// loaded (displayed) at once.
package com.appfireworks.android.track;

import android.content.Context;
import com.appfireworks.android.listener.AppModuleListener;

public class AppTracker {
  private static AppModuleListener sListener;

  public static void setModuleListener(AppModuleListener listener) {
    sListener = listener;
  }

  public static void loadModuleToCache(Context context, String locationCode) {
    if (sListener != null) sListener.onModuleCached(locationCode);
  }

  public static void loadModule(Context context, String locationCode) {
    if (sListener != null) sListener.onModuleLoaded(locationCode);
  }
}
