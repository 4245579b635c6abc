/*
 * Drives MainActivity as started from the package's launcher intent, with one fresh activity per
 * test, and checks its battery readout, the start, how-to, rate and exit buttons, back handling
 * and the interstitial. Broadcast receipt and the stub ad's load callback both arrive through
 * posts to the main looper, so tests idle it before asserting.
 */
package com.zennora.wireless.solar.charger.batterycharger.prank.gemberm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Also asserts that the manifest's launcher entry is MainActivity, so a changed launcher fails
	 * every test here.
	 */
	private MainActivity launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private Intent clickAndGetStarted(MainActivity activity, int button) {
		activity.findViewById(button).performClick();
		// Returns the intent that the click started, or null if it started none.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void batteryLevelShowsStickyThenEachChangeAndZeroWithoutLevel() {
		// Sticky and sent before launch, so 57% shows right after setup without idling the looper.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57));
		TextView battery = launch().findViewById(R.id.battery_tv);
		assertEquals("57%", battery.getText().toString());
		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 12));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("12%", battery.getText().toString());
		// With no level extra, the readout falls back to 0%.
		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("0%", battery.getText().toString());
	}

	@Test
	public void startOpensCharger() {
		Intent started = clickAndGetStarted(launch(), R.id.start_btn);
		assertEquals(ChargerActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void howToSwapsLayoutsAndBackReturnsToMenuWithoutLeaving() {
		MainActivity activity = launch();
		View menu = activity.findViewById(R.id.menu);
		View howTo = activity.findViewById(R.id.next_layout);
		assertEquals(View.INVISIBLE, howTo.getVisibility());
		activity.findViewById(R.id.howto_btn).performClick();
		assertEquals(View.VISIBLE, howTo.getVisibility());
		assertEquals(View.INVISIBLE, menu.getVisibility());
		activity.onBackPressed();
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(View.INVISIBLE, howTo.getVisibility());
		// A second back while the menu is shown neither finishes the activity nor changes the
		// layouts.
		activity.onBackPressed();
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void rateUsViewsStoreLink() {
		Intent started = clickAndGetStarted(launch(), R.id.rateus_btn);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", started.getDataString());
	}

	@Test
	public void exitFinishes() {
		MainActivity activity = launch();
		activity.findViewById(R.id.exit_btn).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		launch();
		// Runs the stub's posted load callback; a log under the stub's tag means show() was
		// reached.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}
}
