/*
 * Checks that PreferenceUtils stores and returns a string and a boolean, that a removed key reads
 * back as null, and that it refuses an empty key by returning false.
 */
package com.fenvano.carwash.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: this test needs none of the app's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilsTest {

    @Test
    public void storedValuesComeBackUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(PreferenceUtils.putString(context, "phone", "13800000000"));
        assertTrue(PreferenceUtils.putBoolean(context, "remember", true));
        assertEquals("13800000000", PreferenceUtils.getString(context, "phone"));
        // The false default passed here would show up if the stored value were missing.
        assertTrue(PreferenceUtils.getBoolean(context, "remember", false));

        PreferenceUtils.remove(context, "phone");
        assertNull(PreferenceUtils.getString(context, "phone"));
        // putString refuses an empty key and reports false instead of storing it.
        assertFalse(PreferenceUtils.putString(context, "", "ignored"));
    }
}
