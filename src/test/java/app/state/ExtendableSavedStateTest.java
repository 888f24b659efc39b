/*
 * Checks that ExtendableSavedState reads a hand-written empty parcel, and that named bundles
 * survive being written and read twice with their order kept.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    private static ExtendableSavedState roundTrip(ExtendableSavedState state) {
        // Writes the state, rewinds the parcel so reading starts at the beginning, rebuilds the
        // state through CREATOR and recycles the parcel once the copy is built.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test public void namedBundlesSurviveAParcel() {
        // The creator reads an empty state from this layout: no super state, a count of zero, then
        // an empty key array and an empty bundle array.
        Parcel empty = Parcel.obtain();
        empty.writeParcelable(null, 0);
        empty.writeInt(0);
        empty.writeStringArray(new String[0]);
        empty.writeTypedArray(new Bundle[0], 0);
        empty.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(empty);
        assertEquals(0, state.states.size);

        Bundle tabs = new Bundle();
        tabs.putInt("selected", 2);
        Bundle search = new Bundle();
        search.putString("query", "goal");
        state.states.put("tabs", tabs);
        state.states.put("search", search);

        // Two round trips show that a state read from a parcel can itself be written again; keys
        // come back in the order they were put.
        ExtendableSavedState read = roundTrip(roundTrip(state));
        assertEquals(2, read.states.size);
        assertEquals("tabs", read.states.keyAt(0));
        assertEquals(2, read.states.valueAt(0).getInt("selected"));
        assertEquals("search", read.states.keyAt(1));
        assertEquals("goal", read.states.valueAt(1).getString("query"));
    }
}
