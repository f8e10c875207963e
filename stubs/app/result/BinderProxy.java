// Stand-in for Play services (renamed internals): a service's binder proxy.
package app.result;

import app.binder.BinderCall;

public class BinderProxy extends BinderCall {
}
