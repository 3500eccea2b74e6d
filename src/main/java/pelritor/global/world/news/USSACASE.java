/*
 * Lists the US states, taken from the keys of readfile.mapUSA and sorted, and opens
 * TestActivityUSA for the tapped state. The state is passed through readfile.curr and the title
 * through utills.Text, both set before the activity starts. An action-bar toggle adds this
 * screen's title to the stored "fv" favorites or removes it.
 */
package pelritor.global.world.news;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class USSACASE extends Activity {
	 /**
	  * Shows global_fav1 if the title is already stored under "fv" and global_fav2 otherwise; it
	  * reads getTitle(), so it runs after setTitle in onCreate.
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
            	 // Ads are shown on every toggle click, before the favorite state changes.
            	 utills.showAds(USSACASE.this);
            	 ArrayList<String> arry =utills.Read("fv", getApplicationContext());
 				if(!arry.contains(getTitle().toString())){
 					 imageView.setImageResource(R.drawable.global_fav1);
 					 utills.Write(getTitle().toString(), "fv", getApplicationContext());
 					 Toast.makeText(getApplicationContext(), getTitle().toString()+"  is marked as favorite", Toast.LENGTH_SHORT).show();
 				}
 		 		 else{
 			 		 imageView.setImageResource(R.drawable.global_fav2);
 			 		 // The title is known to be present here, so indexOf is at least 0 and the
 			 		 // list written back is one entry shorter.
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
        setTitle(utills.Text);
        showFav();
        
        final ArrayList<ImageItem> states = new ArrayList<ImageItem>();

        // Only the keys are used; each becomes an ImageItem that holds just a title.
        Iterator<Map.Entry<String, ArrayList<Paper>>> it = readfile.mapUSA.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<Paper>> pair = it.next();
	            ImageItem image = new ImageItem();
	            image.setTitle(pair.getKey());
	            states.add(image);	           
        }
        
        // Sorting reorders rows away from map order, so clicks must read from states, not
        // from the map.
        Collections.sort(states);
        newsPapaerAdapterwithoutimage newspaper = new newsPapaerAdapterwithoutimage(this,R.layout.businessrow_withoutimage,states);
        ListView lv1 = (ListView) findViewById(R.id.listView1);
        lv1.setAdapter(newspaper);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				// curr must be set before TestActivityUSA starts, since its loader reads
				// mapUSA.get(readfile.curr).
				readfile.curr= states.get(position).getTitle();
				utills.Text=states.get(position).getTitle();
				startActivity(new Intent(USSACASE.this,TestActivityUSA.class));

        	 }        
         }); 
    }
}
