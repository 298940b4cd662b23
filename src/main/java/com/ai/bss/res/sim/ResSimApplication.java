/*
 * Boots the Spring application; main passes the command-line arguments to SpringApplication.run
 * with this class as configuration root.
 */
package com.ai.bss.res.sim;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ResSimApplication {

    public static void main(String[] args) {
        SpringApplication.run(ResSimApplication.class, args);
    }
}
