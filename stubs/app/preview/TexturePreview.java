// Stand-in for CameraX (renamed internals): TextureViewImplementation.
package app.preview;

import app.async.PendingValue;
import app.camera.PendingSurface;
import app.pipeline.PipelineAction;

public class TexturePreview {
    public PipelineAction releaseAction;
    public PendingValue surfaceFuture;
    public PendingSurface surfaceRequest;
}
