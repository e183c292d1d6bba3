/*
 * Adapts the AppTracker module calls to the interstitial lifecycle: loadInterstitial reads a
 * location code from server extras, registers a listener and asks AppTracker to cache the module,
 * and showInterstitial later displays it. SDK callbacks are relayed to the stored interstitial
 * listener, so a load must come before a show, and onInvalidate detaches the listener.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.util.Log;

import com.appfireworks.android.listener.AppModuleListener;
import com.appfireworks.android.track.AppTracker;

import java.util.Map;

public class AppFireworksInterstitial extends CustomEventInterstitial {
  private static final String TAG = "AppFireworksInterstitial";
  
  private static final String LOCATION_CODE_KEY = "location_code";
  
  private String mLocationCode;
  private Context mContext;
  private CustomEventInterstitialListener mInterstitialListener;
  
  
  private void Log(String err) {
    Log.d(TAG, err);
  }
  
  @Override
  protected void loadInterstitial(Context context, CustomEventInterstitialListener custEvtIntListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
    mInterstitialListener = custEvtIntListener;
    mLocationCode = serverExtras.get(LOCATION_CODE_KEY);
    // A null or empty code fails at once with UNSPECIFIED without calling AppTracker, leaving
    // mContext unset.
    if (mLocationCode == null || mLocationCode.length() == 0) {
      Log("loadInterstitial invalid location_code - onInterstitialFailed");
      mInterstitialListener.onInterstitialFailed(MoPubErrorCode.UNSPECIFIED);
    } else {
      mContext = context;
      // The listener is registered before caching starts so the cached callback can reach it.
      AppTracker.setModuleListener(new AppFireworksAppModuleListener());
      AppTracker.loadModuleToCache(mContext, mLocationCode);
    }
  }

  @Override
  protected void onInvalidate() {
    AppTracker.setModuleListener(null);
  }

  @Override
  protected void showInterstitial() {
    // Uses the context and code kept by a successful load; after a failed load both are still
    // unset.
    AppTracker.loadModule(mContext, mLocationCode);
  }
  
  private class AppFireworksAppModuleListener implements AppModuleListener {
    @Override
    public void onModuleCached(String message) {
      mInterstitialListener.onInterstitialLoaded();
    }

    @Override
    public void onModuleClicked(String message) {
      mInterstitialListener.onInterstitialClicked();
    }

    @Override
    public void onModuleClosed(String message) {
      mInterstitialListener.onInterstitialDismissed();
    }

    @Override
    public void onModuleFailed(String message, String errorMessage, boolean shouldRetry) {
      // Every SDK failure becomes NO_FILL; the error text and retry flag are ignored.
      mInterstitialListener.onInterstitialFailed(MoPubErrorCode.NO_FILL);
    }

    @Override
    public void onModuleLoaded(String message) {
      // Here a loaded module means it is on screen, so this reports shown, while caching reports
      // loaded.
      mInterstitialListener.onInterstitialShown();
    }
    
  }

}
