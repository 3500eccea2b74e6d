/*
 * Lists the entries of MainActivity.lst and sends a tapped entry either to the webview for its
 * link or to Rss for its feed. Routing passes data through static fields (utills.Text,
 * webview.Url, Rss.RSSURL) that the started activity reads, so they are set before startActivity.
 * createContactList and MyAdapter build rows of paper names with a fixed image from readfile.map
 * for readfile.curr.
 */
package pelritor.global.world.news;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class SearchActivity extends Activity {
	ListView lv1;
	ProgressDialog progress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newspaperactivity);
        setTitle("Search Results");
        lv1 = (ListView) findViewById(R.id.listView1);

        
    	newsPapaerAdapterwithoutimage newspaper = new newsPapaerAdapterwithoutimage(SearchActivity.this,R.layout.businessrow_withoutimage,MainActivity.lst);
    	
    	
        lv1.setAdapter(newspaper);
                

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@Override
        	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
       		 utills.showAds(SearchActivity.this);
        		// The position indexes MainActivity.lst directly because the adapter was built
        		// from that same list.
        		utills.Text=MainActivity.lst.get(position).getTitle();
            	webview.Url=MainActivity.lst.get(position).getLink();
            	// Trimmed so a feed value of only spaces counts as empty: a link with RSS " "
            	// opens the webview, while a non-blank RSS opens Rss. An empty link opens nothing,
            	// even when RSS is set.
            	String myRSs =MainActivity.lst.get(position).RSS.trim();
            	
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
    }
    
    
    /** Creates an ArrayList of contacts. */
    private ArrayList<Contact> createContactList(int numContacts) {
    	ArrayList<Contact> contacts = new ArrayList<Contact>();
    	 // Looks up the papers of the current category and makes one Contact per paper, with an
    	 // empty number.
    	 ArrayList<Paper> list =readfile.map.get(readfile.curr);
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
            // Resource id 0 is passed because getView inflates list_item itself instead of using
            // ArrayAdapter's default view.
            super(context, 0, contactArray);
            Resources res = context.getResources();
            contactImage = res.getDrawable(R.drawable.global_contact_image);
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
          // A recycled row is reused as it is and only its text and image are reset, so every
          // field must be set on every call.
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
}
