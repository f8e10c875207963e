// Stand-in for Play services (renamed internals): a result holder.
package app.result;

public class ResultBase {
}
