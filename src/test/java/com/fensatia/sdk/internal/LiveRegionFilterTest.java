package com.fensatia.sdk.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An entry has changed when the push store no longer holds it or holds another value under its code and scope.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRegionFilterTest {

    @Test
    public void entryChangedWhenItsStoredValueDiffersOrIsGone() {
        SqlitePushStore store = new SqlitePushStore(SQLiteDatabase.create(null));
        EntryScope scope = () -> 1;
        store.save(new StoredEntryRecord("otp", scope, "v1"));
        LiveRegionFilter filter = new LiveRegionFilter(store);

        assertFalse(filter.hasChanged(new StoredEntryRecord("otp", scope, "v1")));
        assertTrue(filter.hasChanged(new StoredEntryRecord("otp", scope, "v2")));
        store.remove("otp", scope);
        assertTrue(filter.hasChanged(new StoredEntryRecord("otp", scope, "v1")));
    }
}
