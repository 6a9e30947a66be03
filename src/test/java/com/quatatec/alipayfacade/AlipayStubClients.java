package com.quatatec.alipayfacade;

import com.quatatec.alipayfacade.example.AlipayFacadeExample;
import com.quatatec.alipaystub.AlipayStubApplication;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Starts the stand-in Alipay service once on a random port, and the example's calling context
 * against it; every test class shares both.
 */
public abstract class AlipayStubClients {
    private static final ConfigurableApplicationContext STUB = new SpringApplicationBuilder(AlipayStubApplication.class)
            .properties("spring.config.name=alipay-stub").run("--server.port=0");
    private static final ConfigurableApplicationContext CALLER = new SpringApplicationBuilder(AlipayFacadeExample.class)
            .run("--spring.cloud.discovery.client.simple.instances.alipay[0].uri=http://localhost:"
                    + STUB.getEnvironment().getProperty("local.server.port"));

    protected static <T> T client(Class<T> type) {
        return CALLER.getBean(type);
    }
}
