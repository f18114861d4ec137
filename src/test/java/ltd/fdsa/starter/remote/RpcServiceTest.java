/*
 * Starts the application on fixed port 18765 with the client url pointing back at its own /rpc
 * endpoint, so the injected RpcService proxy makes a real HTTP round trip to the exporter in the
 * same process.
 */
package ltd.fdsa.starter.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.servlet.http.HttpServletRequest;

import ltd.fdsa.starter.remote.annotation.EnableRpc;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = { "server.port=18765",
        "project.rpc.enabled=true", "project.rpc.packages=ltd.fdsa", "project.rpc.url=http://127.0.0.1:18765/rpc" })
class RpcServiceTest {
    @Autowired
    RpcService rpcService;

    @Test
    void callsBeanByNameWithTraceId() {
        MDC.put("TRACE_ID", "trace-1");
        // The test expects the MDC trace id set above to reach the server as the TRACE_ID request
        // header, where the Echo bean appends it.
        assertEquals("hi trace-1", rpcService.invoke(Echo.class, "echo", "hi"));
        // String is in java.lang, outside ltd.fdsa, so the package check fails and the caller sees
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> rpcService.invoke(String.class, "length"));
    }

    public interface Echo {
        String echo(String text);
    }

    @EnableRpc
    @EnableAutoConfiguration
    @Configuration
    static class App {
        @Bean
        Echo echo(HttpServletRequest request) {
            // The injected request is Spring's proxy to the current request, so each call reads
            // the header of the call being served.
            return text -> text + " " + request.getHeader("TRACE_ID");
        }
    }
}
