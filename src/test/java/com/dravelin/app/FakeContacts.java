/*
 * A ContentProvider under the contacts authority, for tests, backed by an in-memory SQLite
 * database with raw_contacts and data tables. The first path segment of a URI names the table, and
 * insert and query go straight to it; delete and update change nothing and getType gives null.
 * install() registers a new, empty provider; shutdown() closes the database.
 */
package com.dravelin.app;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import org.robolectric.Robolectric;

/**
 * The device contacts for tests: a provider under the contacts authority keeping raw contacts and
 * their data rows (each raw contact is its own contact) in an in-memory database.
 */
public class FakeContacts extends ContentProvider {
    private SQLiteDatabase db;

    /** Installs an empty provider; shutdown() closes its database. */
    public static FakeContacts install() {
        return Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path makes SQLite open an in-memory database, so its rows last only as long as
        // this provider.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, account_type TEXT, account_name TEXT)");
        // Holds only the columns the tests read: the mimetype, the primary flag and data1 to
        // data3.
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, contact_id INTEGER,"
                + " mimetype TEXT, is_primary INTEGER, data1 TEXT, data2 TEXT, data3 TEXT)");
        return true;
    }

    @Override
    public void shutdown() {
        db.close();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        // A data row for raw contact 5 gets contact_id 5; a raw_contacts insert is stored
        // unchanged.
        if (table.equals("data")) values.put("contact_id", values.getAsLong("raw_contact_id"));
        // insertOrThrow raises on a failed insert, and the returned URI ends in the new row id.
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Selection, arguments and order go to SQLite unchanged, and a first path segment that
        // names neither table makes the query fail.
        return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
