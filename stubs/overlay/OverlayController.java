// Stand-in for the Google Mobile Ads SDK (renamed internals): the LMD overlay controller.
package overlay;

import java.util.Map;

public class OverlayController {
    public String overlayId;
    public Object overlayRequest;
    public boolean showing;

    public void dispatch(String event, Map params) {
    }
}
