/*
 * Checks under Robolectric that the packaged resources agree with the generated R class: the
 * manifest label and theme, each generated id's type and name, some string and integer values, and
 * what the two themes resolve to. Every test reads the shared Application and Resources fields.
 */
package com.ixnevo.oognetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void startsWithItsLabelAndTheme() {
    assertEquals("oognetwork", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so getInt takes a null receiver.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names may hold dots that R field names spell as underscores, so entry
        // "Theme.App.SplashScreen" matches field Theme_App_SplashScreen only after the replace.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(app.getDrawable(id));
        } else if (type == R.raw.class) {
          // Opening the stream fails the test if the raw file cannot be read.
          res.openRawResource(id).close();
        }
      }
    }
  }

  @Test
  public void valuesAndThemes() {
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.AppTheme, true);
    TypedArray primary = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // The default 0 is returned only when the theme leaves colorPrimary unset.
    assertEquals(res.getColor(R.color.colorPrimary, null), primary.getColor(0, 0));
    Resources.Theme splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    // The cast throws unless the splash window background is a layer list.
    LayerDrawable background = (LayerDrawable) splash.obtainStyledAttributes(new int[] {android.R.attr.windowBackground}).getDrawable(0);
    assertEquals(2, background.getNumberOfLayers());
    // Layer 0 must be a plain color equal to the splash background color.
    assertEquals(res.getColor(R.color.splashscreen_background, null), ((ColorDrawable) background.getDrawable(0)).getColor());
    assertTrue(background.getDrawable(1) instanceof BitmapDrawable);
  }
}
