package trai.gov.in.channelselector.com.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One shared instance over the app's DataBase helper. openDatabase hands out the writable
 * database, and closeDatabase closes it once every open call has been matched by a close.
 */
public class DataBaseManager
{
    //static instance of DataBaseManager class
    private static DataBaseManager instance;

    private final SQLiteOpenHelper mDatabaseHelper;
    private SQLiteDatabase mDatabase;
    private int mOpenCounter;

    private DataBaseManager(SQLiteOpenHelper helper)
    {
        mDatabaseHelper = helper;
    }

    //called by the app's start, which hands in its helper; a later start replaces the instance
    public static synchronized void initializeInstance(SQLiteOpenHelper helper)
    {
        instance = new DataBaseManager(helper);
    }

    //static method to get the DataBaseManager instance
    public static synchronized DataBaseManager getInstance()
    {
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase()
    {
        mOpenCounter++;
        if( mOpenCounter == 1 )
        {
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase()
    {
        mOpenCounter--;
        if( mOpenCounter == 0 )
        {
            mDatabase.close();
        }
    }
}
