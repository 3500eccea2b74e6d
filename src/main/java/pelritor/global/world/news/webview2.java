/*
 * Displays the page at the static Url in a web view with JavaScript, plugins, script-opened
 * windows and zoom turned on, but with no progress bar or custom link handling. The options menu
 * emails a bad-link report containing the activity title and Url, and onDestroy blanks the page.
 * showFav holds the same favorite toggle as the first viewer, keyed by getTitle() in the list
 * stored under "fv".
 */
package pelritor.global.world.news;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

public class webview2 extends Activity {

	@Override
	protected void onDestroy() {
		// Loading empty HTML clears the page that was still displayed.
		super.onDestroy();
		((WebView) findViewById(R.id.webView1)).loadData("", "text/html",
				"utf-8");
	}

	/**
	 * The stored list holds titles: adding writes only the current title, while removing rewrites
	 * the whole trimmed list.
	 */
	void showFav() {
		ActionBar ab = this.getActionBar();
		ab.setDisplayOptions(ab.getDisplayOptions()
				| ActionBar.DISPLAY_SHOW_CUSTOM);

		final ImageView imageView = new ImageView(getApplicationContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		
		ArrayList<String> arry = utills.Read("fv", getApplicationContext());
		if (!arry.contains(getTitle().toString())) imageView
				.setImageResource(R.drawable.global_fav2);
		else imageView.setImageResource(R.drawable.global_fav1);
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		lp.rightMargin = 40;
		imageView.setLayoutParams(lp);
		ab.setCustomView(imageView);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ArrayList<String> arry = utills.Read("fv",getApplicationContext());
				
				if (!arry.contains(getTitle().toString())) {
					imageView.setImageResource(R.drawable.global_fav1);
					utills.Write(getTitle().toString(),"fv",getApplicationContext());
					Toast.makeText(getApplicationContext(),
							getTitle().toString() + "  is marked as favorite", Toast.LENGTH_SHORT).show();
				} else {
					imageView.setImageResource(R.drawable.global_fav2);
					// contains returned true, so indexOf gives a valid position rather than -1.
					int i = arry.indexOf(getTitle().toString());
					arry.remove(i);
					utills.Write(arry, "fv", getApplicationContext());
					Toast.makeText(getApplicationContext(),
							getTitle().toString() + "  is removed as favorite", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * A separate field from webview.Url; it must be set before this activity starts, because
	 * onCreate loads it.
	 */
	public static String Url = "";

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ussacase, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Runs for any menu item; the body includes the title and Url so the report identifies the
		// page.
		Uri d = Uri.parse("mailto:developer@newsapp.example");
		Intent myActivity2 = new Intent(android.content.Intent.ACTION_SENDTO, d);
		myActivity2.putExtra(Intent.EXTRA_SUBJECT, "Report bad Link");
		myActivity2.putExtra(Intent.EXTRA_TEXT, "Hi world news devs \n\nReport bad Link of newspaper "+getTitle()+"\n\n links is "+Url+"\n\n");
		startActivity(myActivity2);
		return super.onOptionsItemSelected(item);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.w);
		utills.showAds(this);
		WebView wb = (WebView) findViewById(R.id.webView1);
		WebSettings webViewSettings = wb.getSettings();
		// Lets page scripts open new windows without a user tap.
		webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webViewSettings.setJavaScriptEnabled(true);
		webViewSettings.setPluginsEnabled(true);
		webViewSettings.setBuiltInZoomControls(true);
		webViewSettings.setPluginState(WebSettings.PluginState.ON);
		// No WebViewClient or WebChromeClient is attached, so no progress is reported and link
		// clicks follow WebView's default handling.
		wb.loadUrl(Url);
	}
}
