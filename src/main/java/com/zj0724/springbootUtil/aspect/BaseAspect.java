package com.zj0724.springbootUtil.aspect;

import org.aspectj.lang.annotation.Pointcut;

/**
 * @Description: 切面的基类（切入点）
 */
public abstract class BaseAspect {
    /**
     * Controller注解的类
     */
    @Pointcut("@within(org.springframework.stereotype.Controller)")
    public void controller() {
    }

    /**
     * RestController注解的类
     */
    @Pointcut("@within(org.springframework.web.bind.annotation.RestController)")
    public void restController() {
    }
}
