// Stand-in for Firebase Encoders (renamed): FieldDescriptor.
package B4;

public final class c_2 {
    public static c_2 c(String name) {
        return null;
    }
}
