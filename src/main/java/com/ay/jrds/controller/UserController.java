/*
 * Exposes two endpoints that call remote client services with fixed test data and return an empty
 * string whatever the call does. Any exception from those clients propagates to the HTTP caller.
 */
package com.ay.jrds.controller;

import com.ay.jrds.thrift.service.TableIdClientService;
import com.ay.jrds.thrift.service.UserClientService;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user")
public class UserController {

    @Autowired
    private UserClientService userClientService;

    @Autowired
    private TableIdClientService tableIdClientService;

    @Value("${auth.registryPassword}")
    private String registryPassword;


    @RequestMapping("/registry")
    public String registry() throws Exception {
        List partJobList = new ArrayList<>();
        // Every field is fixed except the password, read from auth.registryPassword, so repeated
        // calls submit the same user id user10005 each time; how a duplicate is handled is up to
        // the user service.
        UserServerEntity userServerEntity = new UserServerEntity();
        userServerEntity.setUserId("user10005");
        userServerEntity.setPassword(registryPassword);
        userServerEntity.setRealName("测试用户");
        userServerEntity.setPinyin("CeShiYongHu");
        userServerEntity.setAvatar("");
        userServerEntity.setSex(1);
        userServerEntity.setEmail("test@mail.example");
        userServerEntity.setCreateTime("2018-12-10");
        userServerEntity.setLastLoginTime("2018-12-10");
        userServerEntity.setLastLoginEnterprise("CeShiQiYe10000");
        userServerEntity.setLastLoginEnterpriseMobile("CeShiQiYe10000");
        userServerEntity.setIsAdWelcome(1);
        userServerEntity.setBirthday("2000-12-10");
        userServerEntity.setLoginUserId("user10005");
        userServerEntity.setLastModified("2018-12-10");
        userServerEntity.setVerifyTwo(0);
        userServerEntity.setResetPwd(0);
        userServerEntity.setTheme("blue");
        userServerEntity.setRegType(1);
        userServerEntity.setBirthType(0);
        userServerEntity.setPwGrade(1);
        userServerEntity.setLeadNewUser("");
        userServerEntity.setLeadHeader("");
        userServerEntity.setEntryTime("2018-12-10");
        userServerEntity.setQq("");
        userServerEntity.setIdNumber("");
        userServerEntity.setExtNumber("");
        userServerEntity.setMainJob("100");
        userServerEntity.setDuty("");
        userServerEntity.setAddress("");
        userServerEntity.setSign("");
        userServerEntity.setIsSecurity("true");

        // Sends the entity together with 100, a fixed enterprise identifier and the empty
        // partJobList; the endpoint returns an empty string whether or not the user was created,
        // unless an exception is thrown.
        userClientService.createUser(100, "CeShiQiYe10000", userServerEntity, partJobList);
        return "";
    }

    @RequestMapping("/genTableId")
    public String genTableId() throws Exception {

       // Requests a table id for the fixed pair entId10000 and user; the generated value is not
       // passed back to the HTTP caller.
       tableIdClientService.generateDataPoolTableId("entId10000","user");
       return "";
    }

}
