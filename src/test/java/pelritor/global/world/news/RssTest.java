/*
 * Checks feeds. A paper with a feed opens Rss, which lists the feed's items and opens one in
 * webview; a feed that fails to load leaves an empty list. GetListOfRssFeeds returns nothing for
 * an empty feed and still lists an item that is missing a child. Feeds are written to temporary
 * files and read by file URI.
 */
package pelritor.global.world.news;


import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class RssTest extends Screens
{
	@Rule
	public TemporaryFolder	folder	= new TemporaryFolder();

	/** A feed file standing for the paper's feed server. */
	String feed(String items) throws Exception
	{
		File file = folder.newFile();
		try(FileWriter out = new FileWriter(file))
		{
			out.write("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Feed</title>" + items + "</channel></rss>");
		}
		// A file URI lets the feed load without any network.
		return file.toURI().toString();
	}

	static String item(String title, String link)
	{
		return "<item><title>" + title + "</title><description>About " + title + "</description><link>" + link + "</link></item>";
	}

	@Test
	public void paperWithFeedListsItsItemsAndAnItemOpensInWebview() throws Exception
	{
		MainActivity main = startMain();
		tap(page(main, 0, R.id.gridView), "United Kingdom");
		newpapershow papers = next(main, newpapershow.class);
		tap(list(papers), "BBC News");
		assertEquals("http://feeds.bbci.co.uk/news/rss.xml", Rss.RSSURL);
		// RSSURL is replaced after the tap has set it and before Rss starts, so the screen reads
		// the local file instead.
		Rss.RSSURL = feed(item("First", "http://news.example/1") + item("Second", "http://news.example/2"));
		Rss rss = next(papers, Rss.class);
		assertEquals("BBC News", rss.getTitle());
		assertEquals(Arrays.asList("First", "Second"), titles(list(rss)));
		tap(list(rss), "Second");
		webview story = next(rss, webview.class);
		assertEquals("http://news.example/2", loaded(story));
	}

	@Test
	public void feedThatFailsToLoadLeavesTheListEmpty() throws Exception
	{
		// The file is never created, so loading the feed fails.
		Rss.RSSURL = new File(folder.getRoot(), "missing.xml").toURI().toString();
		Rss rss = Robolectric.buildActivity(Rss.class).setup().get();
		idle();
		assertEquals(0, list(rss).getAdapter().getCount());
	}

	@Test
	public void emptyFeedGivesNoItemsAndAnItemMissingAChildIsStillListed() throws Exception
	{
		assertEquals(0, Rss.GetListOfRssFeeds(feed("")).size());
		String noDescription = "<item><title>Short</title><link>http://news.example/3</link></item>";
		// The item without a description comes first and is still listed with its title and link.
		ArrayList<ImageItem> items = Rss.GetListOfRssFeeds(feed(noDescription + item("Second", "http://news.example/2")));
		assertEquals(Arrays.asList("Short", "Second"), Arrays.asList(items.get(0).getTitle(), items.get(1).getTitle()));
		assertEquals("http://news.example/3", items.get(0).getLink());
	}
}
