package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * Unseen notifications of one stored account, for the account switcher's counter.
 */
public class AccountNotificationCount {
    private int notificationCounts;

    public int getNotificationCounts() {
        return notificationCounts;
    }
}
