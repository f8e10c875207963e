// Stand-in for CameraX (renamed internals): ImageReaderProxy.
package C;

import A.P_2;

public interface d0_2 {
    P_2 g();
}
