// Stand-in for Lottie (renamed internals): AnimatableValue.
package app.animatable;

import java.util.List;

import app.data.DataSource;

public interface FrameSource {
    List getItems();

    boolean isSingleItem();

    DataSource buildDataSource();
}
