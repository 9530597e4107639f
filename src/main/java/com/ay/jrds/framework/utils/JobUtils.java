/*
 * Wraps an injected Quartz Scheduler to register, inspect, reschedule, pause, resume and delete
 * cron-driven jobs. registerJob gives the JobDetail and its CronTrigger the same name and group,
 * and the other methods depend on that. getJobInfo and modify look the trigger up with a
 * TriggerKey built from that pair, while the pause, resume and delete methods use a JobKey built
 * from it. SchedulerExceptions are printed and turned into boolean or null results rather than
 * thrown.
 */
package com.ay.jrds.framework.utils;

import java.util.Date;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JobUtils {

    @Autowired
    private Scheduler scheduler;

    /**
     * Returns false only when scheduleJob throws, for example when a job with this name and group
     * is already stored. A malformed cron expression makes cronSchedule throw before the try
     * block, and that exception is not caught here.
     */
    public boolean registerJob(String name, String group, Class clazz, String stringTime) {
        // 创建一个任务
        JobDetail jobDetail = JobBuilder.newJob(clazz).withIdentity(name, group).build();
        // build a cron trigger from the given expression
        CronScheduleBuilder cronScheduleBuilder = CronScheduleBuilder.cronSchedule(stringTime);
        // The trigger reuses the job's name and group so that getJobInfo and modify can find it
        // with a TriggerKey of the same pair.
        CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(name, group).withSchedule(cronScheduleBuilder).build();

        try {
            // Stores the job and its trigger in one call; the trigger is bound to the job it is
            // scheduled with.
            scheduler.scheduleJob(jobDetail, cronTrigger);
        } catch (SchedulerException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /***
     * 获取任务描述
     * @param jobName
     * @param jobGroup
     * @return
     */
    public String getJobInfo(String jobName, String jobGroup) {
        String info = null;
        TriggerKey triggerKey = new TriggerKey(jobName, jobGroup);
        try {
            // The cast expects a CronTrigger, which is the kind registerJob creates.
            CronTrigger cronTrigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (null == cronTrigger) {
                return null;
            }
            // Example: a running trigger on "0 0/5 * * * ?" yields "time：0 0/5 * * *
            // ?,state：NORMAL". On a SchedulerException, info stays null.
            info = String.format("time：%s,state：%s", cronTrigger.getCronExpression(), scheduler.getTriggerState(triggerKey));
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return info;
    }

    /***
     * 修改某个任务的执行时间
     * @param jobName
     * @param jobGroup
     * @param stringTime
     * @return
     */
    public boolean modify(String jobName, String jobGroup, String stringTime) {
        // Stays null unless a reschedule actually happens, so the result is false for a missing
        // trigger, an unchanged expression or a reschedule that finds no trigger.
        Date date = null;
        TriggerKey triggerKey = new TriggerKey(jobName, jobGroup);
        try {
            CronTrigger cronTrigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (null == cronTrigger) {
                return false;
            }

            String oldTime = cronTrigger.getCronExpression();
            // An identical expression skips rescheduling. For example, old and new both "0 0 12 *
            // * ?" returns false even though the job exists.
            if (!oldTime.equals(stringTime)) {
                CronScheduleBuilder cronScheduleBuilder = CronScheduleBuilder.cronSchedule(stringTime);

                // The new trigger keeps the old identity so later lookups by name and group still
                // find it. rescheduleJob swaps it in under triggerKey and returns its first fire
                // time, or null if no trigger was found.
                CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(jobName, jobGroup).withSchedule(cronScheduleBuilder).build();
                date = scheduler.rescheduleJob(triggerKey, trigger);
            }
        } catch (SchedulerException e) {
            e.printStackTrace();
        }

        return date != null;
    }

    /***
     * 暂停任务
     * @param jobName
     * @param jobGroup
     * @return
     */
    public boolean pauseJob(String jobName, String jobGroup) {
        // The result reflects only the existence check: false when no job has this name and group,
        // otherwise true, even if the pause throws.
        JobKey jobKey = new JobKey(jobName, jobGroup);
        try {
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                return false;
            }
            // Pausing by job key pauses each trigger of the job, so getJobInfo then reports state
            // PAUSED.
            scheduler.pauseJob(jobKey);
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /***
     * 暂停所有任务
     * @return
     */
    public boolean pauseAllJob() {
        try {
            // Pauses every trigger group. The method returns true whatever happens; an exception
            // is only printed.
            scheduler.pauseAll();
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /***
     * 删除任务
     * @param jobName
     * @param jobGroup
     * @return
     */
    public boolean deleteJob(String jobName, String jobGroup) {
        JobKey jobKey = new JobKey(jobName, jobGroup);
        try {
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                return false;
            }
            // Deleting the job also removes its triggers, so afterwards getJobInfo returns null
            // and modify returns false.
            scheduler.deleteJob(jobKey);
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /***
     * 恢复某个任务
     * @param jobName
     * @param jobGroup
     * @return
     */
    public boolean resumeJob(String jobName, String jobGroup) {
        JobKey jobKey = new JobKey(jobName, jobGroup);
        try {
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                return false;
            }
            // Reverses pauseJob for this job's triggers.
            scheduler.resumeJob(jobKey);
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /***
     * 恢复所有任务
     * @return
     */
    public boolean resumeAllJob() {
        try {
            // Reverses pauseAll and, like it, returns true even when the call throws.
            scheduler.resumeAll();
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

}
