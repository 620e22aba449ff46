/*
 * Groups two lists: prizes as UserPrizeItem entries and task progress as PromotionTask entries.
 * Each list is null until its setter runs.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class UserPrizeInfo {

    private List<UserPrizeItem> prizeList;
    /**
     * Task progress entries, kept in the order they are given.
     */
    private List<PromotionTask> taskProcessQueryList;

    public List<UserPrizeItem> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<UserPrizeItem> prizeList) {
        this.prizeList = prizeList;
    }

    public List<PromotionTask> getTaskProcessQueryList() {
        return taskProcessQueryList;
    }

    public void setTaskProcessQueryList(List<PromotionTask> taskProcessQueryList) {
        this.taskProcessQueryList = taskProcessQueryList;
    }
}
