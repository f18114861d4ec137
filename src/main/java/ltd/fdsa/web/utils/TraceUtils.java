/*
 * Returns the current thread's trace id from the SLF4J MDC, storing a new random UUID there on
 * first use.
 */
package ltd.fdsa.web.utils;

import java.util.UUID;

import org.slf4j.MDC;

public class TraceUtils {
    public static String getTraceId() {
        String traceId = MDC.get("TRACE_ID");
        if (traceId == null) {
            traceId = UUID.randomUUID().toString();
            MDC.put("TRACE_ID", traceId);
        }
        return traceId;
    }
}
