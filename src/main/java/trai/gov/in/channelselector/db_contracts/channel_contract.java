/*
 * Describes the channel table, named table_friends_data, and writes channel rows to it. The nested
 * Channels class gives the column keys and the CREATE and DROP statements that DataBase runs at
 * creation and upgrade. The outer instance from getInstance opens the database through
 * DataBaseManager for each delete or insert and closes it before returning SQLite's result.
 */
package trai.gov.in.channelselector.db_contracts;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import trai.gov.in.channelselector.com.database.DataBaseManager;
import trai.gov.in.channelselector.dataholder.Holder_Channels;

public class channel_contract
{
    //SQlite database
    private SQLiteDatabase mDatabase;

    //static instance of Channel_Contract class
    static channel_contract channel_contract;

    //static method to get the Channel_Contract instance
    public static channel_contract getInstance()
    {
        // Creates the instance on first use only. Every later call returns it, so all callers
        // share one object and its mDatabase field.
        if( channel_contract == null )
        {
            channel_contract = new channel_contract();
        }
        return channel_contract;
    }

    public static class Channels implements BaseColumns
    {
        /**
         * The same table name feeds the CREATE and DROP statements and both methods below, so
         * changing it changes all four together.
         */
        public static final String TABLE_NAME = "table_friends_data";
        public static final String KEY_BROADCASTER = "broadcaster";
        public static final String KEY_CHANNEL = "channel";
        public static final String KEY_CATEGORY = "category";
        public static final String KEY_LANGUAGE = "language";
        public static final String KEY_HD = "hd";
        public static final String KEY_PRICE = "price";
        public static final String KEY_IMAGEURL = "image_url";

        // SQL statement to create the table

        private static final String TYPE_N_INT = " INTEGER";
        private static final String TYPE_TEXT = " TEXT NOT NULL";
        private static final String TYPE_INT = " INTEGER NOT NULL";
        private static final String TYPE_N_TEXT = " TEXT";
        private static final String COMMA_SEP = ",";

        /**
         * Here hd is required text and price is a required INTEGER, while language and image_url
         * may be NULL. _id is left for SQLite to fill in on insert.
         */
        public static final String SQL_CREATE_TABLE_CHANNEL_ENTRIES =
                "CREATE TABLE " + Channels.TABLE_NAME + " (" +
                        Channels._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                        Channels.KEY_BROADCASTER + TYPE_TEXT + COMMA_SEP +
                        Channels.KEY_CHANNEL + TYPE_TEXT + COMMA_SEP +
                        Channels.KEY_CATEGORY + TYPE_TEXT + COMMA_SEP +
                        Channels.KEY_LANGUAGE + TYPE_N_TEXT + COMMA_SEP +
                        Channels.KEY_HD + TYPE_TEXT + COMMA_SEP +
                        Channels.KEY_PRICE + TYPE_INT + COMMA_SEP +
                        Channels.KEY_IMAGEURL + TYPE_N_TEXT + " )";

        // SQL statement to delete the table when needed
        public static final String SQL_DELETE_TABLE_CHANNEL_ENTRIES = "DROP TABLE IF EXISTS " +
                Channels.TABLE_NAME;
    }
    //call to delete the data from table_friends_data
    public long delete_channels_data()
    {
        mDatabase = DataBaseManager.getInstance().openDatabase();
        // Passing a null where clause deletes all rows and returns how many were removed, 0 for an
        // empty table.
        long rows_deleted = mDatabase.delete(Channels.TABLE_NAME,null,null);
        DataBaseManager.getInstance().closeDatabase();
        return rows_deleted;
    }

    //call to insert data into table_friends_data table
    public long insert_Channels_Data(Holder_Channels holder_channels )
    {
        mDatabase = DataBaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        // An empty IMAGEURL leaves image_url out of the values, so that column stays NULL; any
        // non-empty value is stored as given. A null IMAGEURL throws NullPointerException here,
        // before any insert happens.
        if(holder_channels.IMAGEURL.isEmpty()) {
            values.put(Channels.KEY_BROADCASTER, holder_channels.BROADCASTER);
            values.put(Channels.KEY_CHANNEL, holder_channels.CHANNEL);
            values.put(Channels.KEY_CATEGORY, holder_channels.CATEGORY);
            values.put(Channels.KEY_LANGUAGE, holder_channels.LANGUAGE);
            values.put(Channels.KEY_HD, holder_channels.HD);
            // PRICE fills an INTEGER NOT NULL column. Numeric text such as "50" is stored as 50,
            // while a null PRICE or HD makes the insert fail.
            values.put(Channels.KEY_PRICE, holder_channels.PRICE);
        }else{
            values.put(Channels.KEY_BROADCASTER, holder_channels.BROADCASTER);
            values.put(Channels.KEY_CHANNEL, holder_channels.CHANNEL);
            values.put(Channels.KEY_CATEGORY, holder_channels.CATEGORY);
            values.put(Channels.KEY_LANGUAGE, holder_channels.LANGUAGE);
            values.put(Channels.KEY_HD, holder_channels.HD);
            values.put(Channels.KEY_PRICE, holder_channels.PRICE);
            values.put(Channels.KEY_IMAGEURL, holder_channels.IMAGEURL);
        }
        // Returns the new row id, or -1 when a NOT NULL column such as broadcaster, channel or
        // category receives null.
        long row_id = mDatabase.insert(Channels.TABLE_NAME, null, values);
        DataBaseManager.getInstance().closeDatabase();
        return row_id;
    }

}
