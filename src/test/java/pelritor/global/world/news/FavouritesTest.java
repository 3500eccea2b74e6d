/*
 * Checks favourites. The star in a paper list's action bar toggles the country in the "fv" store
 * and swaps its icon. The favourites page lists the stored titles and opens each one by its kind:
 * a country, a state, a world paper, or a state paper with or without a feed.
 */
package pelritor.global.world.news;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FavouritesTest extends Screens
{
	/**
	 * The star is the action bar's custom view; icon reads the drawable resource id it was created
	 * from, so the test compares resource ids.
	 */
	static ImageView star(Activity activity)
	{
		return (ImageView) activity.getActionBar().getCustomView();
	}

	static int icon(Activity activity)
	{
		return shadowOf(star(activity).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void starMarksAndUnmarksAndTheFavouritesPageReopensIt()
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		idle();
		// Paging to 1 also builds page 2 beside it, so the favourites list is held without being
		// in view, and the same view is checked again after resume.
		page(main, 1, R.id.listView1);
		AdapterView<?> favourites = shown(main, 2, R.id.listView1);
		assertEquals(Arrays.asList(""), titles(favourites));
		tap(shown(main, 0, R.id.gridView), "United Kingdom");
		newpapershow papers = next(main, newpapershow.class);
		assertEquals(R.drawable.global_fav2, icon(papers));

		// The first tap marks, the second unmarks and the third marks again, which leaves one
		// favourite for the resumed page to show.
		star(papers).performClick();
		assertEquals(Arrays.asList("United Kingdom"), utills.Read("fv", papers));
		assertEquals(R.drawable.global_fav1, icon(papers));
		assertEquals("United Kingdom  is marked as favorite", ShadowToast.getTextOfLatestToast());
		star(papers).performClick();
		assertEquals(Arrays.asList(), utills.Read("fv", papers));
		assertEquals(R.drawable.global_fav2, icon(papers));
		star(papers).performClick();

		// Back from the paper list, the page lists the favourite
		controller.pause().resume();
		idle();
		assertEquals(Arrays.asList("United Kingdom", ""), titles(favourites));
		tap(favourites, "United Kingdom");
		assertEquals(Arrays.asList("BBC News", "The Independent", ""), titles(list(next(main, newpapershow.class))));
	}

	@Test
	public void eachKindOfFavouriteOpensItsScreen()
	{
		// The titles are written to the store before MainActivity starts, so the favourites page
		// lists them when it is first built.
		for(String title : new String[] { "United States Of America", "Texas", "Reuters", "Houston Chronicle", "The Dallas Morning News" })
			utills.Write(title, "fv", RuntimeEnvironment.getApplication());
		MainActivity main = startMain();
		AdapterView<?> favourites = page(main, 2, R.id.listView1);
		tap(favourites, "United States Of America");
		assertEquals("United States Of America", next(main, USSACASE.class).getTitle());
		tap(favourites, "Texas");
		assertEquals(Arrays.asList("Houston Chronicle", "The Dallas Morning News"), titles(list(next(main, TestActivityUSA.class))));
		tap(favourites, "Reuters");
		assertEquals("Reuters", next(main, webview.class).getTitle());
		tap(favourites, "Houston Chronicle");
		assertEquals("http://www.houstonchronicle.com", webview.Url);
		assertEquals("Houston Chronicle", next(main, webview.class).getTitle());
		tap(favourites, "The Dallas Morning News");
		// A state paper with a feed goes to Rss instead of webview, and its feed URL is left in
		// Rss.RSSURL.
		assertEquals("http://www.dallasnews.com/rss", Rss.RSSURL);
		assertEquals(Rss.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
