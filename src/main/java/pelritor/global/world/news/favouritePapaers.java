/*
 * Shows the names saved in the "fv" favourites file as a list fragment and, on a tap, works out
 * where that name belongs and opens the matching screen. loadView runs from onCreateView and again
 * from onResume, so names saved on other screens appear on return. A tapped name is checked in
 * turn against the USA title, the keys of readfile.map and readfile.mapUSA, the global papers
 * list, and then the papers inside both maps. Each target screen gets its input through static
 * fields such as utills.Text, readfile.curr, webview.Url and Rss.RSSURL, which are set before
 * startActivity.
 */
package pelritor.global.world.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class favouritePapaers extends Fragment
{
	@Override
	public void onResume()
	{
		super.onResume();
		loadView();
	}

	/**
	 * Set in onCreateView; loadView and the click handler take both the list view and the Context
	 * from it.
	 */
	View rootView;

	/**
	 * Reads the file again on every call, and the tap handler indexes into this call's arry, so
	 * rows and lookups always match.
	 */
	void loadView()
	{
		ListView lv1 = (ListView) rootView.findViewById(R.id.listView1);
		final ArrayList<String> arry = utills.Read("fv", rootView.getContext());
		ArrayList<ImageItem> data = new ArrayList<ImageItem>();
		for(int i = 0; i < arry.size(); i++)
		{
			// Each saved name becomes a text-only row with image id 0 and an empty link and feed.
			data.add(new ImageItem(0, arry.get(i), "", "", rootView.getContext()));
		}
		// Adds a blank trailing row, built the same way with an empty title.
		data.add(new ImageItem(0, "", "", "", rootView.getContext()));
		FavnewsPapaerAdapterwithoutimage newspaper = new FavnewsPapaerAdapterwithoutimage(rootView.getContext(), R.layout.businessrowtrsash, data);
		newspaper.notifyDataSetChanged();
		lv1.setAdapter(newspaper);
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Rows past the saved names fall through here; with three favourites the list has
				// four rows, and a tap on position 3, the blank row, does nothing.
				if(position < arry.size())
				{
					// Counts the tap for utills.showAds before any screen opens, even if the name
					// later matches nothing.
					utills.showAds((Activity) rootView.getContext());
					String key = arry.get(position);
					// Blank lines in the file come back as empty names and open nothing.
					if(key.length() != 0)
					{
						// Used by the first while loop below, and then reassigned to mapUSA's
						// entries.
						Iterator<Map.Entry<String, ArrayList<Paper>>> it = readfile.map.entrySet().iterator();
						// Compared in lower case, so any capitalisation of this name opens the USA
						// screen; the checks after it still run.
						if(key.toLowerCase().equals("united states of america"))
						{
							// USSACASE takes its title, the favourites key, from utills.Text.
							utills.Text = key;
							startActivity(new Intent(rootView.getContext(), USSACASE.class));
						}
						// A key of readfile.map is a group name, and newpapershow lists that
						// group's papers by reading readfile.curr.
						if(readfile.map.containsKey(key))
						{
							readfile.curr = key;
							utills.Text = key;
							startActivity(new Intent(rootView.getContext(), newpapershow.class));
						}
						// A key of mapUSA opens TestActivityUSA, with readfile.curr set the same
						// way.
						if(readfile.mapUSA.containsKey(key))
						{
							readfile.curr = key;
							utills.Text = key;
							startActivity(new Intent(rootView.getContext(), TestActivityUSA.class));
						}
						// A matching global title ends the handler with return even when its link
						// is empty, so the map searches below are skipped for that name.
						for(int i = 0; i < GlobalPapaers._globalPapers.size(); i++)
						{
							if(GlobalPapaers._globalPapers.get(i).getTitle().equals(key))
							{
								webview.Url = GlobalPapaers._globalPapers.get(i).getLink();
								utills.Text = GlobalPapaers._globalPapers.get(i).getTitle();
								if(webview.Url.length() > 0)
								{
									Intent intent = new Intent(rootView.getContext(), webview.class);
									startActivity(intent);
								}
								return;
							}
						}

						
						String myRSs;
						// The first paper named key that has a page starts its activity and returns, so
						// duplicate names across groups open one screen.
						while(it.hasNext())
						{
							Map.Entry<String, ArrayList<Paper>> pairs = it.next();
							List<Paper> img = pairs.getValue();
							for(Paper entry : img)
							{
								if(entry.name.equals(key))
								{
									utills.Text = entry.name;
									webview.Url = entry.link;
									// Trimmed so that a feed field holding only spaces counts as
									// empty and the page opens in webview instead of Rss.
									myRSs = entry.RSS.trim();
									if(webview.Url.length() > 0)
									{
										if(myRSs.length() <= 0)
										{
											Intent intent = new Intent(rootView.getContext(), webview.class);
											startActivity(intent);
										}
										else
										{
											Rss.RSSURL = myRSs;
											Intent intent = new Intent(rootView.getContext(), Rss.class);
											startActivity(intent);

										}
										return;
									}
								}
							}
						}

						// Reached only when no paper in readfile.map with this name had a
						// non-empty link.
						it = readfile.mapUSA.entrySet().iterator();
						while(it.hasNext())
						{
							Map.Entry<String, ArrayList<Paper>> pairs = it.next();
							List<Paper> img = pairs.getValue();
							for(Paper entry : img)
							{
								if(entry.name.equals(key))
								{
									utills.Text = entry.name;
									webview.Url = entry.link;
									myRSs = entry.RSS.trim();
									if(webview.Url.length() > 0)
									{
										if(myRSs.length() <= 0)
										{
											Intent intent = new Intent(rootView.getContext(), webview.class);
											startActivity(intent);
										}
										else
										{
											Rss.RSSURL = myRSs;
											Intent intent = new Intent(rootView.getContext(), Rss.class);
											startActivity(intent);

										}
										return;
									}
								}
							}
						}


					}
				}

			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// rootView must be set before loadView, which reads the list and the context from it.
		rootView = inflater.inflate(R.layout.newspaperactivity, container, false);
		// Builds the list here too; onResume follows creation and builds it again.
		loadView();
		return rootView;
	}
}
