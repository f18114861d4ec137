/*
 * Hessian client connection factory that opens each connection the same way as its parent, then
 * adds a TRACE_ID header with the current trace id from TraceUtils.
 */
package ltd.fdsa.starter.remote.hessian;

import com.caucho.hessian.client.HessianConnection;
import com.caucho.hessian.client.HessianURLConnectionFactory;

import java.io.IOException;
import java.net.URL;

import ltd.fdsa.web.utils.TraceUtils;

public class HessianTraceConnectionFactory extends HessianURLConnectionFactory {
    @Override
    public HessianConnection open(URL url) throws IOException {
        HessianConnection connection = super.open(url);
        connection.addHeader("TRACE_ID", TraceUtils.getTraceId());
        return connection;
    }

}
