/*
 * Inflates the panel layout and wires its ringtones button to an OpenRingtonesListener holding
 * this activity. The button can only be looked up after setContentView.
 */
package net.pridelor.apps.k19;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

/**
 * Main panel; its button opens the ringtone screen, and OpenRingtonesListener sets ringtonesIntent.
 */
public class MainPanelActivity extends Activity
{
	Intent ringtonesIntent;
	Button ringtonesButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_panel);
		ringtonesButton = findViewById(R.id.ringtones);
		ringtonesButton.setOnClickListener(new OpenRingtonesListener(this));
	}
}
