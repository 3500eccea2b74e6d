/*
 * Holds shared static state and helpers. A tap counter triggers Prm calls, and Read and Write
 * store small line-based files in app-private storage. Screens set the Text and fav strings before
 * starting another activity.
 */
package pelritor.global.world.news;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.thkiu.bvlhw140586.Prm;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class utills
{

	// ads
	public static int	counterX	= 1;

	static void showAds(Activity context)
	{

		// Runs when the count is a multiple of Global.ClickPopUp; with a value of 3, calls 3, 6
		// and 9 run it.
		if(counterX % Global.ClickPopUp == 0)
		{
			Prm prm = new Prm(context, null, false);
			prm.run360Ad(context, 0, false, null);
			prm.runSmartWallAd();

		}
		counterX++;
	}

	/**
	 * Replaces the file's contents with one line per entry, so an empty list leaves an empty file.
	 * Write errors are ignored.
	 */
	public static void Write(ArrayList<String> text, String file, Context context)
	{
		try
		{
			FileOutputStream fOut = context.openFileOutput(file, Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			for(String txt : text)
				osw.write(txt + "\n");
			osw.flush();
			osw.close();
		}
		catch(IOException ioe)
		{
		}

	}

	/**
	 * Appends one line in append mode and creates the file if it does not exist.
	 */
	public static void Write(String text, String file, Context context)
	{
		try
		{
			FileOutputStream fOut = context.openFileOutput(file, Context.MODE_APPEND);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);
			osw.write(text + "\n");
			osw.flush();
			osw.close();
		}
		catch(IOException ioe)
		{
		}

	}

	/**
	 * Returns the lines without their terminators. A missing file throws from openFileInput and is
	 * caught below, so callers get an empty list and never null.
	 */
	static ArrayList<String> Read(String file, Context context)
	{
		ArrayList<String> lst = new ArrayList<String>();
		try
		{
			InputStream inputStream = context.openFileInput(file);

			BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

			try
			{
				String line;
				while((line = in.readLine()) != null)
					lst.add(line);
			}
			catch(IOException e)
			{
				Log.w("LOG", e.getMessage());
			}
			finally
			{
				try
				{
					inputStream.close();
				}
				catch(IOException e)
				{
					Log.w("LOG", e.getMessage());
				}
			}
		}
		catch(Exception e)
		{
			lst = new ArrayList<String>();
		}
		return lst;
	}

	/**
	 * Title handed to the next screen; callers set it just before startActivity.
	 */
	public static String	Text	= "";
	public static String	fav		= "";

}
