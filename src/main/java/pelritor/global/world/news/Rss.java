/*
 * Shows the items of one RSS feed as a list and opens a tapped item's link in the webview
 * activity. The feed address comes from the static RSSURL, which the launching activity sets
 * before starting this one, and the title comes from utills.Text. onCreate sets the title, adds
 * the favorite toggle to the action bar, then starts LoadRSS. LoadRSS parses the feed into lst
 * through GetListOfRssFeeds on a worker thread, then on the UI thread binds lst to the list and
 * closes the progress dialog. Favorites are a stored string list under the key "fv", matched by
 * the activity title.
 */
package pelritor.global.world.news;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Rss extends Activity {
	/**
	 * Must be set before this activity starts, because doInBackground reads it on a worker thread
	 * when the load runs.
	 */
	public static String RSSURL = "";
	ListView lv;
	ProgressDialog progress;
	/**
	 * Filled by the background task and read by the adapter and the click handler; it starts
	 * empty, so a failed first load still binds an empty list.
	 */
	ArrayList<ImageItem> lst = new ArrayList<ImageItem>();
	
	/**
	 * Places an image toggle on the right of the action bar and wires its clicks; it reads
	 * getTitle(), so onCreate calls it only after setTitle.
	 */
	void showFav(){
		 ActionBar actionBar = getActionBar();
         actionBar.setDisplayOptions(
                 actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
         final ImageView imageView = new ImageView(
                 actionBar.getThemedContext());
         imageView.setScaleType(ScaleType.CENTER);
         ArrayList<String> arry =utills.Read("fv", getApplicationContext());
 		
 			// The image reflects whether the current title is already in the stored "fv" list:
 			// global_fav1 when present, global_fav2 when absent.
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
            	 // The list is read again on each click, so the toggle acts on the stored state
            	 // rather than on the state when the view was built.
            	 ArrayList<String> arry =utills.Read("fv", getApplicationContext());
				if(!arry.contains(getTitle().toString())){
					 imageView.setImageResource(R.drawable.global_fav1);
					 utills.Write(getTitle().toString(), "fv", getApplicationContext());
					 Toast.makeText(getApplicationContext(), getTitle().toString()+"  is marked as favorite", Toast.LENGTH_SHORT).show();
				}
		 		 else{
			 		 imageView.setImageResource(R.drawable.global_fav2);
			 		 // contains was true on this branch, so indexOf returns a valid index and the
			 		 // remove(int) overload drops that one entry; the whole shortened list is then
			 		 // written back.
			 		 int index=arry.indexOf(getTitle().toString());
		 			 arry.remove(index);
		 			 utills.Write(arry, "fv", getApplicationContext());
		 			 Toast.makeText(getApplicationContext(), getTitle().toString()+"  is removed as favorite", Toast.LENGTH_SHORT).show();
		 		 }
				

             }
         });
		
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newspaperactivity);

         
        lv = (ListView) findViewById(R.id.listView1);

        // setTitle must run before showFav, which picks the toggle image from getTitle().
        setTitle(utills.Text);
        showFav();
        new LoadRSS().execute();
    }

     

    /**
     * Parses the document at rssUrl and returns one ImageItem per item element found anywhere in
     * it, in document order; any parse or network failure is thrown to the caller. Each field
     * takes the text of the first matching descendant of its item, so for
     * <item><title>A</title></item> the result has title "A" and empty description, imageUrl and
     * link.
     */
    public static ArrayList<ImageItem> GetListOfRssFeeds(String rssUrl)
            throws Exception {
    	ArrayList<ImageItem> feedItems = new ArrayList<ImageItem>();
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory
                .newInstance();
        // Keep external entities of the feed from being resolved
        docBuilderFactory.setExpandEntityReferences(false);
        try {
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // Parser does not support these features
        }
        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
        // parse(String) treats the argument as a URI, so this call fetches the feed as well as
        // parsing it and must not run on the UI thread.
        Document doc = docBuilder.parse(rssUrl);
        NodeList itemNodes = doc.getElementsByTagName("item");

        for (int s = 0; s < itemNodes.getLength(); s++) {
        	ImageItem temp = new ImageItem();
            Node itemNode = itemNodes.item(s);
            Element itemElement = (Element) itemNode;
            // Title info
            NodeList titleList = itemElement
                    .getElementsByTagName("title");
            // A missing title, description or link child leaves that field empty.
            Element titleElement = (Element) titleList.item(0);
            temp.setTitle(titleElement == null ? "" : titleElement.getTextContent());
            
            // Description info
            NodeList description = itemElement
                    .getElementsByTagName("description");
            
            
          
            Element desc = (Element) description.item(0);            
            temp.description =   desc == null ? "" : desc.getTextContent();  
            
            
            // Image info, taken from the description
            NodeList nimage = itemElement
                    .getElementsByTagName("description");            
            // This reads the same first description element as above, so imageUrl holds the same
            // text as description.
            Element image = (Element) nimage.item(0);            
            temp.imageUrl =   image == null ? "" : image.getTextContent();
            
            // Link info
            NodeList link = itemElement
                    .getElementsByTagName("link");
            
            
            Element linkR = (Element) link.item(0);
            temp._link =   linkR == null ? "" : linkR.getTextContent();            
            feedItems.add(temp);
        }
        return feedItems;

    }

    /**
     * A raw AsyncTask: onPreExecute and onPostExecute run on the UI thread, doInBackground on a
     * worker; the result is null on success or the thrown exception on failure.
     */
    class LoadRSS extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the activity field so onPostExecute can dismiss it once the list is bound.
            progress = ProgressDialog.show(Rss.this, "Loading ",
                    "loading data ...");
        }

        @Override
        protected Object doInBackground(Object... params) {
            try {
                // On any failure lst keeps its previous contents and onPostExecute tells the user.
                lst = GetListOfRssFeeds(Rss.RSSURL);
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
        	
        	// The adapter is built from lst whether or not the load failed, so a failure shows the
        	// previous or empty list along with a toast.
        	RSSAdapter rssadp =new RSSAdapter(Rss.this, R.layout.businessrow_withoutimage, lst);
            lv.setAdapter(rssadp);
            if (result != null)
            	Toast.makeText(getApplicationContext(), "Could not load the feed", Toast.LENGTH_SHORT).show();

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id) {
                	// Ads are shown, then the link is handed to webview through its static Url
                	// field, which webview reads when it starts.
                	utills.showAds(Rss.this);
                    // position is the row, which matches the index in lst because the adapter
                    // was built from lst.
                    webview.Url = lst.get(position)._link;
                    startActivity(new Intent(Rss.this,
                            webview.class));
                }
            });

            progress.dismiss();

        }

    }
    

}
