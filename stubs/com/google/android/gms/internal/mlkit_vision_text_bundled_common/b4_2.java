// Stand-in for ML Kit (renamed internals): a named value.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class b4_2 {
    public String X;
}
