// Stand-in for CameraX (renamed internals): an effect node with its surface processor.
package app.effects;

import app.pipeline.PipelineStage;

public class EffectStage {
    public PipelineStage.Processor processor;
}
