/*
 * Checks ChargerActivity against the wall clock, since its timer runs in real time. Each test gets
 * a fresh instance, so the start time, the set-up activity and its status text are new per test.
 * The first test polls the five bars through the whole light-up sequence, and the second stops
 * activities early and checks that they never reach charging.
 */
package com.zennora.wireless.solar.charger.batterycharger.prank.gemberm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** java.util.Timer runs in real time: each test waits, then runs the main looper. */
@RunWith(RobolectricTestRunner.class)
public class ChargerActivityTest {
	/**
	 * Taken before setup, so the elapsed time includes the whole search phase.
	 */
	private final long started = System.currentTimeMillis();
	private final ChargerActivity activity = Robolectric.setupActivity(ChargerActivity.class);
	private final TextView text = activity.findViewById(R.id.searching);

	/**
	 * Encodes bars one to five in order, '1' for a bar that has a background; "11000" means the
	 * first two are lit.
	 */
	private String lit() {
		StringBuilder bars = new StringBuilder();
		for (int id : new int[] {R.id.bar_one, R.id.bar_two, R.id.bar_three, R.id.bar_four, R.id.bar_five}) {
			bars.append(activity.findViewById(id).getBackground() == null ? '0' : '1');
		}
		return bars.toString();
	}

	private void sleepAndRunLooper(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void keepsScreenOnSearchesFiveSecondsThenLightsBarsOneASecondAndClearsOnSixth() throws Exception {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(activity.getString(R.string.searching), text.getText().toString());
		String shown = lit();
		for (String expected : new String[] {"10000", "11000", "11100", "11110", "11111", "00000"}) {
			// Polls every 20 ms until the pattern changes; the 12 s cap stops a hang, and the next
			// assertion then fails.
			while (lit().equals(shown) && System.currentTimeMillis() - started < 12000) {
				sleepAndRunLooper(20);
			}
			shown = lit();
			assertEquals(expected, shown);
			assertEquals("Charging", text.getText().toString());
		}
		// Five seconds of search plus five one-second steps means the bars clear no earlier than
		// 10 s after the start.
		assertTrue(System.currentTimeMillis() - started >= 10000);
	}

	@Test
	public void backOrDestroyWithinFiveSecondsStopsBeforeCharging() throws Exception {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		ChargerActivity destroyed = Robolectric.buildActivity(ChargerActivity.class).setup().destroy().get();
		sleepAndRunLooper(5500);
		assertNotEquals("Charging", text.getText().toString());
		assertNotEquals("Charging", ((TextView) destroyed.findViewById(R.id.searching)).getText().toString());
	}
}
