/*
 * Checks the main screen: its four pages and their lists, that a world paper opens in webview,
 * that only real channels open webview2, and that search lists matching papers and opens them.
 * Each test starts MainActivity afresh through Screens.
 */
package pelritor.global.world.news;

import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.SearchView;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends Screens
{
	@Test
	public void startShowsFourPagesWithCountriesAndNoFavourites()
	{
		MainActivity main = startMain();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals("Live TV", pager.getAdapter().getPageTitle(3));
		// Five countries sorted by name, followed by four rows with empty titles.
		assertEquals(Arrays.asList("France", "Germany", "India", "United Kingdom", "United States Of America", "", "", "", ""), titles(page(main, 0, R.id.gridView)));
		// Only the trailing blank row
		assertEquals(Arrays.asList(""), titles(page(main, 2, R.id.listView1)));
	}

	@Test
	public void worldPaperOpensInWebview()
	{
		MainActivity main = startMain();
		tap(page(main, 1, R.id.listView1), "Reuters");
		webview paper = next(main, webview.class);
		assertEquals("Reuters", paper.getTitle());
		assertEquals("http://www.reuters.com", loaded(paper));
	}

	@Test
	public void liveChannelOpensInWebview2AndTheOtherRowsDoNothing()
	{
		MainActivity main = startMain();
		AdapterView<?> channels = page(main, 3, R.id.listView1);
		// The placeholder row and the blank row start nothing, so one check after both taps covers
		// the two.
		tap(channels, ".... More Coming Soon  ...");
		tap(channels, "");
		assertNull(shadowOf(main).getNextStartedActivity());
		tap(channels, "Euro News");
		webview2 channel = next(main, webview2.class);
		assertEquals("http://www.euronews.com/news/streaming-live/", loaded(channel));
	}

	@Test
	public void searchListsMatchingPapersAndOpensThem()
	{
		MainActivity main = startMain();
		SearchView search = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.search).getActionView();
		search.setQuery("chronicle", true);
		SearchActivity results = next(main, SearchActivity.class);
		// containsAll together with a count of 2 fixes the set of matches without fixing their
		// order.
		assertTrue(titles(list(results)).containsAll(Arrays.asList("Houston Chronicle", "San Francisco Chronicle")));
		assertEquals(2, list(results).getAdapter().getCount());
		tap(list(results), "Houston Chronicle");
		webview paper = next(results, webview.class);
		assertEquals("http://www.houstonchronicle.com", loaded(paper));

		// A second query on the same SearchView builds a new lst, so the new SearchActivity shows
		// no rows.
		search.setQuery("no such paper", true);
		assertEquals(0, list(next(main, SearchActivity.class)).getAdapter().getCount());
	}
}
