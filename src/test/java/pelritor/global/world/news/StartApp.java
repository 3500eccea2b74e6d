/*
 * Starts MainActivity under Robolectric with native graphics, prints each page title and each
 * country in the grid, and draws the whole window into target/start.png.
 */
package pelritor.global.world.news;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app in its host, Robolectric: mvn -q test -Dtest=StartApp (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling the main looper lets posted work finish, so the pager's first pages and the grid
		// exist before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		for(int i = 0; i < pager.getAdapter().getCount(); i++)
			System.out.println("page " + i + ": " + pager.getAdapter().getPageTitle(i));
		// The grid can be found from the activity because page 0 is built at start.
		GridView grid = (GridView) activity.findViewById(R.id.gridView);
		for(int i = 0; i < grid.getAdapter().getCount(); i++)
			System.out.println("country: " + ((ImageItem) grid.getAdapter().getItem(i)).getTitle());
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; at zero width or height createBitmap
		// throws.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		try(FileOutputStream out = new FileOutputStream("target/start.png"))
		{
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/start.png");
	}
}
