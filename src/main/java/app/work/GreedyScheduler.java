/*
 * Decides for each WorkSpec how to hand it on, and acts only in the application's main process.
 * a() splits enqueued specs three ways: specs not yet due are posted as a delayed CallbackConsumer
 * through DelayedWorkTracker, due specs with allowed constraints join scheduledSpecs, whose full
 * content goes to constraintsTracker.b, and due specs without constraints go straight to
 * workManagerImpl.e0. c() drops a spec by id from scheduledSpecs. d() cancels a pending delayed
 * runnable and submits an i through workManagerImpl. e() submits an i for each id, and f() calls
 * e0 for each id. scheduledSpecs is shared across these calls and guarded by lock.
 */
package app.work;

import app.tasks.CallbackConsumer;

import K0.n_2;
import K0.x_2;

import L0.d_2;
import L0.l_2;

import P0.c_2;

import U0.g_2;
import U0.i;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GreedyScheduler implements d_2, P0.b_2, L0.a_2
{
	public final Context context;
	public final c_2 constraintsTracker;
	public final DelayedWorkTracker delayedWorkTracker;
	/**
	 * Null until the first a() or d() call works out the process; the result is then cached for
	 * the life of the instance.
	 */
	public Boolean mainProcess;
	public final l_2 workManagerImpl;
	public final HashSet scheduledSpecs;
	public final Object lock;
	/**
	 * Set after the first a() or d() call in the main process, so later calls skip passing this to
	 * workManagerImpl.k.a again.
	 */
	public boolean registered;
	
	
	static
	{
		n_2.g("GreedyScheduler");
	}
	
	public GreedyScheduler(Context context, K0.c_2 configuration, A1.n_2 taskExecutor, l_2 workManagerImpl)
	{
		scheduledSpecs = new HashSet();
		this.context = context;
		this.workManagerImpl = workManagerImpl;
		constraintsTracker = new c_2(context, taskExecutor, this);
		delayedWorkTracker = new DelayedWorkTracker(this, configuration.e);
		lock = new Object();
	}
	
	@Override
	public final void a(WorkSpec... workSpecs)
	{
		String str;
		// Work is only scheduled from the application's main process.
		if (mainProcess == null)
		{
			K0.c_2 c2 = workManagerImpl.g;
			Context context = this.context;
			int i = g_2.a;
			str = Application.getProcessName();
			
			c2.getClass();
			// TextUtils.isEmpty(null) is true, so the first branch is never taken. The result is
			// whether the current process name equals the application's processName; for example,
			// app:sync against app gives false.
			mainProcess = Boolean.valueOf(!TextUtils.isEmpty(null) ? TextUtils.equals(str, null)
					: TextUtils.equals(str, context.getApplicationInfo().processName));
		}
		
		if (!mainProcess)
		{
			// Outside the main process nothing is scheduled or tracked; only n_2.d().f() is
			// called.
			n_2.d().f();
		}
		else
		{
			if (!registered)
			{
				workManagerImpl.k.a(this);
				registered = true;
			}
			
			// hashSet gathers constrained due specs for tracking, and hashSet2 gathers their ids,
			// which are only joined inside the lock.
			HashSet hashSet = new HashSet();
			HashSet hashSet2 = new HashSet();
			
			int i1 = workSpecs.length;
			int i2 = 0;
			
			while (i2 < i1)
			{
				WorkSpec workSpec = workSpecs[i2];
				long l1 = workSpec.calculateNextRunTime();
				long l2 = System.currentTimeMillis();
				
				// Specs not in ENQUEUED state are skipped with no effect.
				if (workSpec.state == x_2.ENQUEUED)
				{
					if (l2 < l1)
					{
						DelayedWorkTracker tracker = delayedWorkTracker;
						
						if (tracker != null)
						{
							h1.c_2 cb = tracker.timer;
							HashMap hashMap = tracker.pendingRunnables;
							// Removing and cancelling any earlier runnable for this id first keeps
							// at most one delayed callback per id, so scheduling a spec again
							// replaces its timer instead of adding a second one.
							Runnable runnable = (Runnable)hashMap.remove(workSpec.id);
							
							if (runnable != null)
							{
								((Handler) cb.e).removeCallbacks(runnable);
							}
							
							// The delay is recomputed from a fresh clock read, so a spec due at
							// now plus 5000 ms is posted with a delay of about 5000 ms.
							CallbackConsumer localObject = new CallbackConsumer(tracker, workSpec, 9);
							hashMap.put(workSpec.id, localObject);
							
							((Handler) cb.e).postDelayed((Runnable) localObject, workSpec.calculateNextRunTime() - System.currentTimeMillis());
						}
					}
					else
					{
						if (workSpec.hasConstraints())
						{
							K0.d_2 constraints = workSpec.constraints;
							
							// A spec whose constraints have c set, or a non-empty h.a, is neither
							// tracked nor passed on here; it only reaches n_2.d().b().
							if (constraints.c)
							{
								n_2 logger = n_2.d();
								workSpec.toString();
								logger.b();
							}
							else
							{
								int size = constraints.h.a.size();
								
								if (size > 0)
								{
									n_2 logger = n_2.d();
									workSpec.toString();
									logger.b();
								}
								else
								{
									hashSet.add(workSpec);
									hashSet2.add(workSpec.id);
								}
							}
						}
						else
						{
							// Due specs with no constraints skip tracking and go straight to e0
							// with a null second argument.
							n_2.d().b();
							workManagerImpl.e0(workSpec.id, null);
						}
					}
				}
				i2++;
			}
			
			synchronized (lock)
			{
				if (!hashSet.isEmpty())
				{
					n_2 logger = n_2.d();
					TextUtils.join(",", hashSet2);
					logger.b();
					// addAll keeps specs from earlier batches, so constraintsTracker.b always
					// receives the whole tracked set, not only the new ones; an empty batch leaves
					// it untouched.
					scheduledSpecs.addAll(hashSet);
					c_2 k = constraintsTracker;
					k.b(scheduledSpecs);
				}
			}
		}
	}
	
	@Override
	public final boolean b()
	{
		return false;
	}
	
	@Override
	public final void c(String workSpecId, boolean needsReschedule)
	{
		synchronized (lock)
		{
			Iterator<WorkSpec> iterator = scheduledSpecs.iterator();
			WorkSpec localWorkSpec;
			
			do
			{
				// If no tracked spec has this id, the method returns without calling
				// constraintsTracker.
				if (!iterator.hasNext())
				{
					return;
				}
				
				localWorkSpec = iterator.next();
			}
			while (!localWorkSpec.id.equals(workSpecId));
			
			n_2.d().b();
			scheduledSpecs.remove(localWorkSpec);
			// Passes the reduced set, so constraintsTracker.b no longer sees the removed spec.
			constraintsTracker.b(scheduledSpecs);
		}
	}
	
	@Override
	public final void d(String workSpecId)
	{
		String str;
		if (mainProcess == null)
		{
			K0.c_2 c2 = workManagerImpl.g;
			int i = g_2.a;
			str = Application.getProcessName();
			
			c2.getClass();
			Context context = this.context;
			mainProcess = Boolean.valueOf(!TextUtils.isEmpty(null) ? TextUtils.equals(str, null)
					: TextUtils.equals(str, context.getApplicationInfo().processName));
		}
		
		if (!mainProcess)
		{
			n_2.d().f();
		}
		else
		{
			if (!registered)
			{
				workManagerImpl.k.a(this);
				registered = true;
			}
			
			n_2.d().b();
			DelayedWorkTracker tracker = delayedWorkTracker;
			
			if (tracker != null)
			{
				// Cancels the delayed runnable before submitting the i, so a spec that was not yet
				// due will not also fire later from the Handler.
				Runnable cb = (Runnable)tracker.pendingRunnables.remove(workSpecId);
				
				if (cb != null)
				{
					((Handler) tracker.timer.e).removeCallbacks(cb);
				}
			}
			
			l_2 component = workManagerImpl;
			i stopRunnable = new i(component, workSpecId, false);
			component.i.A(stopRunnable);
		}
	}
	
	@Override
	public final void e(ArrayList workSpecIds)
	{
		// Unlike d(), this path has no main-process check and does not cancel delayed runnables.
		Iterator<String> iterator = workSpecIds.iterator();
		
		while (iterator.hasNext())
		{
			String workSpecId = iterator.next();
			
			n_2.d().b();
			l_2 component = workManagerImpl;
			i stopRunnable = new i(component, workSpecId, false);
			component.i.A(stopRunnable);
		}
	}
	
	@Override
	public final void f(List workSpecIds)
	{
		// The list is cast to ArrayList, so any other List implementation throws
		// ClassCastException.
		Iterator<String> iterator = ((ArrayList) workSpecIds).iterator();
		
		while (iterator.hasNext())
		{
			String workSpecId = iterator.next();
			
			n_2.d().b();
			workManagerImpl.e0(workSpecId, null);
		}
	}
}
