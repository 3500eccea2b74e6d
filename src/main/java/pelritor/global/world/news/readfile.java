/*
 * Parses raw text resources into two static maps from group name to papers, map and mapUSA, and
 * keeps the chosen group in curr for newpapershow. Each line is split on "::" into group, name,
 * link and feed, and the group is trimmed and title-cased before it is used as the key. Each
 * parser returns at once if its map already has entries, so a resource is parsed once per process.
 */
package pelritor.global.world.news;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class readfile
{

	/**
	 * Upper-cases the first character at the start and after each space, leaves the rest as given,
	 * and keeps runs of spaces; "new  york" becomes "New  York".
	 */
	public static String toTitleCase(String input)
	{
		StringBuilder titleCase = new StringBuilder();
		boolean nextTitleCase = true;

		for(char c : input.toCharArray())
		{
			if(Character.isSpaceChar(c))
			{
				nextTitleCase = true;
			}
			else if(nextTitleCase)
			{
				c = Character.toTitleCase(c);
				nextTitleCase = false;
			}
			titleCase.append(c);
		}

		return titleCase.toString();
	}

	/**
	 * Group key set by the caller before newpapershow opens; empty until then.
	 */
	static String						curr	= "";
	static HashMap<String, ArrayList<Paper>>	map		= new HashMap<String, ArrayList<Paper>>();
	static HashMap<String, ArrayList<Paper>>	mapUSA	= new HashMap<String, ArrayList<Paper>>();

	public static void Read_USA(Context context, int resID)
	{
		// Returns early once loaded; if no line parsed, the map stays empty and the next call
		// parses again.
		if(mapUSA.size() > 0)
			return;
		String x = readRawTextFile(context, resID);
		String[] list = x.split("\n");
		for(String line : list)
		{
			// The appended "::" keeps lines that end with an empty field from losing it, and the
			// limit of -1 keeps split from dropping trailing empty strings; "a::b::c" gives four parts.
			line += "::";
			System.out.println(line);
			String[] lines = line.split("::", -1);
			lines[0] = toTitleCase(lines[0].trim());
			try
			{
				if(mapUSA.containsKey(lines[0]))
				{
					// The list is changed in place, so the remove and put that follow leave the
					// same list under the same key.
					ArrayList<Paper> lst = mapUSA.get(lines[0]);
					lst.add(new Paper(lines[1], lines[2], lines[3]));
					mapUSA.remove(lines[0]);
					mapUSA.put(lines[0], lst);
				}
				else
				{
					ArrayList<Paper> lst = new ArrayList<Paper>();
					lst.add(new Paper(lines[1], lines[2], lines[3]));
					mapUSA.put(lines[0], lst);
				}
			}
			catch(Exception e)
			{

			}
		}

	}

	public static void Read(Context context, int resID)
	{
		if(map.size() > 0)
			return;
		String x = readRawTextFile(context, resID);

		String[] list = x.split("\n");
		for(String line : list)
		{
			line += "::";
			String[] lines = line.split("::", -1);
			lines[0] = toTitleCase(lines[0].trim());
			try
			{

				if(map.containsKey(lines[0]))
				{
					ArrayList<Paper> lst = map.get(lines[0]);
					lst.add(new Paper(lines[1], lines[2], lines[3]));
					map.remove(lines[0]);
					map.put(lines[0], lst);
				}
				else
				{
					ArrayList<Paper> lst = new ArrayList<Paper>();
					lst.add(new Paper(lines[1], lines[2], lines[3]));
					map.put(lines[0], lst);
				}
			}
			catch(Exception e)
			{

			}
		}
	}

	/**
	 * Copies the resource one byte at a time and decodes it with the platform default charset
	 * through ByteArrayOutputStream.toString(). Returns null if a read fails.
	 */
	public static String readRawTextFile(Context ctx, int resId)
	{
		InputStream inputStream = ctx.getResources().openRawResource(resId);

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		int i;
		try
		{
			i = inputStream.read();
			while(i != -1)
			{
				byteArrayOutputStream.write(i);
				i = inputStream.read();
			}
			inputStream.close();
		}
		catch(IOException e)
		{

			return null;
		}
		return byteArrayOutputStream.toString();
	}
}
