/*
 * Boots a Spring context with the facade's Feign clients, looks up one account by appid, registers
 * a member for brand 1 and reads it back, printing each answer.
 */
package com.quatatec.alipayfacade.example;

import com.quatatec.alipayfacade.interfaces.AlipayChannelMembersFeign;
import com.quatatec.alipayfacade.interfaces.AlipayPublicServiceFeign;
import com.quatatec.alipayfacade.models.vo.AlipayChannelInfoVo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A calling service: enables the facade's clients, makes a few calls against the running Alipay
 * service (or its stand-in in stubs/), prints the answers and exits.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.quatatec.alipayfacade.interfaces")
public class AlipayFacadeExample {

    public static void main(String[] args) {
        // try-with-resources closes the context once the calls finish, so the program ends instead
        // of leaving the context running.
        try (ConfigurableApplicationContext context = SpringApplication.run(AlipayFacadeExample.class, args)) {
            AlipayPublicServiceFeign publicService = context.getBean(AlipayPublicServiceFeign.class);
            System.out.println("account: " + publicService.getAlipayPublicByAppid("2021000000000001"));

            AlipayChannelMembersFeign members = context.getBean(AlipayChannelMembersFeign.class);
            AlipayChannelInfoVo member = new AlipayChannelInfoVo();
            member.setSysBrandId(1L);
            member.setAppid("2021000000000001");
            member.setUserId("2088000000000001");
            member.setMemberCode("M0001");
            // Only the message is printed, so a refused registration does not stop the program,
            // and the lookup below still runs.
            System.out.println("registered: " + members.addAlipayChannelMemberInfo(member).getMsg());
            AlipayChannelInfoVo found = members.getAlipayChannelMemberInfo(member).getData();
            // If the lookup carries no data, found is null and this line throws
            // NullPointerException.
            System.out.println("found: member " + found.getMemberCode() + " under id " + found.getAlipayChannelMembersId());
        }
    }
}
