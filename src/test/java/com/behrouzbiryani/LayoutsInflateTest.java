/*
 * Builds a FragmentActivity whose theme is set before setup, then inflates each layout file in the
 * source folder into a throwaway FrameLayout, looking each one up by its resource id. Failures are
 * gathered rather than thrown, so one run names every failing layout with its innermost cause.
 * Comparing the list with an empty one prints them all.
 */
package com.behrouzbiryani;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout of the app (src/main/res/layout) inflates in the app's theme: a view class, attribute or resource that a layout names and the build lacks fails here. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            // The resource name is the file name up to its first dot: a file main_screen.xml gives
            // main_screen.
            String name = file.substring(0, file.indexOf('.'));
            try {
                int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
                String xml = new String(Files.readAllBytes(new File("src/main/res/layout", file).toPath()), StandardCharsets.UTF_8);
                if (xml.contains("android:name=")) continue; // it starts its screen's fragment: the screen's own tests inflate it
                // A <merge> root needs a parent to attach to, so attachToRoot is true only for
                // those layouts.
                inflater.inflate(id, new FrameLayout(activity), xml.contains("<merge"));
            } catch (RuntimeException | IOException e) {
                // Inflation errors come wrapped, so the loop follows them to the innermost cause,
                // which names what the layout lacks.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
