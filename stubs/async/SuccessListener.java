// Stand-in for Google Play services Tasks: OnSuccessListener.
package async;

public interface SuccessListener {
    void onSuccess(Object result);
}
