/*
 * Plays video on one screen in three views. A VideoView streams a remote MP4 with on-screen
 * controls. A MediaPlayer plays the same MP4 onto a SurfaceView once that surface is created. An
 * MjpegView is started with a camera URL. The MediaPlayer is built in surfaceCreated, started from
 * onPrepared, and released in onPause and onDestroy.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.sydabex.indianpublicschool.parentsapp.R;

import java.util.HashMap;
import java.util.Map;

import yjkim.mjpegviewer.MjpegView;

public class VideoPlayActivity extends AppCompatActivity implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {
    MjpegView mv;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder vidHolder;
    /**
     * Used both by the VideoView and as the MediaPlayer's data source.
     */
    String vidAddress = "https://archive.org/download/ksnn_compilation_master_the_internet/ksnn_compilation_master_the_internet_512kb.mp4";
    private String USERNAME="admin";
    private String PASSWORD="YOUR_PASSWORD";
    private String RTSP_URL="rtsp://10.0.1.7:554/play1.sdp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        VideoView videoView = findViewById(R.id.myVideo);
        videoView.setVideoURI(Uri.parse(vidAddress));
        videoView.start();

        MediaController mediaController = new MediaController(this);
        // Anchoring ties the play and pause controls to the VideoView's position on screen.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        vidHolder = ((SurfaceView) findViewById(R.id.surfView)).getHolder();
        // Registering the callback defers player creation to surfaceCreated, since setDisplay
        // needs a surface that exists.
        vidHolder.addCallback(this);

        mv=(MjpegView)findViewById(R.id.videwView);
        // When the system property is unset, the default given here is used.
        String URL = System.getProperty("app.camera.url", "http://iris.not.iac.es/axis-cgi/mjpg/video.cgi?resolution=352x288");
        mv.Start(URL);


    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A new player is made on each surface creation; any earlier one has already been released
        // and nulled in onPause.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDisplay(vidHolder);

        Map<String, String> headers = getRtspHeaders();
        Uri source = Uri.parse(RTSP_URL);
        try {
            mediaPlayer.setDataSource(vidAddress);
            // The listener and stream type are set first; prepareAsync() returns at once and
            // onPrepared starts playback once the stream is ready.
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The field refers to the same player passed in as the parameter.
        this.mediaPlayer.start();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the player as the screen leaves the foreground.
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // Setting the field to null makes a second call, such as the one from onDestroy after
        // onPause, do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Returns a one-entry map holding an Authorization header.
     */
    private Map<String, String> getRtspHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", getBasicAuthValue(USERNAME, PASSWORD));
        return headers;
    }

    /**
     * Joins user and password with a colon and Base64-encodes the bytes, so "a:b" becomes "Basic
     * YTpi". NO_WRAP keeps the value on one line, and URL_SAFE uses - and _ in place of + and /.
     */
    private String getBasicAuthValue(String usr, String pwd) {
        String credentials = usr + ":" + pwd;
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
