/*
 * Shows the page at the static Url in a web view with a progress bar, and uses the title taken
 * from utills.Text as the key for a favorite toggle in the action bar. onCreate sets the title
 * before calling showFav, because showFav reads getTitle() to pick the icon and to decide which
 * entry to add to or remove from the list stored under "fv". Any options menu item opens an email
 * draft that reports the current title and Url, and onDestroy blanks the web view.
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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

public class webview extends Activity {
	/**
	 * Static, so it must be assigned before this activity is created, because onCreate loads it
	 * straight away; the report email reads it too.
	 */
	public static String Url = "";
	WebView wb;

	/**
	 * Puts a tappable icon at the right of the action bar: global_fav1 means the title is in the
	 * "fv" list and global_fav2 means it is not.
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
				// Re-reads the stored list on each tap so the action follows storage rather than
				// the icon. For example, if "Daily Times" is absent, the icon turns to fav1 and
				// only that title is written; a second tap finds it, removes it by index and
				// writes the whole shortened list back.
				ArrayList<String> arry = utills.Read("fv",getApplicationContext());
				
				if (!arry.contains(getTitle().toString())) {
					imageView.setImageResource(R.drawable.global_fav1);
					utills.Write(getTitle().toString(),"fv",getApplicationContext());
					Toast.makeText(getApplicationContext(),
							getTitle().toString() + "  is marked as favorite", Toast.LENGTH_SHORT).show();
				} else {
					imageView.setImageResource(R.drawable.global_fav2);
					// contains returned true, so i is a real position and not -1.
					int i = arry.indexOf(getTitle().toString());
					arry.remove(i);
					utills.Write(arry, "fv", getApplicationContext());
					Toast.makeText(getApplicationContext(),
							getTitle().toString() + "  is removed as favorite", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ussacase, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Loading empty HTML clears whatever page the view was still showing.
		super.onDestroy();
		((WebView) findViewById(R.id.webView1)).loadData("", "text/html",
				"utf-8");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Reached for any selected item. The body carries getTitle() and Url so the report names
		// the page.
		Uri d = Uri.parse("mailto:support@newsapp.example");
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
		setTitle(utills.Text);
		showFav();
		final ProgressBar progress = (ProgressBar) findViewById(R.id.progressBar);
		// 100 matches the 0–100 range that onProgressChanged reports.
		progress.setMax(100);
		progress.setProgress(0);
		wb = (WebView) findViewById(R.id.webView1);
		wb.getSettings().setJavaScriptEnabled(true);
		wb.getSettings().setBuiltInZoomControls(true);
		// Links clicked in the page load in this same web view.
		wb.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}
		});
		wb.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progress.setProgress(newProgress);
				super.onProgressChanged(view, newProgress);
			}
		});
		// Loaded last, after both clients are attached, so the first load reports its progress to
		// the bar.
		wb.loadUrl(Url);
	}
}
