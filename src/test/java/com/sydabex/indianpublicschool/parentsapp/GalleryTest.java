/*
 * Checks the gallery from the parent's side: the album list, its category filter, and the opening
 * of an album. Likes toggled on photos must still be there on the next load. The album helpers go
 * through the same taps a user would make. Photo state is read from each grid cell's texts and
 * from the resource its like icon was made from.
 */
package com.sydabex.indianpublicschool.parentsapp;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sydabex.indianpublicschool.parentsapp.support.SharedValues;
import com.sydabex.indianpublicschool.parentsapp.view.GalleryDisplayActivity;
import com.sydabex.indianpublicschool.parentsapp.view.GalleryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;


import static com.sydabex.indianpublicschool.parentsapp.CommentTest.rows;
import static com.sydabex.indianpublicschool.parentsapp.CommentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The gallery: albums of the child's class with a category filter, and an album's photos with likes. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends Harness {

    /** Opens the albums as the dashboard's Gallery tile does. */
    private static GalleryListActivity openAlbums() {
        // The adapter is set only once the album list has arrived from the server.
        GalleryListActivity screen = open(GalleryListActivity.class, new Intent(app(), GalleryListActivity.class));
        waitFor(() -> ((ListView) screen.findViewById(R.id.gallerylist)).getAdapter() != null);
        return screen;
    }

    /** Opens an album from the album list, as a tap on its row does. */
    private static GridView openAlbum(int row) {
        ListView list = openAlbums().findViewById(R.id.gallerylist);
        // A row click takes the row view, its position and an id; the id is not used here, so 0 is
        // passed.
        list.performItemClick(rows(list).get(row), row, 0);
        // Robolectric only records the started intent, so the album screen is opened from it by
        // hand.
        GridView photos = open(GalleryDisplayActivity.class, nextStarted()).findViewById(R.id.gv_photos);
        // The grid counts as loaded once its adapter holds at least one photo.
        waitFor(() -> photos.getAdapter().getCount() > 0);
        return photos;
    }

    /** Each photo as its title, like count and whether it is liked. */
    private static String photo(GridView photos, int i) {
        View row = rows(photos).get(i);
        ImageView like = row.findViewById(R.id.iv_like);
        // Liked or not is read from which drawable resource the like icon was created from, since
        // the icon has no text.
        return visibleTexts(row) + (shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_photo_liked ? " liked" : "");
    }

    @Test
    public void listsTheClassAlbumsFiltersByCategoryAndClearsTheBadge() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        prefs().saveIntData(SharedValues.GALLERY, 1);
        GalleryListActivity screen = openAlbums();
        ListView list = screen.findViewById(R.id.gallerylist);
        // The bottom bar must be visible on the album list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_write_bar).getVisibility());
        List<String> texts = texts(list);
        // Each album gives three texts, so nine texts means three albums with titles at positions
        // 0, 3 and 6.
        assertEquals(Arrays.asList("Sports Day", "Annual Day", "Football Final"), Arrays.asList(texts.get(0), texts.get(3), texts.get(6)));
        assertEquals(9, texts.size());
        waitFor(() -> prefs().getIntData(SharedValues.GALLERY) == 0);
        // The server keeps this badge under the key "Gallary", spelled as it is here.
        assertEquals(0, server.unseen(server.student(RAO_STUDENT), "Gallary"));

        Spinner category = screen.findViewById(R.id.category_selection);
        // Three categories; entry 0 shows every album, since choosing it again brings back all
        // three.
        assertEquals(3, category.getAdapter().getCount());
        assertEquals("Sports", category.getAdapter().getItem(1));
        category.setSelection(1);
        // Sports keeps two albums, so only two rows remain and their titles are at positions 0 and
        // 3.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Sports Day", "Football Final"), Arrays.asList(texts(list).get(0), texts(list).get(3)));
        category.setSelection(2);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The Cultural filter leaves one album, Annual Day. Tapping it starts the album screen
        // with its id, title and category as string extras.
        list.performItemClick(rows(list).get(0), 0, 0);
        Intent album = nextStarted();
        assertEquals(GalleryDisplayActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("32", album.getStringExtra("albumId"));
        assertEquals("Annual Day", album.getStringExtra("title"));
        assertEquals("Cultural", album.getStringExtra("categoryName"));
        category.setSelection(0);
        waitFor(() -> list.getAdapter().getCount() == 3);
    }

    @Test
    public void aBadgeClearAnsweredWithAnEmptyListStillClearsIt() throws Exception {
        answering("Mobile_ClearNotificationCount", new JsonArray());
        signIn(RAO, RAO_PASSWORD);
        prefs().saveIntData(SharedValues.GALLERY, 1);
        openAlbums();
        waitFor(() -> prefs().getIntData(SharedValues.GALLERY) == 0);
    }

    @Test
    public void noAlbumsForTheClassSaysSo() throws Exception {
        signIn(KHAN, KHAN_PASSWORD);
        open(GalleryListActivity.class, new Intent(app(), GalleryListActivity.class));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likesAndUnlikesStickForTheNextOpen() throws Exception {
        signIn(RAO, RAO_PASSWORD);
        GridView photos = openAlbum(0);
        // Seeded state: the first photo has 2 likes and is liked by this parent, and the second
        // has none.
        assertEquals("[Relay race, 2] liked", photo(photos, 0));
        assertEquals("[Prize giving, 0]", photo(photos, 1));

        // Liking the second photo raises its count to 1; unliking the first drops it from 2 to 1.
        rows(photos).get(1).findViewById(R.id.iv_like).performClick();
        waitFor(() -> photo(photos, 1).equals("[Prize giving, 1] liked"));
        rows(photos).get(0).findViewById(R.id.iv_like).performClick();
        waitFor(() -> photo(photos, 0).equals("[Relay race, 1]"));

        // Opening the album again loads it from the server, so the changes must have been stored
        // there. No toast means no call failed.
        GridView again = openAlbum(0);
        assertEquals("[Relay race, 1]", photo(again, 0));
        assertEquals("[Prize giving, 1] liked", photo(again, 1));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
