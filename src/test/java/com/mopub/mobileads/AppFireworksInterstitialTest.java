/*
 * Checks AppFireworksInterstitial by acting as its host listener, which appends each callback in
 * arrival order to one shared list. Each test loads with a location_code server extra, drives show
 * or invalidate, then compares the whole list, so both extra and missing callbacks fail.
 */
package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Plays MoPub's part and records the callbacks.
@RunWith(RobolectricTestRunner.class)
public class AppFireworksInterstitialTest implements CustomEventInterstitial.CustomEventInterstitialListener {
  /**
   * Events are stored as strings and failures as the error code itself, so one list holds the
   * order across both kinds.
   */
  private final List<Object> calls = new ArrayList<>();
  private final AppFireworksInterstitial interstitial = new AppFireworksInterstitial();

  public void onInterstitialLoaded() { calls.add("loaded"); }
  public void onInterstitialFailed(MoPubErrorCode errorCode) { calls.add(errorCode); }
  public void onInterstitialShown() { calls.add("shown"); }
  public void onInterstitialClicked() { calls.add("clicked"); }
  public void onInterstitialDismissed() { calls.add("dismissed"); }

  private void load(String locationCode) {
    interstitial.loadInterstitial(RuntimeEnvironment.getApplication(), this, null, Collections.singletonMap("location_code", locationCode));
  }

  @Test
  public void loadAndShowReportedButNothingAfterInvalidate() {
    load("home");
    interstitial.showInterstitial();
    interstitial.onInvalidate();
    // This show after onInvalidate must add nothing, leaving exactly two entries.
    interstitial.showInterstitial();
    assertEquals(Arrays.asList("loaded", "shown"), calls);
  }

  @Test
  public void emptyLocationCodeFailsUnspecified() {
    // An empty code must yield exactly one UNSPECIFIED failure and no "loaded" entry.
    load("");
    assertEquals(Arrays.asList(MoPubErrorCode.UNSPECIFIED), calls);
  }
}
