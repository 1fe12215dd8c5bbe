/*
 * Wraps each method matched by the controller() or restController() pointcuts from BaseAspect.
 * Around that call it writes a start banner, the request URI, each argument and the return value
 * through the shared Log instance, then an end banner.
 */
package com.zj0724.springbootUtil.aspect;

import com.zj0724.springbootUtil.entity.Log;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class HttpLogAspect extends BaseAspect {
    /**
     * Injected request, read only to log the URI of the call being advised.
     */
    @Resource
    private HttpServletRequest httpServletRequest;
    private final Log log = Log.getLog();

    /**
     * 打印入参与出参
     */
    @Around("controller() || restController()")
    public Object around(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        log.output("---------------------< start >----------------------");
        log.output("URI:    " + this.httpServletRequest.getRequestURI());
        for (Object arg : proceedingJoinPoint.getArgs()) {
            log.output("arg:    " + arg);
        }
        // The finally block writes the end banner even when proceed throws; then no result line is
        // written and the throwable propagates unchanged.
        try {
            Object result = proceedingJoinPoint.proceed();
            log.output("result: " + result);
            return result;
        } finally {
            log.output("---------------------<  end  >----------------------");
        }
    }
}
