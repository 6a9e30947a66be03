package com.quatatec.alipaystub;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Stands in for the Alipay service that the facade's clients call: a small Spring Boot app whose
 * controllers implement the client interfaces and keep their data in memory. It reads only its own
 * config file, alipay-stub.yml, so that a caller's application.properties is left alone.
 */
@SpringBootApplication
public class AlipayStubApplication {

    public static void main(String[] args) {
        new SpringApplicationBuilder(AlipayStubApplication.class).properties("spring.config.name=alipay-stub").run(args);
    }
}
