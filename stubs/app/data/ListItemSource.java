// Stand-in for Lottie (renamed internals): a keyframe animation over a list.
package app.data;

import java.util.List;

public class ListItemSource extends DataSource {
    public ListItemSource(List items) {
    }
}
