// Stand-in for the Firebase measurement client (renamed internals): an event's parameters.
package app.core;

import parcel.ParcelableBase;

public abstract class EventParams extends ParcelableBase {
}
