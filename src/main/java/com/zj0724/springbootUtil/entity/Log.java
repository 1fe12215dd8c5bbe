/*
 * Writes timestamped INFO lines to standard output. When Config names a log file, each line is
 * also appended to that file under the working directory. One eager instance is shared through
 * getLog. The path is read again on every call.
 */
package com.zj0724.springbootUtil.entity;

import com.zj0724.springbootUtil.exception.ErrorException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 输出日志
 */
public class Log {
    private Log(){

    }

    private static final Log log = new Log();

    public static Log getLog() {
        return log;
    }

    /**
     * 输出日志
     *
     * @param message 要输出的信息
     */
    public void output(String message) {
        String logFile = Config.getConfig().getLogFile();
        message = logFormat(message);
        // Console output comes before the file step, so the message reaches the console even if
        // writing the file fails.
        System.out.print(message);
        // 不设置则只输出到控制台
        if (logFile == null) {
            return;
        }
        // A relative path such as logs/app.log resolves to logs/app.log inside user.dir.
        File outputLogFile = new File(System.getProperty("user.dir"), logFile);
        try {
            File parentFile = outputLogFile.getParentFile();
            if (!parentFile.exists()) {
                if (!parentFile.mkdirs()) {
                    throw new ErrorException("创建日志文件夹失败！");
                }
            }
            // Opened in append mode so earlier lines are kept.
            OutputStream outputStream = new FileOutputStream(outputLogFile, true);
            outputStream.write(message.getBytes());
            outputStream.close();
        } catch (IOException e) {
            throw new ErrorException(e.getMessage());
        }
    }

    /**
     * 日志信息格式化
     */
    private String logFormat(String message) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The trailing newline is why output uses print rather than println.
        return "[" + simpleDateFormat.format(new Date()) + "] - [INFO] - " + message + "\n";
    }
}
