/*
 * Sets up a Hessian remote-call channel when the rpc "enabled" property is set. The server side
 * publishes an RpcService under the bean name /rpc, which is the path the client url targets. It
 * checks the requested type against the configured packages, looks up that type's bean in the
 * context and calls the named method on it reflectively. The client side is built only when a url
 * is set: it is a Hessian proxy whose HTTP connections come from HessianTraceConnectionFactory.
 */
package ltd.fdsa.starter.remote.config;

import com.caucho.hessian.client.HessianProxyFactory;

import java.util.Arrays;

import ltd.fdsa.starter.remote.RpcService;
import ltd.fdsa.starter.remote.hessian.HessianTraceConnectionFactory;
import ltd.fdsa.starter.remote.properties.RpcProperties;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.remoting.caucho.HessianServiceExporter;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;

@Configuration
@EnableConfigurationProperties(RpcProperties.class)
@ConditionalOnProperty(prefix = RpcProperties.PREFIX, name = "enabled")
public class RpcAutoConfiguration {
    @Bean("/rpc")
    public HessianServiceExporter rpcServiceExporter(RpcProperties properties, ApplicationContext context) {
        HessianServiceExporter exporter = new HessianServiceExporter();
        exporter.setServiceInterface(RpcService.class);
        exporter.setService(new RpcService() {
            @Override
            public <T> Object invoke(Class<T> serviceType, String method, Object... args) {
                // The type's full name must start with one of the configured packages, or
                // Assert.isTrue throws IllegalArgumentException; for example, java.lang.String is
                // rejected when packages is "ltd.fdsa". An empty packages array rejects every
                // type.
                Assert.isTrue(Arrays.stream(properties.getPackages()).anyMatch(serviceType.getName()::startsWith),
                        "Not in packages: " + serviceType.getName());
                // Passing null parameter types makes findMethod match by name alone, so overloads
                // are not told apart. getBean by type needs a single matching bean in the context.
                return ReflectionUtils.invokeMethod(ReflectionUtils.findMethod(serviceType, method, (Class<?>[]) null),
                        context.getBean(serviceType), args);
            }
        });
        return exporter;
    }

    @Bean
    @ConditionalOnProperty(prefix = RpcProperties.PREFIX, name = "url")
    public RpcService rpcService(RpcProperties properties) throws Exception {
        HessianProxyFactory proxyFactory = new HessianProxyFactory();
        HessianTraceConnectionFactory connectionFactory = new HessianTraceConnectionFactory();
        // The two factories point at each other, and both links are set before create so the proxy
        // uses the trace-aware connections.
        connectionFactory.setHessianProxyFactory(proxyFactory);
        proxyFactory.setConnectionFactory(connectionFactory);
        return (RpcService) proxyFactory.create(RpcService.class, properties.getUrl());
    }
}
