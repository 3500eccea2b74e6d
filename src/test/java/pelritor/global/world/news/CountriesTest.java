/*
 * Checks the country page and readfile. A country opens its paper list, the United States first
 * opens a sorted list of states, and a paper without a feed opens in webview. The read test feeds
 * readfile.Read an in-memory text through a context whose resources return that text for any raw
 * id, and clears the static map before and after.
 */
package pelritor.global.world.news;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CountriesTest extends Screens
{
	@Test
	public void countryListsItsPapersAndAPaperWithoutFeedOpensInWebview()
	{
		MainActivity main = startMain();
		tap(page(main, 0, R.id.gridView), "United Kingdom");
		newpapershow papers = next(main, newpapershow.class);
		assertEquals("United Kingdom", papers.getTitle());
		// The trailing blank row is part of the adapter's data, so an empty title is expected
		// last.
		assertEquals(Arrays.asList("BBC News", "The Independent", ""), titles(list(papers)));
		tap(list(papers), "The Independent");
		webview paper = next(papers, webview.class);
		assertEquals("The Independent", paper.getTitle());
		assertEquals("http://www.independent.co.uk", loaded(paper));
	}

	@Test
	public void unitedStatesListsSortedStatesThenAStatesPapers()
	{
		MainActivity main = startMain();
		tap(page(main, 0, R.id.gridView), "United States Of America");
		USSACASE states = next(main, USSACASE.class);
		assertEquals("United States Of America", states.getTitle());
		assertEquals(Arrays.asList("California", "New York", "Texas"), titles(list(states)));
		tap(list(states), "Texas");
		TestActivityUSA papers = next(states, TestActivityUSA.class);
		assertEquals("Texas", papers.getTitle());
		assertEquals(Arrays.asList("Houston Chronicle", "The Dallas Morning News"), titles(list(papers)));
		tap(list(papers), "Houston Chronicle");
		webview paper = next(papers, webview.class);
		assertEquals("http://www.houstonchronicle.com", loaded(paper));
	}

	@Test
	public void readKeepsAnEmptyFeedSkipsShortLinesAndGroupsByPlace()
	{
		// Lines are place::name::link::feed. The second line keeps an empty feed after its last
		// separator, and "france::C" has too few fields, so France never becomes a key.
		final String text = "united kingdom::A::http://a::http://a/rss\nunited kingdom::B::http://b::\nfrance::C\n";
		Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {

			@Override
			public Resources getResources()
			{
				Resources resources = super.getResources();
				// Only openRawResource is overridden, so every raw id returns the same text; the
				// copy shares the real assets, display metrics and configuration.
				return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {

					@Override
					public InputStream openRawResource(int id)
					{
						return new ByteArrayInputStream(text.getBytes());
					}
				};
			}
		};
		// Read adds to the static map, so it is cleared first; afterwards the map holds only this
		// text's places.
		readfile.map.clear();
		try
		{
			readfile.Read(context, R.raw.countries);
			// The lowercase place is stored under its title-case form, so "united kingdom" becomes
			// the key "United Kingdom".
			assertEquals(Arrays.asList("United Kingdom"), Arrays.asList(readfile.map.keySet().toArray()));
			assertEquals("http://a/rss", readfile.map.get("United Kingdom").get(0).RSS);
			assertEquals("B", readfile.map.get("United Kingdom").get(1).name);
			assertEquals("", readfile.map.get("United Kingdom").get(1).RSS);
			assertFalse(readfile.map.containsKey("France"));
		}
		finally
		{
			// MainActivity loads the real file again
			readfile.map.clear();
		}
	}

	@Test
	public void toTitleCaseCapitalisesEachWord()
	{
		assertEquals("United States Of America", readfile.toTitleCase("united states of america"));
	}
}
