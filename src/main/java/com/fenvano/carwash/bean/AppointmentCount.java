/*
 * Three independent int counters, washingCount, completeCount and exceptionCount, each 0 until
 * set. The class keeps no total and does not check how they relate.
 */
package com.fenvano.carwash.bean;

public class AppointmentCount {

    private int washingCount;
    private int completeCount;
    private int exceptionCount;

    public int getWashingCount() {
        return washingCount;
    }

    public void setWashingCount(int washingCount) {
        this.washingCount = washingCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getExceptionCount() {
        return exceptionCount;
    }

    public void setExceptionCount(int exceptionCount) {
        this.exceptionCount = exceptionCount;
    }
}
