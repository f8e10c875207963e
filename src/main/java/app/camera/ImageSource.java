/*
 * Exposes a SourceInfo through its single getter, with nothing else required.
 */
package app.camera;

import app.imaging.SourceInfo;

public interface ImageSource {
    SourceInfo getInfo();
}
