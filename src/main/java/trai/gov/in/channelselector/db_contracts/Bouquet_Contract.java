/*
 * Describes the bouquet table and writes to it. The nested Bouquet class holds the table name, the
 * column keys and the CREATE and DROP statements that DataBase runs. The outer instance, reached
 * through getInstance, gets a database from DataBaseManager, performs one delete or insert, and
 * closes it again before returning.
 */
package trai.gov.in.channelselector.db_contracts;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import trai.gov.in.channelselector.com.database.DataBaseManager;
import trai.gov.in.channelselector.dataholder.Holder_Bouquet;

public  class Bouquet_Contract
{
    //SQlite database
    private  SQLiteDatabase mDatabase;

    //static instance of Bouquet_Contract class
    static Bouquet_Contract bouquet_contract;

    //static method to get the Bouquet_Contract instance
    public static Bouquet_Contract getInstance()
    {
        // The first call creates the shared instance and later calls return that same object, so
        // every caller reuses one mDatabase field.
        if( bouquet_contract == null )
        {
            bouquet_contract = new Bouquet_Contract();
        }
        return bouquet_contract;
    }

    public static class Bouquet implements BaseColumns
    {
        public static final String TABLE_NAME = "table_bouquet_data";
        public static final String KEY_BOUQUET = "bouquet";
        public static final String KEY_BROADCASTER = "broadcaster";
        public static final String KEY_CHANNEL = "channel";
        public static final String KEY_PRICE = "price";
        public static final String KEY_BOUQUET_PRICE = "bouquet_price";

        // SQL statement to create the table

        private static final String TYPE_N_INT = " INTEGER";
        private static final String TYPE_TEXT = " TEXT NOT NULL";
        private static final String TYPE_INT = " INTEGER NOT NULL";
        private static final String TYPE_N_TEXT = " TEXT";
        private static final String COMMA_SEP = ",";

        /**
         * Each type constant begins with a space, so a column reads as "bouquet TEXT NOT NULL".
         * Because _id is INTEGER PRIMARY KEY, SQLite assigns it whenever an insert leaves it out,
         * as insert_bouquet_Data does.
         */
        public static final String SQL_CREATE_TABLE_BOUQUET_ENTRIES =
                        "CREATE TABLE " + Bouquet.TABLE_NAME + " (" +
                        Bouquet._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                        Bouquet.KEY_BOUQUET + TYPE_TEXT + COMMA_SEP +
                        Bouquet.KEY_BROADCASTER + TYPE_TEXT + COMMA_SEP +
                        Bouquet.KEY_CHANNEL + TYPE_TEXT + COMMA_SEP +
                        Bouquet.KEY_PRICE + TYPE_N_TEXT + COMMA_SEP +
                        Bouquet.KEY_BOUQUET_PRICE + TYPE_N_INT + " )";

        // SQL statement to delete the table when needed
        public static final String SQL_DELETE_TABLE_BOUQUET_ENTRIES = "DROP TABLE IF EXISTS " +
                                                                             Bouquet.TABLE_NAME;
    }

    //call to delete the data from table_bouquet_data
    public long delete_bouquet_data()
    {
        mDatabase = DataBaseManager.getInstance().openDatabase();
        // Passing a null where clause removes every row. The result is the count removed, for
        // example 0 on an empty table.
        long rows_deleted = mDatabase.delete(Bouquet.TABLE_NAME,null,null);
        DataBaseManager.getInstance().closeDatabase();
        return rows_deleted;
    }

    //call to insert data into table_bouquet_data table
    public long insert_bouquet_Data(Holder_Bouquet holder_bouquet )
    {
        mDatabase = DataBaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        values.put(Bouquet.KEY_BOUQUET, holder_bouquet.BOUQUET );
        values.put(Bouquet.KEY_BROADCASTER, holder_bouquet.BROADCASTER );
        values.put(Bouquet.KEY_CHANNEL, holder_bouquet.CHANNEL);
        values.put(Bouquet.KEY_PRICE, holder_bouquet.PRICE);
        // BOUQUET_PRICE is a String but its column is INTEGER, so SQLite affinity stores numeric
        // text such as "250" as the integer 250 and keeps non-numeric text as text.
        values.put(Bouquet.KEY_BOUQUET_PRICE, holder_bouquet.BOUQUET_PRICE);
        // Returns the new row id, or -1 if the insert fails, for example when BOUQUET, BROADCASTER
        // or CHANNEL is null and breaks a NOT NULL column.
        long row_id = mDatabase.insert(Bouquet.TABLE_NAME, null, values);
        DataBaseManager.getInstance().closeDatabase();
        return row_id;
    }

}
