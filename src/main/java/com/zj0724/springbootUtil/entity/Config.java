/*
 * Keeps one process-wide settings instance; its log-file path can be changed at any time.
 */
package com.zj0724.springbootUtil.entity;

/**
 * @Description: 配置
 */
public class Config {
    /**
     * Private, so the eager static instance is the only one.
     */
    private Config(){

    }

    private static final Config config = new Config();

    /**
     * 日志文件路径（相对于工作目录），为null则只输出到控制台
     */
    private String logFile;

    public static Config getConfig() {
        return config;
    }

    public String getLogFile() {
        return this.logFile;
    }

    public void setLogFile(String logFile) {
        this.logFile = logFile;
    }
}
