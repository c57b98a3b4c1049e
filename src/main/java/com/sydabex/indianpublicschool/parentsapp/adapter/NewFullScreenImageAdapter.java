/*
 * Fills a ViewPager with one full-screen page for each comment-reply entry, and each page shows
 * that entry's image loaded through Glide. getCount reports the list size. instantiateItem
 * inflates a page, hides its like and share buttons, starts the image load and adds the page to
 * the pager; destroyItem removes the same page again. The list is kept by reference, so the
 * caller's list decides how many pages there are.
 */
package com.sydabex.indianpublicschool.parentsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.CommentsReplyBean;
import com.bumptech.glide.Glide;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class NewFullScreenImageAdapter extends PagerAdapter {

    List<CommentsReplyBean.TableBean> responseBeanList;
    private Activity activity;
    String encodedUrl;
    private LayoutInflater inflater;

    // constructor
    public NewFullScreenImageAdapter(Activity activity, List<CommentsReplyBean.TableBean> responseBeanList) {
        this.activity = activity;
        this.responseBeanList = responseBeanList;
    }

    @Override
    public int getCount() {
        return this.responseBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated root view itself, so a view matches only the object that
        // instantiateItem returned for it.
        return view == ((LinearLayout) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imgDisplay;
        ImageView ivLike, ivShare;

        // The page is inflated without being attached to the container, so the addView call below
        // attaches it exactly once.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);
        ivShare = (ImageView) viewLayout.findViewById(R.id.iv_share);
        ivLike = (ImageView) viewLayout.findViewById(R.id.iv_like);
        // Both buttons are hidden on every page, so the page only displays the image.
        ivLike.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);




        // spaces in the image name are escaped before loading it as a URL
        if (responseBeanList.get(position).getImagename() != null) {
            String title = responseBeanList.get(position).getImagename();
            // Only spaces are escaped, for example "a b.jpg" becomes "a%20b.jpg"; every other
            // character passes through unchanged.
            String encodedString = title.replaceAll(" ", "%20");
            try {
                // encodedUrl is a field, so when this URL is malformed it is set to null and the
                // load below shows the error drawable rather than an earlier page's picture.
                encodedUrl = new URL(encodedString).toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                encodedUrl = null;
            }

            // no_photo_icon shows until the load finishes, and dontAnimate swaps in the result
            // without a fade.
            Glide.with(activity).load(encodedUrl).placeholder(R.drawable.no_photo_icon)
                    .error(R.drawable.default_imagethumb).dontAnimate().into(imgDisplay);

        }
        ((ViewPager) container).addView(viewLayout);

        // The returned root view is the object that the pager later hands back to isViewFromObject
        // and destroyItem.
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }
}
