/*
 * Main screen. Before the layout is set it loads the country and USA paper files into readfile's
 * static maps. It then pages between four fragments by position and runs a search from the action
 * bar. A submitted query rebuilds the static lst from both maps and starts SearchActivity.
 */
package pelritor.global.world.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.widget.SearchView;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity
{
	// The search results that SearchActivity shows.
	static ArrayList<ImageItem>	lst		= new ArrayList<ImageItem>();

	static final int[]			titles	= { R.string.title_countries, R.string.title_world_papers, R.string.title_favourites, R.string.title_live_tv };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Both reads run before any page or search, because search takes its papers from
		// readfile.map and readfile.mapUSA.
		readfile.Read(this, R.raw.countries);
		readfile.Read_USA(this, R.raw.usa);
		setContentView(R.layout.activity_main);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position)
			{
				// Positions 0 to 2 each get their own fragment; any other position, here only 3,
				// gets help, which titles[3] labels as live TV.
				switch(position)
				{
					case 0:
						return new allCountrymain();
					case 1:
						return new GlobalPapaers();
					case 2:
						return new favouritePapaers();
					default:
						return new help();
				}
			}

			@Override
			public int getCount()
			{
				// The page count follows titles, so a new page needs both a title here and a case
				// in getItem.
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position)
			{
				return getString(titles[position]);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query)
			{
				search(query);
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText)
			{
				// Returning false leaves typing to the default behaviour; search runs only on
				// submit.
				return false;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	/** Lists every paper whose name holds the query, ignoring case, and shows them. */
	void search(String query)
	{
		// A fresh list on each search keeps earlier results from carrying over. With no match it
		// stays empty, and SearchActivity still opens.
		lst = new ArrayList<ImageItem>();
		ArrayList<ArrayList<Paper>> groups = new ArrayList<ArrayList<Paper>>(readfile.map.values());
		groups.addAll(readfile.mapUSA.values());
		for(ArrayList<Paper> papers : groups)
		{
			for(Paper paper : papers)
			{
				// Both sides are lowercased, so "chronicle" matches "Houston Chronicle"; an empty
				// query matches every paper.
				if(paper.name.toLowerCase().contains(query.toLowerCase()))
					lst.add(new ImageItem(R.drawable.global_newspapericon, paper.name, paper.link, paper.RSS, this));
			}
		}
		startActivity(new Intent(this, SearchActivity.class));
	}
}
