/*
 * Offers a static initialization hook that ignores its context and React instance manager, doing
 * nothing.
 */
package com.melrevo.puthiyathalaimuraiui;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    // no-op
  }
}
