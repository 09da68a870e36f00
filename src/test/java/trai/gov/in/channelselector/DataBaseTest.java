/*
 * Checks that the three contract singletons each write to and clear only their own table, judged
 * by insert return ids, delete counts and direct reads of the tables. The @Before step runs
 * MainActivity's onCreate, which gives DataBaseManager a new DataBase, so every contract call and
 * helper query below goes through that one manager. The row and count helpers read tables
 * directly, and each pairs openDatabase with closeDatabase so the manager's open counter goes back
 * to where it started. The inserts are expected to return -1 when a NOT NULL column is left null.
 */
package trai.gov.in.channelselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trai.gov.in.channelselector.com.database.DataBase;
import trai.gov.in.channelselector.com.database.DataBaseManager;
import trai.gov.in.channelselector.dataholder.Holder_Bouquet;
import trai.gov.in.channelselector.dataholder.Holder_Channels;
import trai.gov.in.channelselector.dataholder.Holder_FreeChannel;
import trai.gov.in.channelselector.db_contracts.Bouquet_Contract;
import trai.gov.in.channelselector.db_contracts.FreeChannels_Contract;
import trai.gov.in.channelselector.db_contracts.channel_contract;

/**
 * Drives the three contracts as a caller would, after the app's start has handed its DataBase
 * to DataBaseManager.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseTest
{
    /**
     * The table names come from the contracts themselves, so row and count query exactly the
     * tables the contracts write to.
     */
    private static final String CHANNELS = channel_contract.Channels.TABLE_NAME;
    private static final String BOUQUETS = Bouquet_Contract.Bouquet.TABLE_NAME;
    private static final String FREE_CHANNELS = FreeChannels_Contract.FreeChannels.TABLE_NAME;

    @Before
    public void start()
    {
        // setup() runs onCreate, and onCreate calls DataBaseManager.initializeInstance with a
        // DataBase built on this test's application context.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    // J5: channels with and without an image URL, then delete all
    @Test
    public void channelsInsertAndDeleteAll()
    {
        // The two inserts should return increasing row ids, for example 1 and then 2, which the
        // assertion below checks.
        long withImage = channel_contract.getInstance().insert_Channels_Data(channel("http://img/one.png"));
        long withoutImage = channel_contract.getInstance().insert_Channels_Data(channel(""));
        assertTrue(withImage > 0 && withoutImage > withImage);

        ContentValues row = row(CHANNELS, withImage);
        assertEquals("Star", row.getAsString("broadcaster"));
        assertEquals("Star Plus", row.getAsString("channel"));
        assertEquals("GEC", row.getAsString("category"));
        assertEquals("Hindi", row.getAsString("language"));
        assertEquals("SD", row.getAsString("hd"));
        assertEquals("19", row.getAsString("price"));
        assertEquals("http://img/one.png", row.getAsString("image_url"));
        // An empty image URL is expected to be stored as SQL null, not as an empty string, while
        // the other columns are written as usual.
        assertNull(row(CHANNELS, withoutImage).getAsString("image_url"));
        assertEquals("Star Plus", row(CHANNELS, withoutImage).getAsString("channel"));

        // The delete returns the number of rows it removed: 2 for the two inserts here, then 0
        // once the table is already empty.
        assertEquals(2, channel_contract.getInstance().delete_channels_data());
        assertEquals(0, channel_contract.getInstance().delete_channels_data());
    }

    // J6: a bouquet lands in its own table, and its delete leaves the channels alone
    @Test
    public void bouquetsInsertAndDeleteOwnTableOnly()
    {
        // This channel row is the control: count(CHANNELS) must still be 1 after the bouquet
        // delete below.
        channel_contract.getInstance().insert_Channels_Data(channel(""));
        Holder_Bouquet bouquet = new Holder_Bouquet();
        bouquet.BOUQUET = "Value Pack";
        bouquet.BROADCASTER = "Star";
        bouquet.CHANNEL = "Star Plus";
        bouquet.PRICE = "19";
        bouquet.BOUQUET_PRICE = "120";
        long id = Bouquet_Contract.getInstance().insert_bouquet_Data(bouquet);
        assertTrue(id > 0);

        assertEquals("Value Pack", row(BOUQUETS, id).getAsString("bouquet"));
        // The bouquet insert must not add any row to the free channels table.
        assertEquals(0, count(FREE_CHANNELS));

        assertEquals(1, Bouquet_Contract.getInstance().delete_bouquet_data());
        assertEquals(0, Bouquet_Contract.getInstance().delete_bouquet_data());
        assertEquals(1, count(CHANNELS));
    }

    // J7: a free channel lands in its own table, and its delete empties that table
    @Test
    public void freeChannelsInsertAndDeleteOwnTableOnly()
    {
        long id = FreeChannels_Contract.getInstance().insert_free_channel_Data(freeChannel("Doordarshan"));
        assertTrue(id > 0);

        assertEquals("Doordarshan", row(FREE_CHANNELS, id).getAsString("channel"));
        // The sum is 0 only if the free channel insert touched neither of the other two tables.
        assertEquals(0, count(CHANNELS) + count(BOUQUETS));

        assertEquals(1, FreeChannels_Contract.getInstance().delete_freechannel_data());
        assertEquals(0, FreeChannels_Contract.getInstance().delete_freechannel_data());
    }

    // J4: onUpgrade drops and rebuilds the three tables, empty and usable
    @Test
    public void upgradeRebuildsEmptyTables()
    {
        channel_contract.getInstance().insert_Channels_Data(channel(""));
        FreeChannels_Contract.getInstance().insert_free_channel_Data(freeChannel("Doordarshan"));

        // onUpgrade is called directly on the manager's open database, between openDatabase and
        // closeDatabase, with the version raised by one. The new DataBase instance is used only
        // for its onUpgrade method.
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        new DataBase(RuntimeEnvironment.getApplication()).onUpgrade(db, DataBase.DATABASE_VERSION, DataBase.DATABASE_VERSION + 1);
        DataBaseManager.getInstance().closeDatabase();

        assertEquals(0, count(CHANNELS) + count(BOUQUETS) + count(FREE_CHANNELS));
        // A successful insert after the rebuild shows the channels table exists again.
        assertTrue(channel_contract.getInstance().insert_Channels_Data(channel("")) > 0);
    }

    // a NOT NULL field left null: each contract's insert returns -1 and writes nothing
    @Test
    public void insertWithRequiredFieldNullReturnsMinusOne()
    {
        // Each insert below has one required field set to null: PRICE for the channel, every field
        // for the new Holder_Bouquet, and CHANNEL for the free channel. The closing sum of 0 shows
        // that none of the three calls wrote a row.
        Holder_Channels noPrice = channel("");
        noPrice.PRICE = null;
        assertEquals(-1, channel_contract.getInstance().insert_Channels_Data(noPrice));
        assertEquals(-1, Bouquet_Contract.getInstance().insert_bouquet_Data(new Holder_Bouquet()));
        assertEquals(-1, FreeChannels_Contract.getInstance().insert_free_channel_Data(freeChannel(null)));
        assertEquals(0, count(CHANNELS) + count(BOUQUETS) + count(FREE_CHANNELS));
    }

    /**
     * Fixed values that the row assertions compare against; only the image URL changes between
     * calls.
     */
    private static Holder_Channels channel(String imageUrl)
    {
        Holder_Channels channel = new Holder_Channels();
        channel.BROADCASTER = "Star";
        channel.CHANNEL = "Star Plus";
        channel.CATEGORY = "GEC";
        channel.LANGUAGE = "Hindi";
        channel.HD = "SD";
        channel.PRICE = "19";
        channel.IMAGEURL = imageUrl;
        return channel;
    }

    private static Holder_FreeChannel freeChannel(String name)
    {
        Holder_FreeChannel channel = new Holder_FreeChannel();
        channel.BROADCASTER = "Prasar";
        channel.CHANNEL = name;
        channel.CATEGORY = "News";
        channel.PRICE = "0";
        channel.IMAGEURL = "http://img/dd.png";
        return channel;
    }

    /**
     * Looks up the row whose _id equals the given id; the moveToFirst assertion fails when no such
     * row exists. The try block closes the cursor before closeDatabase is called.
     */
    private static ContentValues row(String table, long id)
    {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        try (Cursor cursor = db.query(table, null, "_id = ?", new String[] {String.valueOf(id)}, null, null, null))
        {
            assertTrue(cursor.moveToFirst());
            DatabaseUtils.cursorRowToContentValues(cursor, values);
        }
        DataBaseManager.getInstance().closeDatabase();
        return values;
    }

    /**
     * DatabaseUtils.queryNumEntries returns the table's row count.
     */
    private static long count(String table)
    {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long rows = DatabaseUtils.queryNumEntries(db, table);
        DataBaseManager.getInstance().closeDatabase();
        return rows;
    }
}
