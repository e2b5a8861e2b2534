/*
 * Posted to the activity's handler, each run refreshes the seek bar and schedules itself again.
 */
package net.pridelor.apps.k19;

class ProgressUpdater implements Runnable 
{
	final MainRingtonesActivity activity;
	
	ProgressUpdater(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run() 
	{
		activity.updateSeekBar();
	}

}
