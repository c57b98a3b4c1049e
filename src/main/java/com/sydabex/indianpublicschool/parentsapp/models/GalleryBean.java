package com.sydabex.indianpublicschool.parentsapp.models;

import java.util.List;

/**
 * Reply of the front-album calls (Mobile_GetFrontAlbumForMangeGalleryForParent and
 * Mobile_GetFrontAlbumForManageGallery): {"Table":[...]}, one row per album.
 */
public class GalleryBean {
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    /**
     * One album.
     */
    public static class TableBean {
        private int albumid;
        private String albumcategory;
        private int AlbumCategoryId;
        /**
         * The date the album was added, as display text.
         */
        private String ondate1;
        private String title;
        /**
         * Absolute URL of the album's cover photo.
         */
        private String PhotoUrl;
        /**
         * Number of photos as text, so it can go straight into a TextView.
         */
        private String photocount;

        public int getAlbumid() {
            return albumid;
        }

        public String getAlbumcategory() {
            return albumcategory;
        }

        public int getAlbumCategoryId() {
            return AlbumCategoryId;
        }

        public String getOndate1() {
            return ondate1;
        }

        public String getTitle() {
            return title;
        }

        public String getPhotoUrl() {
            return PhotoUrl;
        }

        public String getPhotocount() {
            return photocount;
        }
    }
}
