/*
 * Stand-in for the MJPEG viewer view (yjkim.mjpegviewer), which no registry here serves.
 * Start(url) reads the motion-JPEG stream at the address on a background thread, cuts out each
 * JPEG frame (from its FFD8 start to its FFD9 end marker), decodes it and draws it on the surface.
 */
package yjkim.mjpegviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MjpegView extends SurfaceView {
    private volatile boolean running;
    private volatile int frames;
    private Thread reader;

    public MjpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Start(final String url) {
        Stop();
        running = true;
        reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(url);
            }
        }, "MjpegView");
        reader.setDaemon(true);
        reader.start();
    }

    public void Stop() {
        running = false;
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
    }

    /** Stand-in only: how many frames were decoded and drawn. */
    public int getFrameCount() {
        return frames;
    }

    private void read(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = new BufferedInputStream(connection.getInputStream());
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int previous = -1;
            boolean inFrame = false;
            for (int b; running && (b = in.read()) != -1; previous = b) {
                if (!inFrame && previous == 0xFF && b == 0xD8) {
                    inFrame = true;
                    frame.reset();
                    frame.write(0xFF);
                }
                if (inFrame) {
                    frame.write(b);
                    if (previous == 0xFF && b == 0xD9) {
                        inFrame = false;
                        show(frame.toByteArray());
                    }
                }
            }
        } catch (IOException e) {
            // the stream ended or could not be reached: the view keeps its last frame
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void show(byte[] jpeg) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return;
        }
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            try {
                canvas.drawColor(Color.BLACK);
                canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
        frames++;
    }
}
