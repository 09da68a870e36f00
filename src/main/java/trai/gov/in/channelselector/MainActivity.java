package trai.gov.in.channelselector;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import trai.gov.in.channelselector.com.database.DataBase;
import trai.gov.in.channelselector.com.database.DataBaseManager;
import trai.gov.in.channelselector.fragment.AboutFragment;
import trai.gov.in.channelselector.fragment.Disclaimer;

/**
 * The app's launcher activity. It hands the app's DataBase to DataBaseManager, opens on the About
 * page, and its options menu switches between the About and Disclaimer pages.
 */
public class MainActivity extends FragmentActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DataBaseManager.initializeInstance(new DataBase(getApplicationContext()));
        setContentView(R.layout.activity_main);
        if( savedInstanceState == null )
        {
            showPage(new AboutFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if( item.getItemId() == R.id.menu_about )
        {
            showPage(new AboutFragment());
            return true;
        }
        if( item.getItemId() == R.id.menu_disclaimer )
        {
            showPage(new Disclaimer());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //puts the given page into the container
    private void showPage(Fragment page)
    {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }
}
