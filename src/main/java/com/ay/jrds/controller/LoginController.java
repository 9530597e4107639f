/*
 * Handles login and logout, keeping login state in the HTTP session. login.do checks credentials
 * via UserService, stores the returned id as sessionId, and redirects either to an origin accepted
 * by isLocalTarget or to the configured success URL. logout removes sessionId and redirects to the
 * configured login page.
 */
package com.ay.jrds.controller;

import com.ay.jrds.entity.User;
import com.ay.jrds.service.UserService;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Controller
public class LoginController {

    private Logger logger = LogManager.getLogger(LoginController.class);

    @Value("${auth.successUrl}")
    private String successUrl;

    @Value("${auth.loginUrl}")
    private String loginUrl;

    @Autowired
    UserService userService;

    /**
     * 登录页面
     */
    @RequestMapping("/login")
    public String loginPage() {
        return "login";
    }

    @RequestMapping("/login.do")
    public void login(HttpServletRequest request, HttpServletResponse response, HttpSession session, User user, String origin) throws Exception {
        // The client IP is set before login so UserService receives it with the credentials; any
        // exception from login propagates and no redirect is sent.
        user.setClientIp(request.getRemoteAddr());
        String sessionId = userService.login(user);
        session.setAttribute("sessionId", sessionId);
        if (origin != null && isLocalTarget(origin, request)) {
            response.sendRedirect(origin);
        } else {
            response.sendRedirect(successUrl);
        }
    }

    public User getUser() {
        User user = new User();
        return user;
    }

    private boolean isLocalTarget(String target, HttpServletRequest request) {
        try {
            URI uri = new URI(target);
            if (uri.getScheme() == null && uri.getRawAuthority() == null) {
                return true;
            }
            String scheme = uri.getScheme();
            return scheme != null
                    && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && uri.getHost() != null
                    && uri.getHost().equalsIgnoreCase(request.getServerName());
        } catch (URISyntaxException e) {
            return false;
        }
    }


    public HttpServletRequest getRequest() {
        // Works only on a thread bound to a request; outside one getRequestAttributes returns null
        // and the getRequest call throws.
        return ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
    }

    @RequestMapping("postLogin")
    public String postLogin(String account, String password, HttpSession session) throws Exception {
        User user = getUser();
        user.setLoginUserId(account);
        user.setPassword(password);
        user.setClientIp(getRequest().getRemoteAddr());
        // Unlike login.do, the returned session id is discarded and only the token and account
        // attributes are set, which logout does not remove.
        userService.login(user);
        session.setAttribute("token", "");
        session.setAttribute("account", account);
        return "ok";
    }

    @RequestMapping("logout")
    public void logout(HttpSession session, HttpServletResponse response) throws IOException {
        session.removeAttribute("sessionId");
        response.sendRedirect(loginUrl);
    }
}
