// Stand-in for App Inventor's RetValManager: hands an error's text on, here to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  /**
   * This stub only writes the text to the Android log; App Inventor's RetValManager sends it to
   * the companion as an error result.
   */
  public static void sendError(final String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
