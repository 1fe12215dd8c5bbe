/*
 * Checks that each log call prints one timestamped INFO line to the console, and once a path is
 * set also appends it to that file, creating missing folders; unusable paths raise ErrorException.
 */
package com.zj0724.springbootUtil;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zj0724.springbootUtil.config.BaseDataTypeConfig;
import com.zj0724.springbootUtil.entity.Config;
import com.zj0724.springbootUtil.entity.Log;
import com.zj0724.springbootUtil.exception.ErrorException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.util.FileSystemUtils;

@ExtendWith(OutputCaptureExtension.class)
class SpringbootUtilTest {
    @AfterEach
    void reset() {
        // Config is a shared singleton, so clearing the path stops it leaking into other tests.
        Config.getConfig().setLogFile(null);
    }

    @Test
    void outputGoesToConsoleAndAppendsToLogFile(CapturedOutput output) throws Exception {
        Path dir = Paths.get("target/log-test");
        FileSystemUtils.deleteRecursively(dir);
        String line = "^\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d] - \\[INFO] - x\n";
        Log.getLog().output("x");
        // matches tests the whole captured text, so exactly one line must have been printed.
        assertThat(output.getOut()).matches(line);
        Config.getConfig().setLogFile("target/log-test/a/b.log");
        Log.getLog().output("x");
        Log.getLog().output("x");
        // readAllLines drops line ends, so the newline is appended before reusing the pattern.
        assertThat(Files.readAllLines(dir.resolve("a/b.log"))).hasSize(2).allMatch(l -> (l + "\n").matches(line));
    }

    @Test
    void unwritableLogFileThrows() throws Exception {
        // A plain file where a folder is needed makes creating the log's parent folders fail.
        Files.write(Paths.get("target/not-a-folder"), new byte[0]);
        Config.getConfig().setLogFile("target/not-a-folder/x/a.log");
        assertThatThrownBy(() -> Log.getLog().output("x")).isInstanceOf(ErrorException.class).hasMessage("创建日志文件夹失败！");
        // An existing directory cannot be written as a file; only the exception type is asserted.
        Config.getConfig().setLogFile("target");
        assertThatThrownBy(() -> Log.getLog().output("x")).isInstanceOf(ErrorException.class);
    }

    @Test
    void baseDataTypeGivesItsClass() {
        assertThat(BaseDataTypeConfig.MAP.getClazz()).isEqualTo(LinkedHashMap.class);
    }
}
