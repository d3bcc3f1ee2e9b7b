/*
 * Robolectric tests that start the activity, compare the build constants with the installed
 * package info, and check that each generated R field resolves back to the resource type and entry
 * name it is named after.
 */
package com.elrelia.tutorialradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startShowsMainScreen() {
    // setup() takes the activity through create, start and resume, so the layout is already
    // inflated when the view is looked up.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNotNull(activity.findViewById(R.id.linearLayout));
    assertEquals("tutorialradio", activity.getTitle().toString());
  }

  @Test
  public void buildConfigMatchesPackagedApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Flags of 0 ask for no optional sections; only the name and version fields are read.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyRFieldNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so null serves as the instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names may contain dots that become underscores in field names, so a resource
        // called a.b is compared with the field a_b.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
