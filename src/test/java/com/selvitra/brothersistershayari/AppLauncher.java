/*
 * Produces screenshots rather than checking results: it has no assertions, so it fails only if a
 * step throws. It starts the activity that the manifest names as launcher, clicks the first
 * language, and builds the started CategoryActivity from the recorded intent, since Robolectric
 * records started activities without launching them. Each screen is drawn from its window's decor
 * view into a bitmap; native graphics mode is what gives that drawing real pixels.
 */
package com.selvitra.brothersistershayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, under Robolectric, and writes PNGs of the start screen and
 * of the first language's categories under target/. Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity start = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		screenshot(start, "start.png");

		// The first child of the content frame is the ListView that MainActivity passed to
		// setContentView.
		ListView languages = (ListView) ((ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0);
		// Position 0 is the first language, so the started intent carries langId "1".
		languages.performItemClick(languages.getChildAt(0), 0, 0);
		Intent next = shadowOf(start).getNextStartedActivity();
		screenshot(Robolectric.buildActivity(CategoryActivity.class, next).setup().get(), "categories.png");
	}

	private static void screenshot(Activity activity, String name) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// A decor view that has not been laid out has zero width or height, and createBitmap then
		// throws.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory; if target does not exist
		// there, FileOutputStream throws.
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + file.getAbsolutePath());
	}
}
