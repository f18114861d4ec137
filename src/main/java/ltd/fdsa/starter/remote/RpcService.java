/*
 * Declares one generic call that runs a named method of a service type and returns its result as
 * Object.
 */
package ltd.fdsa.starter.remote;

public interface RpcService {
    <T> Object invoke(Class<T> serviceType, String method, Object... args);
}
