package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * Reply of mobile_GetAlbumPhotosWithLikebyID: {"Table":[...]}, the photos of one album with the
 * student's like on each.
 */
public class GalleryListBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One photo; the like flag and count change locally after a like or unlike succeeds.
     */
    public static class TableBean {
        private int photoid;
        private int albumid;
        /**
         * Absolute URL of the photo.
         */
        private String PhotoUrl;
        private String title;
        /**
         * "1" when this student likes the photo, "0" otherwise; the same values the like call
         * sends as isLove.
         */
        private String isLove;
        /**
         * An int for counting; display it with String.valueOf.
         */
        private int likecount;

        public int getPhotoid() {
            return photoid;
        }

        public int getAlbumid() {
            return albumid;
        }

        public String getPhotoUrl() {
            return PhotoUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getIsLove() {
            return isLove;
        }

        public void setIsLove(String isLove) {
            this.isLove = isLove;
        }

        public int getLikecount() {
            return likecount;
        }

        public void setLikecount(int likecount) {
            this.likecount = likecount;
        }
    }
}
