/*
 * Starts the app's activity under Robolectric and checks the web view it builds. The test expects
 * text zoom at 120, zoom support turned off, and the build's version name.
 */
package com.selvinex.cordova.websettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.webkit.WebView;

import com.selvinex.monsterliquidator.MainActivity;

import org.apache.cordova.BuildHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebSettingsPluginTest {

    @Test
    public void startAppliesConfigWebSettings() {
        // setupActivity runs the activity through create, start and resume before any assertion
        // reads the view.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView view = activity.findViewById(100);
        assertEquals(120, view.getSettings().getTextZoom());
        assertFalse(view.getSettings().supportZoom());
        // Looks up the VERSION_NAME field of the app's generated BuildConfig class by reflection.
        assertEquals("1.0.3", BuildHelper.getBuildConfigValue(activity, "VERSION_NAME"));
    }
}
