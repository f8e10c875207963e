/*
 * Wraps another CameraImage and forwards format, size, planes, the underlying image and metadata
 * to it, while keeping a set of listeners that are told when the image closes. Listeners are
 * registered under a lock and notified from a copy of the set taken under that lock, so a listener
 * can register others without blocking.
 */
package app.camera;

import android.media.Image;

import java.util.HashSet;

import app.cache.ImagePlane;

public abstract class ForwardingImage implements CameraImage {
    public final CameraImage delegate;
    public final Object lock = new Object();
    /**
     * A HashSet, so registering the same listener twice still yields one notification per close.
     */
    public final HashSet<FrameListener> listeners = new HashSet<>();

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    public ForwardingImage(CameraImage image) {
        this.delegate = image;
    }

    public final void addListener(FrameListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void close() {
        // The delegate is closed first, so listeners run after the wrapped image is already
        // closed.
        this.delegate.close();
        // Listeners are notified on a snapshot, outside the lock.
        HashSet<FrameListener> snapshot;
        synchronized (this.lock) {
            snapshot = new HashSet<>(this.listeners);
        }
        for (FrameListener listener : snapshot) {
            // Listeners receive this wrapper rather than the delegate.
            listener.onFrame(this);
        }
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return this.delegate.getPlanes();
    }

    /**
     * Unlike the other getters, height, width and metadata are not final, so subclasses can report
     * different values.
     */
    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public ImageMetadata getImageInfo() {
        return this.delegate.getImageInfo();
    }
}
