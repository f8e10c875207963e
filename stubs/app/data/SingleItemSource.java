// Stand-in for Lottie (renamed internals): a keyframe animation over one item.
package app.data;

import java.util.List;

public class SingleItemSource extends DataSource {
    public SingleItemSource(int kind, List items) {
    }
}
