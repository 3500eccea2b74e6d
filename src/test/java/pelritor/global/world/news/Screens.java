package pelritor.global.world.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.AdapterView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens the way a user does: start, page, tap, follow to the next screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens
{
	/**
	 * Runs before each test in every subclass.
	 */
	@Before
	public void runTasksToTheEnd()
	{
		// doInBackground runs at once; onPostExecute runs when the main looper idles.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	static void idle()
	{
		// Runs all work posted to the main looper, including onPostExecute and the pager's page
		// creation.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static MainActivity startMain()
	{
		// setup() takes the activity through create, start, resume and visible.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	/** Swipes MainActivity to a page and gives its list or grid. */
	static AdapterView<?> page(MainActivity main, int position, int listId)
	{
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
		// The pager builds the new page's fragment only once the looper runs.
		idle();
		return shown(main, position, listId);
	}

	/** The list or grid of a page that the pager holds, the one in view or one beside it. */
	static AdapterView<?> shown(MainActivity main, int position, int listId)
	{
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". A page the
		// pager has not created gives null, and this line throws.
		return (AdapterView<?>) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView().findViewById(listId);
	}

	static ArrayList<String> titles(AdapterView<?> list)
	{
		ArrayList<String> titles = new ArrayList<String>();
		for(int i = 0; i < list.getAdapter().getCount(); i++)
			titles.add(((ImageItem) list.getAdapter().getItem(i)).getTitle());
		return titles;
	}

	static void tap(AdapterView<?> list, String title)
	{
		// The first row with that title.
		int position = titles(list).indexOf(title);
		if(position < 0)
			throw new AssertionError(title + " is not in " + titles(list));
		// No view is passed, so only listeners that use the position alone can be driven this way.
		list.performItemClick(null, position, position);
	}

	/** The screen that the last tap started, as the system would start it. */
	static <T extends Activity> T next(Activity from, Class<T> expected)
	{
		// getNextStartedActivity removes the intent it returns, so each started screen is read
		// only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// The screen is built from the recorded intent, so its extras reach it.
		T activity = Robolectric.buildActivity(expected, intent).setup().get();
		idle();
		return activity;
	}

	/** The page that a webview or webview2 screen loads. */
	static String loaded(Activity screen)
	{
		return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	static AdapterView<?> list(Activity activity)
	{
		return (AdapterView<?>) activity.findViewById(R.id.listView1);
	}
}
