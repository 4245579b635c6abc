/*
 * Shows a charging display that reads no device state, with a banner and an interstitial ad.
 * onCreate loads both ads, keeps the screen on, binds the text and the five bar views, then arms
 * delayTimer. Five seconds later its task switches the text to "Charging" and calls startBarTimer,
 * which lights the bars one per second and clears them in a repeating cycle. Both timers run their
 * tasks off the main thread and pass every view change to runOnUiThread.
 */
package com.zennora.wireless.solar.charger.batterycharger.prank.gemberm;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class ChargerActivity extends Activity {
	Timer delayTimer;
	Timer secTime;
	TextView tv ; 
	int counter = 0;
	LinearLayout bar1;
	LinearLayout bar2;
	LinearLayout bar3;
	LinearLayout bar4;
	LinearLayout bar5;
	AdView adView;
	/**
	 * ids and bars are parallel arrays: bars[i] holds the view for ids[i].
	 */
	int[] ids = {R.id.bar_one,R.id.bar_two,R.id.bar_three,R.id.bar_four,R.id.bar_five};
	/**
	 * Sized from ids, so the lookup loop in onCreate and both loops in startBarTimer stay in
	 * bounds.
	 */
	LinearLayout[] bars = new LinearLayout[ids.length];
	/**
	 * Number of bars currently lit, from 0 to ids.length. Each tick fills bars below this index.
	 */
	int barIndex = 0;
	private InterstitialAd interstitial;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charger);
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
		 
		 // From here adView is the view declared in the layout, and that one loads the request,
		 // resumes and is destroyed.
		 adView = findViewById(R.id.adView1);
			 
		 	AdRequest adRequest = new AdRequest.Builder().build();
		 	adView.loadAd(adRequest);


		 	interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			// Shows the interstitial as soon as it finishes loading, with no user action needed.
			interstitial.setAdListener(new AdListener() {
		 
				@Override
				public void onAdLoaded() {
					displayInterstitial();
				}
				
			});
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		final Typeface digital = Typeface.createFromAsset(getAssets(), "digital-7.ttf");
		  tv  = findViewById(R.id.searching);
	      tv.setTypeface(digital);
	      
	      bar1 = findViewById(R.id.bar_one);
	    bar2 = findViewById(R.id.bar_two);
	    bar3 = findViewById(R.id.bar_three);
	    bar4 = findViewById(R.id.bar_four);
	    bar5 = findViewById(R.id.bar_five);
	   
	    for(int i = 0 ; i<ids.length;i++)
	    	bars[i] = findViewById(ids[i]);
		delayTimer = new Timer();
		TimerTask delayTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, but views may only be changed
                // on the UI thread.
                ChargerActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                   	 
              tv.setText("Charging");
      	      tv.setTypeface(digital);
              startBarTimer();
                }
                
                });
            }
        };
        // After five seconds show "Charging" and start the bar animation.
     
        delayTimer.schedule(delayTask,5000);
	}
	/**
	 * Creates a new Timer on each call, so it should run once per activity; the delay task in
	 * onCreate is its only caller.
	 */
	private void startBarTimer(){
		secTime = new Timer();
		TimerTask task = new TimerTask() {
            @Override  
            public void run() {
                ChargerActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                   
                    	// The count grows by one per tick until all five bars are lit; the next
                    	// tick resets it to zero and clears every background. Traced: ticks one to
                    	// five light 1, 2, 3, 4 and 5 bars, tick six shows none, and tick seven
                    	// lights one again, giving a six-second cycle.
                    	counter++;
                    	if(barIndex<ids.length){
                    		barIndex++;
                    	}else{
                    		barIndex=0;
                    		for(int i = 0;i<ids.length;i++){
                    			    bars[i].setBackgroundResource(0);
                    		}}
                	   for(int i =0;i<barIndex;i++){
                   		bars[i].setBackgroundResource(R.drawable.bar_new);}
                       
                	   }
                   
                });
            }
        };
        // The first run has zero delay, so one bar appears as soon as "Charging" is shown.
        secTime.schedule(task,0,1000);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Cancelling stops queued ticks from touching views after leaving. secTime is still null
		// if back is pressed within the first five seconds, because startBarTimer() has not run yet.
		delayTimer.cancel();
		if (secTime != null) {
			secTime.cancel();
		}
		
	}
	/**
	 * The isLoaded check keeps show() from being called before the ad is ready.
	 */
	public void displayInterstitial(){
		if (interstitial.isLoaded()) {
			interstitial.show();
			}
		}
	
	@Override
	public void onDestroy(){
		// Timers are cancelled here as well as on back, because the activity can be destroyed
		// without a back press.
		adView.destroy();
		delayTimer.cancel();
		if (secTime != null) {
			secTime.cancel();
		}
		super.onDestroy();
	}
	@Override
	protected void onResume(){
		super.onResume();
		  adView.resume();
	}
}
