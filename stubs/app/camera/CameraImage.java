// Stand-in for CameraX (renamed internals): the image proxy a camera frame comes as.
package app.camera;

import android.media.Image;

import app.cache.ImagePlane;

public interface CameraImage {
    int getFormat();

    void close();

    Image getImage();

    ImagePlane[] getPlanes();

    int getHeight();

    int getWidth();

    ImageMetadata getImageInfo();
}
