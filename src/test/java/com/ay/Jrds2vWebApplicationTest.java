/*
 * Boots the application the way a servlet container would, by calling onStartup with a mocked
 * ServletContext, then checks that the root web application context stored on that ServletContext
 * holds the login controller.
 */
package com.ay;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.ay.jrds.controller.LoginController;

import java.util.Collections;

import javax.servlet.ServletContext;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.web.context.WebApplicationContext;

class Jrds2vWebApplicationTest {

    @Test
    void containerStartsTheAppThroughJrds2vWebApplication() throws Exception {
        ServletContext servletContext = mock(ServletContext.class);
        // A Mockito mock returns null for an Enumeration, so both name lists are stubbed as empty
        // and startup sees empty lists instead of null.
        when(servletContext.getInitParameterNames()).thenReturn(Collections.emptyEnumeration());
        when(servletContext.getAttributeNames()).thenReturn(Collections.emptyEnumeration());
        new Jrds2vWebApplication() {
            @Override
            protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
                // a scheduler of its own, beside the one of the test context that may be running
                return super.configure(builder).properties("spring.quartz.scheduler-name=container");
            }
        }.onStartup(servletContext);

        // The started context can only be reached through the attribute onStartup sets on the
        // servlet context; verify fails the test if it was never set.
        ArgumentCaptor<Object> root = ArgumentCaptor.forClass(Object.class);
        verify(servletContext).setAttribute(eq(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE), root.capture());
        // Closing the context when done shuts the started application down, so it does not keep
        // running after the test.
        try (ConfigurableApplicationContext context = (ConfigurableApplicationContext) root.getValue()) {
            assertNotNull(context.getBean(LoginController.class));
        }
    }
}
