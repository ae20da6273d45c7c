/*
 * Finds the launcher activities through a launcher intent limited to this package, builds each one
 * by class name, and draws its window's decor view at its laid-out size.
 */
package com.mivorio.dev42433.app43691;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would: each launcher screen that the PackageManager finds is opened,
 * its images load, and a picture of it goes to target/screens/. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {
	@Test
	public void start() throws Exception {
		// setPackage keeps the query to this app's own activities.
		final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		final File screens = new File("target/screens");
		screens.mkdirs();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0)) {
			// The resolved class name is loaded and must be an Activity subclass, or asSubclass
			// throws.
			final Activity activity = Robolectric.buildActivity(
					Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
			Screens.settle();
			final View decor = activity.getWindow().getDecorView();
			// The decor view must already be laid out, because createBitmap rejects a width or
			// height of zero.
			final Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
					Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(screen));
			final File file = new File(screens, activity.getClass().getSimpleName() + ".png");
			// try-with-resources closes the file even when compression fails.
			try (OutputStream out = new FileOutputStream(file)) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Started " + info.activityInfo.name + ": " + file);
		}
	}
}
