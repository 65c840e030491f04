// Stand-in for App Inventor's Form: a screen. Its activity lays out a vertical column that components
// add their views to, becomes the active form and runs the screen's $define().
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String aboutScreen;
  private String appName;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(final AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize(final Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    }
    catch (NoSuchMethodException e) {
      // Nothing to initialize.
    }
    catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * The text is only stored in this stub, whereas App Inventor's Form shows it from its About menu
   * item.
   */
  public void AboutScreen(final String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void AppName(final String appName) {
    this.appName = appName;
  }

  public void Title(final String title) {
    setTitle(title);
  }

  public void TitleBarColor(final int color) {
    getActionBar().setBackgroundDrawable(new ColorDrawable(color));
  }

  public void BackgroundColor(final int color) {
    layout.setBackgroundColor(color);
  }
}
