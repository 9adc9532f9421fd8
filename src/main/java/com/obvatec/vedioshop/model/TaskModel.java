/*
 * Combines task detail fields (task id, user, score, creation time, type, number, end flag) with
 * task fields (id, name, number, status, start and end time, deploy id) and a deploy score. Six of
 * them have getters, all returning boxed values that may be null.
 */
package com.obvatec.vedioshop.model;

public class TaskModel {

    private Integer taskDetailId;
    private Integer taskDetailTaskId;
    private Integer taskDetailUserId;
    private Integer taskDetailScore;
    private String taskDetailCreateTime;
    private Integer taskDetailTaskType;
    private Integer taskId;
    private String taskName;
    private Integer taskNumber;
    private Integer taskStatus;
    private String taskStartTime;
    private String taskEndTime;
    private Integer taskDeployId;
    private Integer deployScore;
    private Integer taskDetailNumber;
    private Integer taskDetailIsEnd;

    public Integer getDeployScore() {
        return deployScore;
    }

    public Integer getTaskDeployId() {
        return taskDeployId;
    }

    public Integer getTaskDetailIsEnd() {
        return taskDetailIsEnd;
    }

    public Integer getTaskDetailNumber() {
        return taskDetailNumber;
    }

    public String getTaskName() {
        return taskName;
    }

    public Integer getTaskNumber() {
        return taskNumber;
    }
}
