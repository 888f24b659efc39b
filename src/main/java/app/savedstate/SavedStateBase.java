/*
 * Parcel-restoring base state that keeps whatever the superclass state read from the parcel in a
 * public field.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Saved state that first holds the state of the class above it (superState), read from the
 * parcel; subclasses write it back first in writeToParcel.
 */
public abstract class SavedStateBase extends AbsSavedState {
    /**
     * Field initializers run after super(source, loader) returns, so this already holds the
     * parcel's super state.
     */
    public final Parcelable superState = getSuperState();

    protected SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
