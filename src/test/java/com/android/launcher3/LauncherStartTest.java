/*
 * Boots the app under Robolectric, starts Launcher through a full activity setup, checks that the
 * application is App and that the drag layer is the content root, then draws the window's decor
 * view into a bitmap and saves it as a PNG. Native graphics mode is needed so that drawing
 * produces real pixels.
 */
package com.android.launcher3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import projekt.launcher.App;

/**
 * Starts Launcher as the home activity after App.onCreate and writes its screen to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {
    @Test
    public void startsAndDrawsTheLauncherScreen() throws Exception {
        // Fails early if Robolectric built an Application other than App, since the next checks
        // read App's companion state.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertNotNull(App.Companion.getSettings());
        View root = launcher.getWindow().getDecorView();
        assertSame(launcher.dragLayer, ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0));
        // Taking the max with 1 keeps createBitmap from rejecting a zero size when the decor view
        // has no layout. For example, 0 x 0 becomes a 1 x 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs returns false when the folder already exists, so its result is ignored.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            // compress returns false when encoding fails, which fails the test instead of letting
            // it pass without an image.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
