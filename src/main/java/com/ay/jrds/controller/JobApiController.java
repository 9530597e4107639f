package com.ay.jrds.controller;

import com.ay.jrds.framework.utils.JobUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 定时任务 API 服务
 */
@RestController
@RequestMapping("/jobApi")
public class JobApiController {

    @Autowired
    JobUtils jobUtils;

    /**
     * 获取指定Job详细信息。
     *
     * @param name  jobName
     * @param group 组名
     */
    @RequestMapping("/getInfo")
    public String getJobInfo(String name, String group) {
        // No HTTP method is set on these mappings, so any method reaches them. Missing parameters
        // arrive as null and are passed on unchanged.
        return jobUtils.getJobInfo(name, group);
    }

    /**
     * 修改指定定时任务。
     *
     * @param name  job Name
     * @param group job 所在组名
     * @param time  cron 调度表达式
     */
    @RequestMapping("/modify")
    public boolean modify(String name, String group, String time) {
        // time goes to JobUtils as the cron expression without any check here.
        return jobUtils.modify(name, group, time);
    }

    /**
     * 暂停指定定时任务。
     *
     * @param name  触发器的name
     * @param group 触发器所在组名
     */
    @RequestMapping("/pause")
    public boolean pauseJob(String name, String group) {
        return jobUtils.pauseJob(name, group);
    }

    /**
     * 暂停全部Job。
     */
    @RequestMapping("/pauseAll")
    public boolean pauseAllJob() {
        // Acts on every job in every group, not on a single group.
        return jobUtils.pauseAllJob();
    }

    /**
     * 删除指定定时任务。
     *
     * @param name  job Name
     * @param group job 所在组名
     */
    @RequestMapping("/delete")
    public boolean deleteJob(String name, String group) {
        return jobUtils.deleteJob(name, group);
    }

    /**
     * 恢复指定定时任务。
     *
     * @param name  触发器的name
     * @param group 触发器所在组名
     */
    @RequestMapping("/resume")
    public boolean resumeJob(String name, String group) {
        return jobUtils.resumeJob(name, group);
    }

    /**
     * 恢复所有定时任务。
     */
    @RequestMapping("/resumeAll")
    public boolean resumeAllJob() {
        // Acts on every job in every group.
        return jobUtils.resumeAllJob();
    }
}
