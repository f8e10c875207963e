// Stand-in for CameraX (renamed internals): a processing node with its surface processor.
package app.pipeline;

import java.util.Map;

import app.camera.CaptureSpec;

public class PipelineStage {
    public Processor processor;

    public interface Processor {
        void submit(CaptureSpec spec, Map map);
    }
}
