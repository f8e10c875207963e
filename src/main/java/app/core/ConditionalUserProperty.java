/*
 * Holds a user property value with its origin, active flag, trigger event name, three event
 * payloads and their timing values, and writes it to a Parcel as numbered fields. Both
 * constructors set every instance field. writeToParcel emits them under ids 2 to 12 between a
 * begin and a finish call, so a reader matches each value to its field by id rather than by
 * position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;
import creators.ParcelCreator;
import helpers.ParcelWriter;
import parcel.ParcelableBase;

public final class ConditionalUserProperty extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(8);

    public long timestamp;
    public boolean active;
    public String eventName;

    public final EventParams initialEvent;

    public long delay;
    public EventParams followUpEvent;
    public final long duration;
    public final EventParams finalEvent;
    public String name;
    public String origin;
    public PropertyValue value;



    /**
     * Rejects a null source before reading it, then assigns references directly: the PropertyValue
     * and EventParams objects end up shared between the two instances, so changing one of them is
     * seen through both.
     */
    public ConditionalUserProperty(ConditionalUserProperty other) {
        Checks.notNull(other);
        this.name = other.name;
        this.origin = other.origin;
        this.value = other.value;
        this.timestamp = other.timestamp;
        this.active = other.active;
        this.eventName = other.eventName;
        this.initialEvent = other.initialEvent;
        this.delay = other.delay;
        this.followUpEvent = other.followUpEvent;
        this.duration = other.duration;
        this.finalEvent = other.finalEvent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObject at the end, so every field write
        // must happen between these two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.value, flags);
        // Primitives have no dedicated helper: writeHeader writes the field id and a payload size
        // that must match the value written right after it (8 for writeLong, 4 for writeInt).
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        // The boolean goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.eventName);
        ParcelWriter.writeParcelable(parcel, 8, this.initialEvent, flags);
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(this.delay);
        ParcelWriter.writeParcelable(parcel, 10, this.followUpEvent, flags);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.duration);
        ParcelWriter.writeParcelable(parcel, 12, this.finalEvent, flags);
        ParcelWriter.finishObject(parcel, header);
    }

    /**
     * Unlike the copy constructor, this one does no null check and stores each argument as given.
     */
    public ConditionalUserProperty(String name, String origin, PropertyValue value, long timestamp, boolean active, String eventName, EventParams initialEvent, long delay, EventParams followUpEvent, long duration, EventParams finalEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
        this.active = active;
        this.eventName = eventName;
        this.initialEvent = initialEvent;
        this.delay = delay;
        this.followUpEvent = followUpEvent;
        this.duration = duration;
        this.finalEvent = finalEvent;
    }
}
