package com.dravelin.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** The device call log for tests: a provider under the call_log authority with the given rows. */
public class FakeCallLog extends ContentProvider {
    private static final List<Object[]> rows = new ArrayList<>();

    /** Installs the provider; each row is id, number, presentation, name, date ms, duration s, type, country. */
    public static void install(Object[]... callRows) {
        rows.clear();
        for (Object[] row : callRows) rows.add(row);
        Robolectric.setupContentProvider(FakeCallLog.class, CallLog.AUTHORITY);
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) cursor.addRow(row);
        return cursor;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
