package trai.gov.in.channelselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does and walks its pages through the options menu, printing
 * each page's text as it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private MainActivity activity;

    @Before
    public void start()
    {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // J1: the app opens on the About page
    @Test
    public void startOpensOnAboutPage()
    {
        assertEquals(activity.getString(R.string.about_text), shownText(R.id.about_text));
    }

    // J3: the menu's Disclaimer item replaces the About page
    @Test
    public void disclaimerItemShowsDisclaimerPage()
    {
        choose("Disclaimer");
        assertEquals(activity.getString(R.string.disclaimer_text), shownText(R.id.disclaimer_text));
        assertNull(activity.findViewById(R.id.about_text));
    }

    // J2: the menu's About item brings the About page back
    @Test
    public void aboutItemBringsAboutPageBack()
    {
        choose("Disclaimer");
        choose("About");
        assertEquals(activity.getString(R.string.about_text), shownText(R.id.about_text));
        assertNull(activity.findViewById(R.id.disclaimer_text));
    }

    //clicks the options menu item with the given title, as a user would
    private void choose(String title)
    {
        Menu menu = shadowOf(activity).getOptionsMenu();
        for( int i = 0; i < menu.size(); i++ )
        {
            if( title.equals(menu.getItem(i).getTitle().toString()) )
            {
                shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item titled " + title);
    }

    //the text of the page on screen, printed so that a run shows what a user sees
    private String shownText(int textId)
    {
        TextView text = activity.findViewById(textId);
        assertTrue(text.isShown());
        System.out.println("Page shown: " + text.getText());
        return text.getText().toString();
    }
}
