package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * The unseen count of one module; the reply lists the modules by fixed position.
 */
public class NotificationCountBean {
    private int notificationCount;

    public int getNotificationCount() {
        return notificationCount;
    }
}
