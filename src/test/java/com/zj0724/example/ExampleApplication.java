/*
 * Starts a Spring Boot app that scans the utility package and serves one greeting endpoint; an
 * optional first argument becomes the log-file path.
 */
package com.zj0724.example;

import com.zj0724.springbootUtil.entity.Config;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 示例应用，参数为日志文件路径（可选）
 */
@SpringBootApplication(scanBasePackages = "com.zj0724.springbootUtil")
@RestController
public class ExampleApplication {
    public static void main(String[] args) {
        if (args.length > 0) {
            // Set before run starts the context, so the path is in place from the first request.
            Config.getConfig().setLogFile(args[0]);
        }
        SpringApplication.run(ExampleApplication.class, args);
    }

    @GetMapping("/hello")
    public String hello(@RequestParam String name) {
        // For name=Ann the reply is "hello Ann".
        return "hello " + name;
    }
}
