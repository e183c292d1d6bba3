// Stand-in for the AppFireworks SDK's module listener.
package com.appfireworks.android.listener;

public interface AppModuleListener {
  void onModuleCached(String message);
  void onModuleClicked(String message);
  void onModuleClosed(String message);
  void onModuleFailed(String message, String errorMessage, boolean shouldRetry);
  void onModuleLoaded(String message);
}
