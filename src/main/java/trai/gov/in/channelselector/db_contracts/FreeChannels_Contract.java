/*
 * Describes the free channel table and writes to it. The nested FreeChannels class supplies the
 * table name, column keys and the CREATE and DROP statements used by DataBase. The outer instance
 * from getInstance wraps each delete or insert between DataBaseManager's openDatabase and
 * closeDatabase calls, and returns SQLite's count or row id to the caller.
 */
package trai.gov.in.channelselector.db_contracts;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import trai.gov.in.channelselector.com.database.DataBaseManager;
import trai.gov.in.channelselector.dataholder.Holder_FreeChannel;

public class FreeChannels_Contract
{
    //SQlite database
    private SQLiteDatabase mDatabase;

    //static instance of free_Channels_Contract class
    static FreeChannels_Contract freeChannels_contract;

    //static method to get the free_Channels_Contract instance
    public static FreeChannels_Contract getInstance()
    {
        // Builds the instance lazily on the first call and then hands back the same object, so its
        // mDatabase field is overwritten by each operation.
        if( freeChannels_contract == null )
        {
            freeChannels_contract = new FreeChannels_Contract();
        }
        return freeChannels_contract;
    }

    public static class FreeChannels implements BaseColumns
    {
        public static final String TABLE_NAME = "table_free_channel_data";
        public static final String KEY_BROADCASTER = "broadcaster";
        public static final String KEY_CHANNEL = "channel";
        public static final String KEY_CATEGORY = "category";
        public static final String KEY_PRICE = "price";
        public static final String KEY_IMAGE_URL = "imageurl";

        // SQL statement to create the table

        private static final String TYPE_N_INT = " INTEGER";
        private static final String TYPE_TEXT = " TEXT NOT NULL";
        private static final String TYPE_INT = " INTEGER NOT NULL";
        private static final String TYPE_N_TEXT = " TEXT";
        private static final String COMMA_SEP = ",";

        /**
         * Broadcaster, channel and category are required text. Price is a nullable INTEGER and
         * imageurl is nullable text. _id is assigned by SQLite because inserts never supply it.
         */
        public static final String SQL_CREATE_TABLE_FREE_CHANNEL_ENTRIES =
                "CREATE TABLE " + FreeChannels.TABLE_NAME + " (" +
                        FreeChannels._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                        FreeChannels.KEY_BROADCASTER + TYPE_TEXT + COMMA_SEP +
                        FreeChannels.KEY_CHANNEL + TYPE_TEXT + COMMA_SEP +
                        FreeChannels.KEY_CATEGORY + TYPE_TEXT + COMMA_SEP +
                        FreeChannels.KEY_PRICE + TYPE_N_INT + COMMA_SEP +
                        FreeChannels.KEY_IMAGE_URL + TYPE_N_TEXT + " )";

        // SQL statement to delete the table when needed
        public static final String SQL_DELETE_TABLE_FREE_CHANNEL_ENTRIES = "DROP TABLE IF EXISTS " +
                FreeChannels.TABLE_NAME;
    }

    //call to delete the data from table_free_channel_data
    public long delete_freechannel_data()
    {
        mDatabase = DataBaseManager.getInstance().openDatabase();
        // Passing a null where clause empties the whole table. The returned count is 0 when the
        // table already held no rows.
        long rows_deleted = mDatabase.delete(FreeChannels.TABLE_NAME,null,null);
        DataBaseManager.getInstance().closeDatabase();
        return rows_deleted;
    }

    //call to insert data into table_free_channel_data table
    public long insert_free_channel_Data(Holder_FreeChannel holder_free_channel )
    {
        mDatabase = DataBaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        values.put(FreeChannels.KEY_BROADCASTER, holder_free_channel.BROADCASTER );
        values.put(FreeChannels.KEY_CHANNEL, holder_free_channel.CHANNEL);
        values.put(FreeChannels.KEY_CATEGORY, holder_free_channel.CATEGORY);
        // PRICE arrives as a String. The INTEGER column stores numeric text such as "0" as the
        // number 0, keeps other text unchanged, and stores NULL when the field is null.
        values.put(FreeChannels.KEY_PRICE, holder_free_channel.PRICE);
        values.put(FreeChannels.KEY_IMAGE_URL, holder_free_channel.IMAGEURL);

        // Returns the new row id, or -1 when SQLite rejects the row, for example a null
        // BROADCASTER, CHANNEL or CATEGORY against their NOT NULL constraint.
        long row_id = mDatabase.insert(FreeChannels.TABLE_NAME, null, values);
        DataBaseManager.getInstance().closeDatabase();
        return row_id;
    }

}
