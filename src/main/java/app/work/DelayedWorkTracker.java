/*
 * Holds the delayed-work state for one GreedyScheduler: the scheduler keys pending runnables by
 * work spec id in the map and posts or cancels them on the Handler in timer.e.
 */
package app.work;

import K0.n_2;

import h1.c_2;

import java.util.HashMap;

public final class DelayedWorkTracker
{
	public static final int clinitTrigger;
	
	public final HashMap pendingRunnables;
	public final GreedyScheduler scheduler;
	public final c_2 timer;
	
	
	static
	{
		clinitTrigger = 0;
		n_2.g("DelayedWorkTracker");
	}
	
	public DelayedWorkTracker(GreedyScheduler scheduler, c_2 timer)
	{
		this.scheduler = scheduler;
		this.timer = timer;
		pendingRunnables = new HashMap();
	}
}
