/*
 * Opens the ringtone player from the main panel and stores the intent in the panel's
 * ringtonesIntent. FLAG_ACTIVITY_CLEAR_TOP reuses an existing player screen in the task by closing
 * the activities above it.
 */
package net.pridelor.apps.k19;

import android.content.Intent;
import android.view.View;

class OpenRingtonesListener implements View.OnClickListener 
{
	final MainPanelActivity activity;
	
	OpenRingtonesListener(MainPanelActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.ringtonesIntent = new Intent(activity.getApplicationContext(), MainRingtonesActivity.class);
    	activity.startActivity(activity.ringtonesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
