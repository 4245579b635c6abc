/*
 * Serves as the home menu: it shows the battery level and opens the charging screen. onCreate
 * loads a banner and an interstitial ad, binds the menu views, applies the digital font and
 * registers mBatInfoReceiver for battery-change broadcasts. It also wires four buttons: start
 * opens ChargerActivity, how-to swaps the menu for the instructions panel, rate opens a store web
 * page, and exit finishes. Back only swaps the panels back, so the exit button is the way to close
 * this screen. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.zennora.wireless.solar.charger.batterycharger.prank.gemberm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	LinearLayout start;
	LinearLayout howTo;
	LinearLayout rateUs;
	LinearLayout exit;
	TextView heading;
	TextView detail1;
	TextView detail2;
	TextView detail3;
	TextView detail4;
	TextView detail5;
	LinearLayout menu;
	LinearLayout how_layout;
	String valuebattery = "";
	TextView battery;
	Intent intent;
	AdView adView;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		 adView = new AdView(this);
		 adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		 adView.setAdSize(AdSize.BANNER);
		 adView.setAdListener(new AdListener() {   
 	        @Override
 	        public void onAdLoaded() {
 	            // Code to be executed when an ad finishes loading.
 	        }

 	        @Override
 	        public void onAdFailedToLoad(int errorCode) {
 	            // Code to be executed when an ad request fails.
 	        }
 	    });
		 
		 
		 adView = findViewById(R.id.adView1);
		 
		 	AdRequest adRequest = new AdRequest.Builder().build();
		 	adView.loadAd(adRequest);
		 	interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			// Shows the interstitial the moment it loads, over whatever panel is visible.
			interstitial.setAdListener(new AdListener() {
		 
				@Override
				public void onAdLoaded() {
					displayInterstitial();
				}
				
			});
		 
		 
		
		start = findViewById(R.id.start_btn);
		howTo = findViewById(R.id.howto_btn);
		rateUs = findViewById(R.id.rateus_btn);
		exit = findViewById(R.id.exit_btn);
		heading = findViewById(R.id.heading);
		detail1 = findViewById(R.id.detail_one);
		detail2 = findViewById(R.id.detail_two);
		detail3 = findViewById(R.id.detail_three);
		detail4 = findViewById(R.id.detail_four);
		detail5 = findViewById(R.id.detail_five);
		menu = findViewById(R.id.menu);
		how_layout = findViewById(R.id.next_layout);
		battery = findViewById(R.id.battery_tv);
		intent = new Intent(this, ChargerActivity.class);
		// One Typeface instance loaded from assets is shared by all seven text views below.
		Typeface digital = Typeface.createFromAsset(getAssets(), "digital-7.ttf");
		battery.setTypeface(digital);
		heading.setTypeface(digital);
		detail1.setTypeface(digital);
		detail2.setTypeface(digital);
		detail3.setTypeface(digital);
		detail4.setTypeface(digital);
		detail5.setTypeface(digital);
		// get battery percentage

		this.registerReceiver(this.mBatInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		// start
		// --------------------------------------------------------------------------------------------------------------
		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds a new intent on each click, replacing the one made in onCreate.
				intent = new Intent(MainActivity.this, ChargerActivity.class);
				startActivity(intent);

			}
		});

		// How to
		// --------------------------------------------------------------------------

		howTo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// INVISIBLE rather than GONE keeps the menu's space in the layout while the how-to
				// panel shows.
				menu.setVisibility(View.INVISIBLE);
				how_layout.setVisibility(View.VISIBLE);

			}
		});

		// rate us
		// -------------------------------------------------------------------------------
		rateUs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent webPageIntent = new Intent(android.content.Intent.ACTION_VIEW);
	 		    // ACTION_VIEW with a web URI hands the link to whichever installed app handles it.
	 		    webPageIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
	 		    startActivity(webPageIntent);

			}
		});

		// Exit
		// ---------------------------------------------------------------------------------

		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// This is the one control that closes the activity, since onBackPressed never
				// calls finish or super.
				finish();

			}
		});
	}

	/**
	 * Battery-change broadcasts are sticky, so registering in onCreate delivers the current level
	 * at once and then again on each change.
	 */
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The raw "level" extra is shown with a percent sign. If the extra is absent, the
			// default makes the text read "0%".
			int level = intent.getIntExtra("level", 0);

			battery.setText(level + "%");

		}
	};

	@Override
	public void onBackPressed() {

		// Skipping super.onBackPressed keeps back from closing the activity. Back only returns
		// from the how-to panel to the menu, and on the menu it changes nothing visible.
		how_layout.setVisibility(View.INVISIBLE);
		menu.setVisibility(View.VISIBLE);

	}
	/**
	 * The isLoaded guard means a call before loading completes does nothing.
	 */
	public void displayInterstitial(){
		if (interstitial.isLoaded()) {
			interstitial.show();
			}
		}
	
	@Override
	public void onDestroy(){
		adView.destroy();
		// Pairs with the registerReceiver call in onCreate; a receiver left registered after
		// destroy is reported as leaked.
		unregisterReceiver(mBatInfoReceiver);
		super.onDestroy();
	}
	@Override
	protected void onResume(){
		super.onResume();
		  // Lets the banner restart its ad refresh when the activity returns to the foreground.
		  adView.resume();
	}

}
