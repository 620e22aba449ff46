/*
 * Starts StubServer and hands its address to the app through the carwash.baseUrl system property.
 * It builds HomeTabsActivity as a visible screen and runs the main looper for a while so the
 * server's answers reach it. It then prints what the screen holds: the tab titles with the current
 * one in brackets, the fragment in R.id.container, the shown texts and the next started activity.
 * It draws the window into a PNG under target, and the server is stopped in the finally block
 * whether or not a step fails.
 */
package com.fenvano.carwash;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.components.BottomTabs;
import com.fenvano.carwash.ui.home.HomeTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: starts the app for a person (`mvn -B test -Dtest=StartApp`, see README). Starts the
 * stand-in server, opens the launcher as Android would, prints what the first screen shows and
 * saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The property is set before the home screen is built, so the screen's first requests
        // already go to the server just started.
        System.setProperty("carwash.baseUrl", StubServer.start());
        try {
            // visible() attaches the window, so its views get measured and laid out; without it
            // the root would have no size and the bitmap below could not be made.
            HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().visible().get();
            // A fixed 100 rounds of idle plus 20 ms sleeps gives the server about two seconds to
            // answer. No condition is checked, so an answer that comes later is not shown.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("Stand-in server: " + StubServer.getBaseUrl());
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            System.out.println("Launcher: " + home.getClass().getName());
            BottomTabs tabs = home.findViewById(R.id.tabs);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getBottomTabItemList().size(); i++) {
                // Only the current tab is bracketed: with two tabs titled A and B and tab 0
                // current, this builds " [A]  B".
                titles.append(i == tabs.getCurrentTabPosition() ? " [" : "  ").append(texts(tabs.getTabAtPosition(i), ""))
                        .append(i == tabs.getCurrentTabPosition() ? "]" : "");
            }
            System.out.println("Tabs:" + titles);
            System.out.println("Shown fragment: " + home.getSupportFragmentManager().findFragmentById(R.id.container)
                    .getClass().getSimpleName());
            System.out.println("Texts on screen: " + texts(home.getWindow().getDecorView(), " | "));
            // getNextStartedActivity gives null when nothing was started, and then "null" is
            // printed.
            System.out.println("Started next: " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            View root = home.getWindow().getDecorView().getRootView();
            // The bitmap takes the root's laid-out size, which comes from the Config qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // GraphicsMode NATIVE lets draw put real pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            // mkdirs creates target when it is absent; the relative path resolves against the
            // working directory the run starts in.
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot (" + root.getWidth() + "x" + root.getHeight() + "): " + png.getAbsolutePath());
        } finally {
            StubServer.stop();
        }
    }

    // The texts of the shown TextViews under view, in layout order.
    private static String texts(View view, String separator) {
        // Checking isShown first drops whole hidden subtrees, not just hidden text views.
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            // Texts are trimmed and blank ones are skipped, so empty labels add no stray
            // separators.
            String text = ((TextView) view).getText().toString().trim();
            return text.isEmpty() ? "" : text + separator;
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i), separator));
            }
        }
        return sb.toString();
    }
}
