/*
 * Lists the papers of one group from readfile.map and opens a tapped paper either as a feed or as
 * a page. onCreate sets the title from utills.Text, puts a favourite toggle in the action bar, and
 * then starts getContry. getContry builds the rows off the main thread and, when done, attaches
 * the adapter and the tap handler. The group comes from the static readfile.curr, so callers set
 * it before starting this activity. Favourites are kept by title in the "fv" file through
 * utills.Read and utills.Write.
 */
package pelritor.global.world.news;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class newpapershow extends Activity
{

	ListView			lv1;
	/**
	 * Shown in onPreExecute and dismissed at the end of onPostExecute.
	 */
	ProgressDialog		progress;
	/**
	 * Written in doInBackground and read in onPostExecute and by later taps.
	 */
	ArrayList<ImageItem> data;

	/**
	 * Puts a clickable image at the right of the action bar that toggles whether this activity's
	 * title is in the favourites file. The first image is chosen from the file when the screen
	 * opens, and each click flips it.
	 */
	void showFav()
	{

		final ActionBar actionBar = getActionBar();
		int options = actionBar.getDisplayOptions();
		// ORs DISPLAY_SHOW_CUSTOM into the current options, so the existing title stays shown
		// beside the custom view.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | options);

		final ImageView imageView = new ImageView(getApplicationContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);

		final ArrayList<String> arry = utills.Read("fv", this);
		if(arry.contains(getTitle().toString()))
		{
			imageView.setImageResource(R.drawable.global_fav1);
		}
		else
		{
			imageView.setImageResource(R.drawable.global_fav2);
		}
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		layoutParams.rightMargin = 40;
		imageView.setLayoutParams(layoutParams);

		actionBar.setCustomView(imageView);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Reads the file again on each click, so the toggle sees writes made after showFav
				// ran rather than the list captured at setup.
				ArrayList<String> arry = utills.Read("fv", getApplicationContext());

				if(!arry.contains(getTitle().toString()))
				{
					imageView.setImageResource(R.drawable.global_fav1);
					// Adding appends one line to the file in append mode.
					utills.Write(getTitle().toString(), "fv", getApplicationContext());
					Toast.makeText(getApplicationContext(), getTitle().toString() + "  is marked as favorite", Toast.LENGTH_SHORT).show();
				}
				else
				{
					imageView.setImageResource(R.drawable.global_fav2);
					int index = arry.indexOf(getTitle().toString());
					// indexOf finds the first match and remove(int) drops only that entry, so if
					// the title was saved twice one copy remains.
					arry.remove(index);
					// Rewrites the whole file from the remaining names.
					utills.Write(arry, "fv", getApplicationContext());
					Toast.makeText(getApplicationContext(), getTitle().toString() + "  is removed as favorite", Toast.LENGTH_SHORT).show();
				}

			}
		});

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newspaperactivity);
		// The title is also the favourites key that showFav checks and saves.
		setTitle(utills.Text);
		lv1 = (ListView) findViewById(R.id.listView1);
		showFav();
		// The task reads readfile.map using readfile.curr, so curr must name an existing key,
		// otherwise papers is null.
		new getContry().execute();
	}

	/**
	 * Builds one Contact per paper in the group named by readfile.curr, with the paper's name and
	 * an empty second field.
	 */
	private ArrayList<Contact> createContactList(int numContacts)
	{
		ArrayList<Contact> contacts = new ArrayList<Contact>();
		ArrayList<Paper> papers = readfile.map.get(readfile.curr);
		for(int i = 0; i < papers.size(); i++)
		{
			contacts.add(new Contact(papers.get(i).name, ""));
		}

		return contacts;
	}

	private static class Contact
	{

		String mName;

		String mNumber;

		public Contact(String name, String number)
		{
			mName = name;
			mNumber = number;
		}
	}

	/**
	 * Loads the drawable once in the constructor and reuses it for every row.
	 */
	private static class MyAdapter extends ArrayAdapter<Contact>
	{

		private final Drawable contactImage;

		public MyAdapter(Context context, ArrayList<Contact> contacts)
		{
			super(context, 0, contacts);
			Resources resources = context.getResources();
			contactImage = resources.getDrawable(R.drawable.global_contact_image);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View view = convertView;
			// Inflates list_item only when no recycled view is passed; a recycled row is filled
			// again below.
			if(view == null)
			{
				LayoutInflater inflater = LayoutInflater.from(getContext());
				view = inflater.inflate(R.layout.list_item, null);
			}

			TextView name = (TextView) view.findViewById(R.id.contact_name);
			name.setText(getItem(position).mName);

			TextView number = (TextView) view.findViewById(R.id.contact_number);
			number.setText(getItem(position).mNumber);

			ImageView photo = (ImageView) view.findViewById(R.id.contact_photo);
			photo.setImageDrawable(contactImage);

			return view;

		}

	}

	/**
	 * Untyped AsyncTask. doInBackground fills the outer data field, and onPostExecute then
	 * attaches it on the UI thread.
	 */
	class getContry extends AsyncTask
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progress = ProgressDialog.show(newpapershow.this, "Loading ", "loading data ...");
		}

		@Override
		protected Object doInBackground(Object... params)
		{
			ArrayList<Paper> papers = readfile.map.get(readfile.curr);
			data = new ArrayList<ImageItem>();
			for(Paper paper : papers)
			{
				data.add(new ImageItem(R.drawable.global_newspapericon, paper.name, paper.link, paper.RSS, getApplicationContext()));
			}
			// A trailing row with the icon and empty fields; a tap on it clears utills.Text and
			// opens nothing, because its link is empty.
			data.add(new ImageItem(R.drawable.global_newspapericon, "", "", "", getApplicationContext()));
			return null;
		}

		@Override
		protected void onPostExecute(Object result)
		{
			super.onPostExecute(result);
			newsPapaerAdapterwithoutimage newspaper = new newsPapaerAdapterwithoutimage(newpapershow.this, R.layout.businessrow_withoutimage, data);

			
			lv1.setAdapter(newspaper);
			lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					utills.showAds(newpapershow.this);
					
					// Set before the link check, so even a row with an empty link overwrites the
					// shared Text and fav.
					utills.Text = data.get(position).getTitle();
					// Joins title, link and image id with "::"; a paper named A with link L gives
					// A::L:: followed by the icon's resource id.
					utills.fav = data.get(position).getTitle() + "::" + data.get(position).getLink() + "::" + data.get(position).imageID;
					
					webview.Url = data.get(position).getLink();
					// Trimmed so that a feed holding only spaces opens the page in webview.
					String myRSs = data.get(position).RSS.trim();
					if(webview.Url.length() > 0)
					{
						if(myRSs.length() <= 0)
						{
							Intent intent = new Intent(getApplicationContext(), webview.class);
							startActivity(intent);
						}
						else
						{
							Rss.RSSURL = myRSs;
							Intent intent = new Intent(getApplicationContext(), Rss.class);
							startActivity(intent);

						}
					}
				}
			});

			// Dismissed only after the adapter and listener are set, so the dialog stays up for
			// the whole load.
			progress.dismiss();

		}

	}

}
