/*
 * Shows the newspapers of one US state and sends a tapped paper to its website or its RSS feed.
 * The state comes from readfile.curr and the title from utills.Text, both set by the caller before
 * this activity starts. onCreate adds the favorite toggle, then getContry builds data from
 * readfile.mapUSA off the UI thread and binds it, with a click handler, on the UI thread.
 * Favorites are stored under "fv" and keyed by the activity title. createContactList and MyAdapter
 * build name rows from the same map.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class TestActivityUSA extends Activity {
    private static final int TOGGLE_ROTATION_MENU_ITEM = 0;
    private static final int TOGGLE_LIGHTING_MENU_ITEM = 1;
    ListView lv1;
	ArrayList<ImageItem> data;	
	ProgressDialog progress;

	
	/**
	 * Puts a favorite toggle at the right of the action bar, its image chosen by whether the title
	 * is in the stored "fv" list; it must run after setTitle because it reads getTitle().
	 */
	void showFav(){
		 ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(
                actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
        final ImageView imageView = new ImageView(
                  getApplicationContext());
        imageView.setScaleType(ScaleType.CENTER);
        ArrayList<String> arry =utills.Read("fv", this);
		
			if(!arry.contains(getTitle().toString())){
				imageView.setImageResource(R.drawable.global_fav2);
			}
			else{
				
				 imageView.setImageResource(R.drawable.global_fav1);	
			}
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        layoutParams.rightMargin = 40;
        imageView.setLayoutParams(layoutParams);
        actionBar.setCustomView(imageView);
        imageView.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
           	 // Read again on each click, so adding or removing acts on the current stored list.
           	 ArrayList<String> arry =utills.Read("fv", getApplicationContext());
				if(!arry.contains(getTitle().toString())){
					 imageView.setImageResource(R.drawable.global_fav1);
					 utills.Write(getTitle().toString(), "fv", getApplicationContext());
					 Toast.makeText(getApplicationContext(), getTitle().toString()+"  is marked as favorite", Toast.LENGTH_SHORT).show();
				}
		 		 else{
			 		 imageView.setImageResource(R.drawable.global_fav2);
			 		 // Reached only when the title is present, so index is never -1; remove(int)
			 		 // drops that entry and the shortened list is saved whole.
			 		 int index=arry.indexOf(getTitle().toString());
		 			 arry.remove(index);
		 			 utills.Write(arry, "fv", getApplicationContext());
		 			 Toast.makeText(getApplicationContext(), getTitle().toString()+"  is removed as favorite", Toast.LENGTH_SHORT).show();
		 		 }
				

            }
        });
		
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newspaperactivity); 
        setTitle(utills.Text);
   	 lv1 = (ListView) findViewById(R.id.listView1);
      
             showFav();
             new getContry().execute();
                     
          
     }
    
    
    /** Creates an ArrayList of contacts. */
    private ArrayList<Contact> createContactList(int numContacts) {
    	ArrayList<Contact> contacts = new ArrayList<Contact>();
    	 // readfile.curr selects the state; each Paper becomes a Contact holding its name and an
    	 // empty number.
    	 ArrayList<Paper> list =readfile.mapUSA.get(readfile.curr);
        for (int i = 0; i <list.size(); i++) {
            contacts.add(new Contact(list.get(i).name, ""));
        }        
        return contacts;
    }

    /** Name and number shown in one row. */
    private static class Contact {
        String mName;
        String mNumber;

        public Contact(String name, String number) {
            mName = name;
            mNumber = number;
        }
    }

    /** 
     * Custom adapter for displaying an array of Contact objects.
     */
    private static class MyAdapter extends ArrayAdapter<Contact> {
        private final Drawable contactImage;

        public MyAdapter(Context context, ArrayList<Contact> contactArray) {
            // Resource 0 is passed because getView inflates list_item itself.
            super(context, 0, contactArray);
            Resources res = context.getResources();
            contactImage = res.getDrawable(R.drawable.global_contact_image);
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
          // Recycled rows keep their old contents, so name, number and photo are set on every
          // call.
          View view = convertView;
          if (view == null) {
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
    
    class getContry extends AsyncTask
    {
    	
    		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progress = ProgressDialog.show(TestActivityUSA.this, "Loading ",
                    "loading data ...");
		}


		@Override
		protected Object doInBackground(Object... params) {
			// Runs off the UI thread. data is replaced here and read only in onPostExecute, which
			// AsyncTask runs after this returns. Every paper gets the same newspaper icon.
			ArrayList<Paper> list =readfile.mapUSA.get(readfile.curr);
            data = new ArrayList<ImageItem>();
            for (Paper v : list) {
				 data.add(new ImageItem(R.drawable.global_newspapericon,v.name,v.link,v.RSS,getApplicationContext()));
			}
			
			
			
		 	

			return null;
		}
		
		
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Row positions line up with data because the adapter is built from it.
			newsPapaerAdapterwithoutimage newspaper = new newsPapaerAdapterwithoutimage(TestActivityUSA.this,R.layout.businessrow_withoutimage,data);
	        lv1.setAdapter(newspaper);
	        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	@Override
	        	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
	       		 utills.showAds(TestActivityUSA.this);
	        		utills.Text=data.get(position).getTitle();
	        		// Packs title, link and drawable id into one string separated by "::"; for
	        		// example, title "A", link "B" and id 7 give "A::B::7".
	        		utills.fav = data.get(position).getTitle()+"::"+data.get(position).getLink()+"::"+data.get(position).imageID;
	            	webview.Url=data.get(position).getLink();
	            	// Trimmed so a feed of only spaces counts as none. A paper with a link and a
	            	// blank RSS opens webview, one with a non-blank RSS opens Rss with RSSURL set
	            	// first, and one with an empty link only sets the static fields.
	            	String myRSs =data.get(position).RSS.trim();
	            	
	            	if(webview.Url.length()>0)
	            	{
	            		
	            		if(myRSs.length()<=0){
	                		Intent intentcat = new Intent(
	            					getApplicationContext(),
	            					webview.class);
	            			 startActivity(intentcat);
	                    }
	                	
	                	else{
	                		Rss.RSSURL=myRSs;
	                		Intent intentcat = new Intent(
	            					getApplicationContext(),
	            					Rss.class);
	            			 startActivity(intentcat);
	                	}
	                	
	            	}
	            	
	            	
	            	
	              
	        	 }        
	         });
	        // Dismissed after the list is bound, through the reference onPreExecute stored.
	        progress.dismiss();
		}

    	
    }
}
