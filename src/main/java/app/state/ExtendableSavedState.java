/*
 * Saved state that carries the superclass state plus a map from string keys to Bundles through a
 * Parcel. writeToParcel writes the super state, then the entry count, the key array and the Bundle
 * array. The Parcel constructor reads the count and both arrays back in that same order, and
 * CREATOR builds instances with or without a class loader.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.collection.StringBundleMap;

import app.savedstate.SavedStateBase;

/**
 * An extendable SavedState that holds multiple states, referenced by name.
 * This can accommodate when your resource has multiple components that need
 * to save state.
 */
public final class ExtendableSavedState extends SavedStateBase {
    public final StringBundleMap<String, Bundle> states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);

        // The count must be read before the arrays, because both arrays are sized from it and
        // Parcel's array readers require the preallocated length to match what was written.
        int size = source.readInt();

        String[] keys = new String[size];
        source.readStringArray(keys);

        Bundle[] values = new Bundle[size];
        source.readTypedArray(values, Bundle.CREATOR);

        states = new StringBundleMap<>(size);

        // Keys and values at the same index form one entry, so the two arrays must stay aligned.
        for (int i = 0; i < size; i++) {
            states.put(keys[i], values[i]);
        }
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("ExtendableSavedState{")
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append(" states=").append(states)
            .append("}").toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);

        int size = states.size;
        out.writeInt(size);

        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];

        // Each key and its value are copied at the same index, so every Bundle is read back under
        // its own key.
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }

        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
        new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
            @Override
            public ExtendableSavedState createFromParcel(Parcel source) {
                return new ExtendableSavedState(source, null);
            }

            @Override
            public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new ExtendableSavedState(source, loader);
            }

            @Override
            public ExtendableSavedState[] newArray(int size) {
                return new ExtendableSavedState[size];
            }
        };
}
