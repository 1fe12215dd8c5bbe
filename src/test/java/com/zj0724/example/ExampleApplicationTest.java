/*
 * Boots the example app on a random port with an extra always-failing controller, then checks
 * captured console output. A normal request should log its URI, argument, result and end marker,
 * while unmapped and failing requests should also show a log entry for /error.
 */
package com.zj0724.example;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
@Import(ExampleApplicationTest.FailController.class)
class ExampleApplicationTest {
    /**
     * Nested and imported so this controller joins the context next to the example's own.
     */
    @RestController
    static class FailController {
        @GetMapping("/fail")
        public String fail(String name) {
            // The thrown exception makes the container forward to /error, which the final check
            // expects only after this request's end marker.
            throw new IllegalStateException();
        }
    }

    @Autowired
    private TestRestTemplate restTemplate;

    @Test
    void logsRestControllerAndErrorControllerRequests(CapturedOutput output) {
        assertThat(restTemplate.getForObject("/hello?name=Ann", String.class)).isEqualTo("hello Ann");
        assertThat(output.getOut()).contains("- [INFO] - URI:    /hello\n", "- [INFO] - arg:    Ann\n",
                "- [INFO] - result: hello Ann\n", "<  end  >");
        // No handler maps this path, so the request is forwarded to /error.
        restTemplate.getForObject("/missing", String.class);
        assertThat(output.getOut()).contains("- [INFO] - URI:    /error\n");
        restTemplate.getForObject("/fail?name=Bob", String.class);
        assertThat(output.getOut()).containsSubsequence("URI:    /fail\n", "arg:    Bob\n", "<  end  >", "URI:    /error");
    }
}
