/*
 * Seeks the shared player only when the user drags the bar, so updateSeekBar's periodic
 * setProgress calls never seek the player. Progress is in milliseconds because playTrack sets the
 * bar's maximum to the duration.
 */
package net.pridelor.apps.k19;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener 
{
	final MainRingtonesActivity activity;
	
	SeekBarListener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
	{
		if (fromUser)
			activity.mediaPlayer.seekTo(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
		return;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
		return;
	}

}
