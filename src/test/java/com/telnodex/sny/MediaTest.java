/*
 * Drives the app's media screens under Robolectric and checks each result in the server's store:
 * uploads to the profile album, avatar and photo-wall changes, hold-to-record and 60 s recording,
 * album deletion, and full-screen viewing with the hide toggle. Each test gets a fresh server and
 * logged-in user from setUp, opens screens through ActivityLauncher or Robolectric, and clicks
 * views found by id. Gallery picks come from PictureSelector.setTestMedia, and video length and
 * frames come from ShadowMediaMetadataRetriever entries keyed by file path. Screens.waitFor and
 * Screens.pass let asynchronous uploads and timers run before each check.
 */
package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.ui.activity.EditInfoActivity;
import com.telnodex.sny.ui.activity.NewPushShortVideoActivity;
import com.telnodex.sny.ui.activity.NewVideoRecordActivity;
import com.telnodex.sny.ui.activity.PushShortVideoActivity;
import com.telnodex.sny.ui.activity.VideoRecordActivity;
import com.telnodex.sny.ui.activity.LookPhotoActivity;
import com.telnodex.sny.ui.activity.LookVideoActivity;
import com.telnodex.sny.ui.activity.MyPersonVideoMoreActivity;
import com.telnodex.sny.ui.activity.PersonalInfoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

import standin.StandIn;
import standin.Store;

