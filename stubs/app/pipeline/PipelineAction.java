// Stand-in for CameraX and Firebase Transport (renamed internals): a deferred action.
package app.pipeline;

public class PipelineAction {
    public PipelineAction(Object owner, Object first, Object second, int kind) {
    }

    public void complete() {
    }
}
