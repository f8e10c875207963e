// Stand-in for ML Kit (renamed internals): names a value.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface j3_2 {
    String b(Object value);
}
