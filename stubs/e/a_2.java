// Stand-in for AndroidX Activity's ActivityResult: the result code (X) and data (Y).
package e;

import android.content.Intent;

public final class a_2 {
    public int X;
    public Intent Y;
}
