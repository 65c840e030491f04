// Stand-in for App Inventor's RuntimeErrorAlert: an alert whose one button ends the activity.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
  public static void alert(final Object context, final String message, final String title, final String buttonText) {
    final Activity activity = (Activity) context;
    new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(buttonText, (dialog, which) -> activity.finish()).show();
  }
}
