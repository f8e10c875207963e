// Stand-in for CameraX Camera2 (renamed internals): the capture pipeline.
package t;

import java.util.concurrent.ScheduledExecutorService;

import common.CameraHandle;

public class F_2 {
    public long g;
    public CameraHandle d;
    public ScheduledExecutorService c;
}
