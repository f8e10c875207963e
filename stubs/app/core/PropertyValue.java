// Stand-in for the Firebase measurement client (renamed internals): a user property's value.
package app.core;

import parcel.ParcelableBase;

public abstract class PropertyValue extends ParcelableBase {
}
