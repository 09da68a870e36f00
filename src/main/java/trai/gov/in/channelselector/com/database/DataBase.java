/*
 * Creates and versions the SQLite file ChannelSelector.db. On first open, SQLiteOpenHelper calls
 * onCreate, which runs the CREATE TABLE statements held by the channel, bouquet and free channel
 * contract classes, so those three tables come into existence together.
 */
package trai.gov.in.channelselector.com.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import trai.gov.in.channelselector.db_contracts.Bouquet_Contract;
import trai.gov.in.channelselector.db_contracts.FreeChannels_Contract;
import trai.gov.in.channelselector.db_contracts.channel_contract;

public class DataBase extends SQLiteOpenHelper
{
    //constants
    public static final int DATABASE_VERSION  = 1;
    public static final String DATABASE_NAME = "ChannelSelector.db";

    //constructor
    public DataBase(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(channel_contract.Channels.SQL_CREATE_TABLE_CHANNEL_ENTRIES);
        db.execSQL(Bouquet_Contract.Bouquet.SQL_CREATE_TABLE_BOUQUET_ENTRIES);
        db.execSQL(FreeChannels_Contract.FreeChannels.SQL_CREATE_TABLE_FREE_CHANNEL_ENTRIES);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int  newVersion)
    {
        // SQLiteOpenHelper calls this when DATABASE_VERSION is raised above the stored version.
        // All three tables are dropped and then rebuilt by onCreate, so every stored row is lost
        // rather than migrated.
        db.execSQL(channel_contract.Channels.SQL_DELETE_TABLE_CHANNEL_ENTRIES);
        db.execSQL(Bouquet_Contract.Bouquet.SQL_DELETE_TABLE_BOUQUET_ENTRIES);
        db.execSQL(FreeChannels_Contract.FreeChannels.SQL_DELETE_TABLE_FREE_CHANNEL_ENTRIES);
        onCreate(db);
    }
}
