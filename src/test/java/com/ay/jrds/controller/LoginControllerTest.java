/*
 * Exercises the login flows over MockMvc in the full Spring context: the login form page, form
 * login to /login.do with its redirect to an origin, logout, and the /postLogin variant. A
 * successful login is seen through session attributes (sessionId or account). A wrong password
 * makes the request throw and leaves the session without them.
 */
package com.ay.jrds.controller;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class LoginControllerTest {

    @Autowired
    MockMvc mvc;

    @Test
    void loginPageIsAFormPostingToLoginDo() throws Exception {
        // /login is only a forward to the static page, so the page is fetched separately; its form
        // must post to /login.do with the fields that login() and the tests below send.
        mvc.perform(get("/login")).andExpect(forwardedUrl("/login.html"));
        mvc.perform(get("/login.html")).andExpect(content().string(Matchers.allOf(
                Matchers.containsString("action=\"/login.do\""), Matchers.containsString("name=\"loginUserId\""),
                Matchers.containsString("name=\"password\""), Matchers.containsString("name=\"origin\""))));
    }

    @Test
    void registeredUserLogsInAndIsSentToALocalOriginOnly() throws Exception {
        // JUnit fixes no order among test methods, so each test that logs in as user10005 makes
        // this registry request itself first.
        mvc.perform(get("/user/registry")).andExpect(status().isOk());

        MockHttpSession session = new MockHttpSession();
        // A path on this site is followed after login, and the session passed in is the one that
        // must receive sessionId.
        mvc.perform(login("user10005").session(session).param("origin", "/jobApi/getInfo?name=a"))
                .andExpect(redirectedUrl("/jobApi/getInfo?name=a"));
        assertNotNull(session.getAttribute("sessionId"));

        // An absolute URL to another host is not followed; the login falls back to /ok.html. No
        // session is passed here, so MockMvc creates one and sessionId is read from it.
        mvc.perform(login("user10005").param("origin", "http://elsewhere.example/"))
                .andExpect(redirectedUrl("/ok.html"))
                .andExpect(request().sessionAttribute("sessionId", Matchers.notNullValue()));

        MockHttpSession wrong = new MockHttpSession();
        // A wrong password is not answered with a page: the error escapes MockMvc as an exception,
        // and no sessionId may be stored.
        assertThrows(Exception.class, () -> mvc.perform(login("wrong").session(wrong)));
        assertNull(wrong.getAttribute("sessionId"));
    }

    @Test
    void logoutDropsTheSessionIdAndRedirectsToTheLoginPage() throws Exception {
        MockHttpSession session = new MockHttpSession();
        // The session starts with a sessionId so the test can see logout remove it.
        session.setAttribute("sessionId", "s");
        mvc.perform(get("/logout").session(session)).andExpect(redirectedUrl("/login"));
        assertNull(session.getAttribute("sessionId"));
    }

    @Test
    void postLoginChecksThePasswordThenKeepsTheAccountAndShowsOk() throws Exception {
        mvc.perform(get("/user/registry")).andExpect(status().isOk());
        // The same check through a GET with account and password parameters: success forwards to
        // /ok.html and keeps the account name in the session.
        mvc.perform(get("/postLogin").param("account", "user10005").param("password", "user10005"))
                .andExpect(forwardedUrl("/ok.html"))
                .andExpect(request().sessionAttribute("account", "user10005"));

        MockHttpSession wrong = new MockHttpSession();
        assertThrows(Exception.class, () -> mvc.perform(get("/postLogin").session(wrong).param("account", "user10005").param("password", "p")));
        assertNull(wrong.getAttribute("account"));
    }

    @Test
    void genTableIdAnswers() throws Exception {
        // Only the status is checked, not the id that is returned.
        mvc.perform(get("/user/genTableId")).andExpect(status().isOk());
    }

    /**
     * Always posts as user10005 and only the password varies; "user10005" is the password that
     * succeeds after the registry request.
     */
    private static MockHttpServletRequestBuilder login(String password) {
        return post("/login.do").param("loginUserId", "user10005").param("password", password);
    }
}
