/*
 * Plays ringtone tracks stored as app assets through one shared MediaPlayer, and the small
 * listener classes read and drive its package fields directly. onCreate sets up the interstitial
 * and ad request, loads the banner, creates the player, wires the seek bar and transport buttons,
 * and then bindButtons ties each ring button to one track listener. Track listeners call
 * playTrack, which reloads the player from an asset, and then loadInterstitial, whose
 * AdLoadListener calls showInterstitial once an ad arrives. updateSeekBar repeats on the
 * main-thread handler about once a second, and onDestroy cancels it before releasing the player.
 */
package net.pridelor.apps.k19;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

@SuppressLint("NewApi")
public class MainRingtonesActivity extends Activity
{
    /**
     * Created in onCreate, so loadInterstitial and showInterstitial may only run after onCreate
     * has finished.
     */
    private InterstitialAd  interstitial;	
	AdRequest adRequest;
	MediaPlayer mediaPlayer;
	LayoutScaler scaler;
	boolean layoutScaled = false;
	SeekBar seekBar;
	Button stopButton;
	Button exitButton;
	Button previousButton;
	Button nextButton;
	Button ring2Button;
	Button ring4Button;
	Button ring6Button;
	Button ring8Button;
	Button ring10Button;
	Button ring12Button;
	Button ring14Button;
	Button ring16Button;
	Button ring18Button;
	Button ring20Button;
	Handler handler = new Handler();
	/**
	 * Playback position in milliseconds, written by the forward and rewind listeners just before
	 * they seek.
	 */
	int savedPosition = 0;
	Activity activity;
	/**
	 * The same instance is posted by updateSeekBar and passed to removeCallbacks in onDestroy,
	 * which is what stops the loop.
	 */
	Runnable progressUpdater = new ProgressUpdater(this);
	
	public void loadInterstitial() 
    {
        // Each call attaches a new AdLoadListener, which shows the ad once this load completes.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdLoadListener(this));
    }
	
	public void playTrack(String trackName)
	{
		// Return the player to the idle state so a new data source can be set
		mediaPlayer.reset();
		try
		{
			// trackName is a path inside the assets folder, such as 9.amr. If the file is missing,
			// the IOException branch runs and the player stays reset.
			AssetFileDescriptor afd = getApplicationContext().getAssets().openFd(trackName);
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			// prepare must finish before start and getDuration. Because it runs synchronously, it
			// blocks the UI thread until the asset is ready.
			mediaPlayer.prepare();
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
			mediaPlayer.setVolume(3.0f, 3.0f);
			// Setting the bar's maximum to the duration makes bar progress and player position
			// share milliseconds, so updateSeekBar and SeekBarListener can pass values through
			// unchanged.
			seekBar.setMax(mediaPlayer.getDuration());
		} 
		catch (IllegalArgumentException e) 
		{
			e.printStackTrace();
		} 
		catch (IllegalStateException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	public void showInterstitial() 
    {
        // Does nothing until a load has completed, so an early call never shows an empty ad.
        if (interstitial.isLoaded()) 
        {
            interstitial.show();
        }
    }
	
	/**
	 * Reschedules itself through progressUpdater, so one call from onCreate keeps the bar
	 * refreshing about once a second until onDestroy.
	 */
	public void updateSeekBar()
	{
		seekBar.setProgress(mediaPlayer.getCurrentPosition());
		handler.postDelayed(progressUpdater, 1000);
	}
	
    public void bindButtons()
    {
    	ring2Button = findViewById(R.id.ring2);
    	ring2Button.setOnClickListener(new PlayTrack1Listener(this));
    	ring4Button = findViewById(R.id.ring4);
    	ring4Button.setOnClickListener(new PlayTrack2Listener(this));
    	ring6Button = findViewById(R.id.ring6);
    	ring6Button.setOnClickListener(new PlayTrack3Listener(this));
    	ring8Button = findViewById(R.id.ring8);
    	ring8Button.setOnClickListener(new PlayTrack4Listener(this));
    	ring10Button = findViewById(R.id.ring10);
    	ring10Button.setOnClickListener(new PlayTrack5Listener(this));
    	ring12Button = findViewById(R.id.ring12);
    	ring12Button.setOnClickListener(new PlayTrack6Listener(this));
    	ring14Button = findViewById(R.id.ring14);
    	ring14Button.setOnClickListener(new PlayTrack7Listener(this));
    	ring16Button = findViewById(R.id.ring16);
    	ring16Button.setOnClickListener(new PlayTrack8Listener(this));
    	ring18Button = findViewById(R.id.ring18);
    	ring18Button.setOnClickListener(new PlayTrack9Listener(this));
    	ring20Button = findViewById(R.id.ring20);
    	ring20Button.setOnClickListener(new PlayTrack10Listener(this));
    }
    
	@Override
	public void onBackPressed() 
	{
		// Stops the audio before the default back handling finishes the activity.
		if (mediaPlayer.isPlaying())
		{
			mediaPlayer.stop();
		}
	    super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{    
	    super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, which the framework enforces.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	    
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.activity_main_ringtone);
	    activity = this;
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adRequest = new AdRequest.Builder().build();
	    AdView bannerAd = findViewById(R.id.adView);
	    bannerAd.loadAd(adRequest);
	    // The player must exist before updateSeekBar reads its position below and before any
	    // listener can reach it.
	    mediaPlayer = new MediaPlayer(); 
	    seekBar = findViewById(R.id.seek_bar);
	    seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
	    // Starts the refresh loop. It runs for the activity's whole life, not only while a track
	    // plays.
	    updateSeekBar();
	    stopButton = findViewById(R.id.stop);
	    // Note the pairings: the stop button toggles play and pause, exit resets the player,
	    // previous rewinds and next fast-forwards.
	    stopButton.setOnClickListener(new PlayPauseListener(this));
	    exitButton = findViewById(R.id.exit);
	    exitButton.setOnClickListener(new StopListener(this));
	    previousButton = findViewById(R.id.previous);
	    previousButton.setOnClickListener(new RewindListener(this));
	    nextButton = findViewById(R.id.next);
	    nextButton.setOnClickListener(new ForwardListener(this));
	    bindButtons();
	}
	
	protected void onResume()
	{
		super.onResume();
	}
	
	protected void onStart()
	{
		super.onStart();
	}
	
	protected void onStop()
	{	
		super.onStop();
	}
	
	protected void onDestroy()
	{
		// Ends the refresh loop before the player it reads is released.
		handler.removeCallbacks(progressUpdater);
		mediaPlayer.release();
		super.onDestroy();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) 
	{
		// Focus first arrives once the views have been laid out and have real sizes. The flag
		// stops later focus changes from scaling again, which would compound the scale.
		if (!layoutScaled)
		{
			scaler = new LayoutScaler();
			// mv4 is scaled by the smaller of con4's width and height ratios, so it fits while
			// keeping its proportions. For example, 800x1000 inside 400x800 gives min(0.5, 0.8) =
			// 0.5.
			scaler.fitToView(findViewById(R.id.mv4), findViewById(R.id.con4));
			layoutScaled = true;
		}
	}
}
