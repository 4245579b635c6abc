package com.zennora.wireless.solar.charger.batterycharger.prank.gemberm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, which Android plays on a phone: starts the launcher activity with the sticky
 * battery state set to -Dlevel and prints the texts that the screen shows.
 * Run: mvn -q test -Dtest=Launch -Dlevel=57
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Without -Dlevel the level is 100.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra("level", Integer.getInteger("level", 100)));
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest's launcher entry, so this follows whichever activity
		// is declared there.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		print(Robolectric.buildActivity(main, launch).setup().get().getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown also checks ancestors, so texts inside hidden groups are skipped; a TextView is
		// printed whole and not searched further.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
