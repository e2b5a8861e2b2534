/*
 * Waits four seconds off the main thread, then opens the main panel with FLAG_ACTIVITY_CLEAR_TOP
 * and stores the intent in the intro activity's panelIntent.
 */
package net.pridelor.apps.k19;

import android.content.Intent;

class SplashThread extends Thread 
{
	final IntroActivity activity;
	
	SplashThread(IntroActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
    public void run() 
	{
        try 
        {
            sleep(4000);
        }
        catch (InterruptedException e) 
        {
            e.printStackTrace();
            return;
        } 
        finally 
        {
            // Runs even when the sleep is interrupted, because finally executes before the catch
            // block's return.
            activity.panelIntent = new Intent(activity.getApplicationContext(), MainPanelActivity.class);
            activity.startActivity(activity.panelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