/** My media: album management and full-screen viewing (J97–J102). */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Replaced in every setUp; tests read its store() to confirm what the app sent, such as media
     * rows and their kind, owner and locked flag.
     */
    private StandIn server;
    /**
     * Tests poll this object's avatar and wall directly, so those waits pass only when the server
     * updates this same record.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        // The phone number gets a suffix from the clock: for a non-negative nanoTime ending in
        // 4321 the suffix is 4321 + 10000 = 14321, so it is always five digits, 10000 to 19999.
        me = server.store().addPerfectUser("1380001" + (System.nanoTime() % 10000 + 10000), "secret12", "Mia", 2, 24);
        Screens.loggedIn(me);
    }

    /** My photos (1) or my videos (2), once they are listed. */
    private MyPersonVideoMoreActivity myAlbum(int code) {
        // Code 1 lists photos and 2 lists videos; the wait below needs at least one item, so
        // callers store media before opening the album.
        ActivityLauncher.startMyMediaList(RuntimeEnvironment.getApplication(), code);
        MyPersonVideoMoreActivity album = Screens.open(MyPersonVideoMoreActivity.class);
        RecyclerView list = album.findViewById(R.id.rl_more_video);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return album;
    }

    /** A small picture file, as the gallery would hand over. */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a real 64x48 PNG; the video tests reuse it under .mp4 names because their length
        // and frames come from the metadata shadow keyed by path, not from the file's bytes.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // J98: my profile's album "+" cell picks a photo from the gallery and uploads it to my album.
    @Test
    public void uploadPhotoToMyAlbum() throws Exception {
        File file = picture("album.png");
        // The gallery result the picker hands back; it is cleared at the end so it does not carry
        // over to later tests.
        PictureSelector.setTestMedia(Collections.singletonList(
                new LocalMedia(file.getPath(), 0, PictureMimeType.ofImage(), "image/png")));
        ActivityLauncher.openPersonalInfo(RuntimeEnvironment.getApplication(), me.id, 1);
        PersonalInfoActivity profile = Screens.open(PersonalInfoActivity.class);
        RecyclerView album = profile.findViewById(R.id.rv_person_video_album);
        Screens.waitFor(() -> album.getAdapter() != null && album.getAdapter().getItemCount() > 0);
        // A RecyclerView creates view holders only after measure and layout; without these two
        // calls findViewHolderForAdapterPosition returns null.
        album.measure(0, 0);
        album.layout(0, 0, 1000, 1000);
        album.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The "+" cell opens a dialog, and its local-upload entry starts the gallery pick that
        // returns the test media above.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_dialog_local_upload).performClick();
        Screens.waitFor(() -> server.store().media.values().stream()
                .anyMatch(m -> m.userId.equals(me.id) && m.kind.equals("img")));
        PictureSelector.setTestMedia(null);
    }

    // J98: the video "+" cell picks a clip, publishes it and adds it to my album videos; a clip
    // whose length cannot be read goes up too.
    @Test
    public void uploadVideoToMyAlbum() throws Exception {
        File clip = picture("clip.mp4");
        // A 9000 ms duration for this path, matching the 9000 given to LocalMedia.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        // A frame at time 1 lets the app take a cover image; the wait below needs a non-empty
        // cover.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), new HashMap<>(), 1, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        PictureSelector.setTestMedia(Collections.singletonList(
                new LocalMedia(clip.getPath(), 9000, PictureMimeType.ofVideo(), "video/mp4")));
        ActivityLauncher.openPersonalInfo(RuntimeEnvironment.getApplication(), me.id, 1);
        PersonalInfoActivity profile = Screens.open(PersonalInfoActivity.class);
        RecyclerView videos = profile.findViewById(R.id.rv_person_video_video);
        Screens.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0);
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 1000);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_local_upload).performClick();
        Screens.waitFor(() -> server.store().media.values().stream()
                .anyMatch(m -> m.userId.equals(me.id) && m.kind.equals("video") && !m.cover.isEmpty()));

        // This clip has a frame but no duration metadata, and its LocalMedia length is 0, so the
        // app cannot read its length.
        File bare = picture("bare.mp4");
        ShadowMediaMetadataRetriever.addFrame(bare.getPath(), new HashMap<>(), 1, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        PictureSelector.setTestMedia(Collections.singletonList(
                new LocalMedia(bare.getPath(), 0, PictureMimeType.ofVideo(), "video/mp4")));
        // The same profile list is reused, already laid out, so position 0 is still the "+" cell.
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_local_upload).performClick();
        // A count of exactly 2 shows the second clip was added next to the first, not in its
        // place.
        Screens.waitFor(() -> server.store().media.values().stream()
                .filter(m -> m.userId.equals(me.id) && m.kind.equals("video")).count() == 2);
        PictureSelector.setTestMedia(null);
    }

    // J97: the avatar slot uploads a new avatar; an empty wall slot uploads a picture into that slot.
    @Test
    public void changeAvatarAndPhotoWall() throws Exception {
        File file = picture("face.png");
        PictureSelector.setTestMedia(Collections.singletonList(
                new LocalMedia(file.getPath(), 0, PictureMimeType.ofImage(), "image/png")));
        ActivityLauncher.openEditInfo(RuntimeEnvironment.getApplication());
        EditInfoActivity edit = Screens.open(EditInfoActivity.class);
        edit.findViewById(R.id.civ_user_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_local_upload).performClick();
        Screens.waitFor(() -> !me.avatar.isEmpty());
        // The avatar upload must leave the first wall slot empty.
        assertTrue(me.wall[0] == null);
        // No dialog is clicked here: the test media is still set, and the wait expects this slot
        // to fill wall index 2.
        edit.findViewById(R.id.civ_img02).performClick();
        Screens.waitFor(() -> me.wall[2] != null);
        PictureSelector.setTestMedia(null);
    }

    private static void touch(View view, int action) {
        // Down and event times are 0 and the touch lands at (1, 1) with no meta state; the event
        // is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // J101: hold to record; a press under 5 s is refused, a longer one goes to publishing, which
    // uploads the clip and adds it to my short videos.
    @Test
    public void holdToRecordThenPublish() {
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        View button = record.findViewById(R.id.btn_record);
        touch(button, MotionEvent.ACTION_DOWN);
        // Two seconds is under the recorder's minimum, so the release below should be refused with
        // a toast.
        Screens.pass(Duration.ofSeconds(2));
        touch(button, MotionEvent.ACTION_UP);
        assertEquals("最少5秒钟", ShadowToast.getTextOfLatestToast());
        touch(button, MotionEvent.ACTION_DOWN);
        Screens.pass(Duration.ofSeconds(7));
        touch(button, MotionEvent.ACTION_UP);
        // The extra second lets the recorder finish before the publish screen is opened.
        Screens.pass(Duration.ofSeconds(1));
        PushShortVideoActivity publish = Screens.open(PushShortVideoActivity.class);
        publish.findViewById(R.id.iv_commit).performClick();
        // Publishing finishes its screen once the upload is done, so waiting on isFinishing comes
        // before the toast and store checks.
        Screens.waitFor(publish::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().media.values().stream().anyMatch(m -> m.userId.equals(me.id) && m.kind.equals("short")));
    }

    // J100: the 60 s recorder, its progress showing, refuses a take under 6 s and hands a longer
    // one to its preview.
    @Test
    public void recordShortVideo() {
        NewVideoRecordActivity record = Robolectric.buildActivity(NewVideoRecordActivity.class).setup().get();
        record.findViewById(R.id.iv_record_start).performClick();
        // Recording has started once the progress bar shows; the 3 s that follow are under the 6 s
        // minimum.
        Screens.waitFor(() -> record.findViewById(R.id.pg_bar).isShown());
        Screens.pass(Duration.ofSeconds(3));
        record.findViewById(R.id.iv_commit).performClick();
        assertEquals("最少6秒钟", ShadowToast.getTextOfLatestToast());
        // Lets any delayed launch be queued before the started intents are drained.
        Screens.pass(Duration.ofMillis(100));
        Intent next;
        // Skips started intents with no component and stops at the first explicit one or when none
        // are left; null means the refused take opened no screen.
        do next = Screens.nextStarted(); while (next != null && next.getComponent() == null);
        assertNull(next);
        record.findViewById(R.id.iv_record_start).performClick();
        // Eight seconds passes the 6 s minimum, so commit hands the take to the preview screen
        // opened below.
        Screens.pass(Duration.ofSeconds(8));
        record.findViewById(R.id.iv_commit).performClick();
        Screens.pass(Duration.ofSeconds(1));
        Screens.open(NewPushShortVideoActivity.class);
    }

    // J99: delete photos from my album: nothing selected is refused, select-all deletes them all.
    @Test
    public void deleteAlbumPhotos() {
        // Two photos, so the wait below shows that every photo of this user was deleted, not just
        // one.
        server.store().addMedia(me.id, "img", "/upload/a.png", 0);
        server.store().addMedia(me.id, "img", "/upload/b.png", 0);
        MyPersonVideoMoreActivity album = myAlbum(1);
        Button edit = album.findViewById(R.id.right_btn);
        // The first press enters edit mode with nothing selected, so delete is refused with a
        // toast.
        edit.performClick();
        album.findViewById(R.id.tv_more_delete).performClick();
        assertEquals("请选择删除照片", ShadowToast.getTextOfLatestToast());
        // Per the test's expectation, the second press selects every photo, and delete then
        // removes them all on the server.
        edit.performClick();
        album.findViewById(R.id.tv_more_delete).performClick();
        Screens.waitFor(() -> server.store().media.values().stream().noneMatch(m -> m.userId.equals(me.id)));
    }

    // J102 + J99: a photo, and then a hidden video, open full screen with the hide toggle, which
    // the server applies.
    @Test
    public void lookAtPhotoAndHideIt() {
        // addMedia returns the stored record, so its locked flag can be polled after the toggle.
        Store.Media photo = server.store().addMedia(me.id, "img", "/upload/c.png", 0);
        MyPersonVideoMoreActivity album = myAlbum(1);
        RecyclerView list = album.findViewById(R.id.rl_more_video);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LookPhotoActivity look = Screens.open(LookPhotoActivity.class);
        Button hide = look.findViewById(R.id.right_btn);
        assertEquals("设为隐藏", hide.getText().toString());
        hide.performClick();
        // Waits for both the server's flag and the button's new text, since the label changes only
        // after the server replies.
        Screens.waitFor(() -> photo.locked);
        Screens.waitFor(() -> "移除隐藏".equals(hide.getText().toString()));
        assertTrue(look.findViewById(R.id.photo_view).isShown());

        // The button's starting text below shows this video opens as hidden, and the toggle clears
        // locked.
        Store.Media video = server.store().addMedia(me.id, "video", "/upload/v.mp4", 50);
        // Opens a second album screen on the videos list while the photo viewer is still open.
        RecyclerView videos = myAlbum(2).findViewById(R.id.rl_more_video);
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 1000);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Button show = Screens.open(LookVideoActivity.class).findViewById(R.id.right_btn);
        assertEquals("移除隐藏", show.getText().toString());
        show.performClick();
        Screens.waitFor(() -> !video.locked);
    }
}
