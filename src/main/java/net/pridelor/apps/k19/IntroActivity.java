/*
 * Inflates the intro layout, then starts a SplashThread given this activity, so the splash is
 * already on screen while it waits.
 */
package net.pridelor.apps.k19;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher screen; SplashThread sets panelIntent and starts MainPanelActivity after 4000 ms.
 */
public class IntroActivity extends Activity
{
	Intent panelIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		new SplashThread(this).start();
	}
}
