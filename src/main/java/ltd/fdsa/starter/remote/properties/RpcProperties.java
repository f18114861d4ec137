/*
 * Settings bound from the project.rpc prefix, with accessors generated by Lombok @Data.
 */
package ltd.fdsa.starter.remote.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = RpcProperties.PREFIX)
public class RpcProperties {
    public static final String PREFIX = "project.rpc";
    /**
     * Primitive boolean, so it stays false when the setting is absent.
     */
    private boolean enabled;
    private String[] packages;
    private String url;
}
