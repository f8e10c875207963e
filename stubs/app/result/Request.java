// Stand-in for Play services (renamed internals): a service client.
package app.result;

import app.client.ServiceClient;

public abstract class Request implements ServiceClient {
}
