// Stand-in for AndroidX Activity's ActivityResultContracts; kind 2 starts an activity for its result.
package app.contract;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
