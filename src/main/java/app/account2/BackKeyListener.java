/*
 * Consumes back-key presses for one of two fragments, chosen by type. Type 0 makes a
 * LoginDoneFragment go back. Any other type hands the NewsDetailFragment's parent fragment manager
 * a new Y_2 built from that manager and -1.
 */
package app.account2;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Y_2;
import androidx.fragment.app.Z_2;

import app.news.ui.NewsDetailFragment;

import com.dalratix.q.common.view.fragment.ChildFragment;

public final class BackKeyListener implements View.OnKeyListener
{
	public final ChildFragment fragment;
	public final int type;
	
	public BackKeyListener(ChildFragment loginDoneFragment, int type)
	{
		fragment = loginDoneFragment;
		this.type = type;
	}
	
	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event)
	{
		switch (type)
		{
			case 0:
			{
				LoginDoneFragment loginDoneFragment = (LoginDoneFragment) fragment;
				// Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so only the press acts
				// and returns true. The release and every other key return false and pass on to
				// other handlers.
				boolean handled = keyCode == 4 && event.getAction() == 0;
				if (handled)
				{
					loginDoneFragment.goBack();
				}
				return handled;
			}
			default:
			{
				NewsDetailFragment newsFragment = (NewsDetailFragment) fragment;
				boolean handled = keyCode == 4 && event.getAction() == 0;
				if (handled)
				{
					Z_2 parentFragmentManager = newsFragment.getParentFragmentManager();
					parentFragmentManager.getClass();
					parentFragmentManager.v(new Y_2(parentFragmentManager, -1), false);
				}
				return handled;
			}
		}
	}
}
