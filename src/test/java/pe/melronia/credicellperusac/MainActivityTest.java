/*
 * Checks under Robolectric that a fully started MainActivity keeps the splash theme in its package
 * info, while its live theme resolves the app's primary colour, and that the app label and icon
 * match resources.
 */
package pe.melronia.credicellperusac;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void opensUnderItsThemes() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PackageManager pm = activity.getPackageManager();
    // The package info keeps the splash theme, because setTheme in onCreate changes only the live
    // theme.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(activity.getComponentName(), 0).theme);
    ApplicationInfo app = activity.getApplicationInfo();
    assertEquals(activity.getString(R.string.app_name), app.loadLabel(pm).toString());
    assertEquals(R.mipmap.ic_launcher, app.icon);
    TypedValue primary = new TypedValue();
    // With resolveRefs true, references are followed, so data holds the final colour and not a
    // resource id.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
  }
}
