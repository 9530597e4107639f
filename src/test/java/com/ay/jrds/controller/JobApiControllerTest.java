/*
 * Drives the job endpoints over MockMvc against a job registered directly through JobUtils,
 * checking each plain-text answer. getInfo reports the cron and the Quartz state; pause, resume,
 * modify and delete answer "true" while the job exists and "false" once it is gone. The two tests
 * use different job names because they run in one Spring context and so share one scheduler.
 */
package com.ay.jrds.controller;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.ay.jrds.framework.utils.JobUtils;

import org.junit.jupiter.api.Test;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class JobApiControllerTest {

    /**
     * Quartz cron for midnight on 1 January 2099, so the job never fires while the tests run.
     */
    private static final String CRON = "0 0 0 1 1 ? 2099";

    @Autowired
    MockMvc mvc;

    @Autowired
    JobUtils jobUtils;

    /**
     * Quartz creates job instances from the class itself, so the job has to be a public static
     * class with a no-argument constructor; its body does nothing.
     */
    public static class NoopJob implements Job {
        @Override
        public void execute(JobExecutionContext context) {
        }
    }

    @Test
    void registeredJobIsManagedThroughTheApi() throws Exception {
        assertTrue(jobUtils.registerJob("report", "api", NoopJob.class, CRON));
        // Note the full-width colon after time and after state in the expected answer.
        expect("/jobApi/getInfo?name=report&group=api", "time：" + CRON + ",state：NORMAL");
        expect("/jobApi/modify?name=report&group=api&time=0 0 0 2 1 ? 2099", "true");
        expect("/jobApi/pause?name=report&group=api", "true");
        expect("/jobApi/getInfo?name=report&group=api", "time：0 0 0 2 1 ? 2099,state：PAUSED");
        expect("/jobApi/resume?name=report&group=api", "true");
        // pauseAll and resumeAll take no job name, yet getInfo shows them pausing and resuming
        // this job.
        expect("/jobApi/pauseAll", "true");
        expect("/jobApi/getInfo?name=report&group=api", "time：0 0 0 2 1 ? 2099,state：PAUSED");
        expect("/jobApi/resumeAll", "true");
        expect("/jobApi/getInfo?name=report&group=api", "time：0 0 0 2 1 ? 2099,state：NORMAL");
        expect("/jobApi/delete?name=report&group=api", "true");
        // After delete, every call on the job answers "false" and getInfo answers an empty body.
        expect("/jobApi/pause?name=report&group=api", "false");
        expect("/jobApi/resume?name=report&group=api", "false");
        expect("/jobApi/delete?name=report&group=api", "false");
        expect("/jobApi/getInfo?name=report&group=api", "");
        expect("/jobApi/modify?name=report&group=api&time=" + CRON, "false");
    }

    @Test
    void registeringTheSameJobTwiceAnswersFalse() {
        assertTrue(jobUtils.registerJob("twice", "api", NoopJob.class, CRON));
        assertFalse(jobUtils.registerJob("twice", "api", NoopJob.class, CRON));
    }

    private void expect(String url, String answer) throws Exception {
        mvc.perform(get(url)).andExpect(content().string(answer));
    }
}
