/*
 * Stand-in for android-gif-drawable's decoder handle. The served AAR decodes through its native
 * library (libpl_droidsonroids_gif.so), built for Android's libc and system libraries, which this
 * host's JVM cannot load on any architecture. This class takes the handle's place in the
 * library's package (it comes before the AAR's classes on the class path) and hands the decoding
 * to Glide's pure-Java StandardGifDecoder (the served gifdecoder AAR): GifDrawable, its render
 * task and its seeks run unchanged over it. Only the members that GifDrawable's paths call.
 */
package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

final class GifInfoHandle {

    private final StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
    private final int sourceLength;
    private int loopCount;
    private int loop;
    private float speed = 1f;
    private long nextFrameAt;
    private long remainder = -1;
    private boolean recycled;

    GifInfoHandle(byte[] bytes) throws GifIOException {
        sourceLength = bytes.length;
        int status = decoder.read(bytes);
        if (status == GifDecoder.STATUS_OPEN_ERROR) throw new GifIOException(GifError.OPEN_FAILED.errorCode, null);
        if (status != GifDecoder.STATUS_OK && status != GifDecoder.STATUS_PARTIAL_DECODE || decoder.getFrameCount() == 0) {
            throw new GifIOException(GifError.NOT_GIF_FILE.errorCode, null);
        }
        loopCount = Math.max(decoder.getNetscapeLoopCount(), 0);
    }

    GifInfoHandle(InputStream stream) throws GifIOException {
        this(readAll(stream));
    }

    GifInfoHandle(String path) throws GifIOException {
        this(open(path));
    }

    GifInfoHandle(AssetFileDescriptor afd) throws IOException {
        this(readAll(afd.createInputStream()));
    }

    private static InputStream open(String path) throws GifIOException {
        try {
            return new FileInputStream(path);
        } catch (IOException e) {
            throw new GifIOException(GifError.OPEN_FAILED.errorCode, e.getMessage());
        }
    }

    private static byte[] readAll(InputStream stream) throws GifIOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) out.write(chunk, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new GifIOException(GifError.READ_FAILED.errorCode, e.getMessage());
        }
    }

    /** Decodes the frame after the current one into [buffer]; -1 once the last loop has shown its last frame. */
    synchronized long renderFrame(Bitmap buffer) {
        if (recycled || isAnimationCompleted()) return -1;
        int count = decoder.getFrameCount();
        if (decoder.getCurrentFrameIndex() == count - 1) {
            loop++;
            if (isAnimationCompleted() || count == 1) return -1;
        }
        decoder.advance();
        draw(buffer);
        long delay = (long) (decoder.getDelay(decoder.getCurrentFrameIndex()) / speed);
        nextFrameAt = SystemClock.uptimeMillis() + delay;
        return delay;
    }

    private void draw(Bitmap buffer) {
        Bitmap frame = decoder.getNextFrame();
        if (frame == null) return;
        int w = Math.min(frame.getWidth(), buffer.getWidth()), h = Math.min(frame.getHeight(), buffer.getHeight());
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        buffer.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    synchronized void seekToFrame(int index, Bitmap buffer) {
        if (recycled) return;
        int target = Math.min(index, decoder.getFrameCount() - 1);
        if (target < decoder.getCurrentFrameIndex()) {
            decoder.resetFrameIndex();
            loop = 0;
        }
        while (decoder.getCurrentFrameIndex() < target) {
            decoder.advance();
            if (decoder.getCurrentFrameIndex() < target) decoder.getNextFrame();
        }
        draw(buffer);
    }

    synchronized void seekToTime(int position, Bitmap buffer) {
        int index = 0;
        for (int elapsed = decoder.getDelay(0); elapsed <= position && index < decoder.getFrameCount() - 1; elapsed += decoder.getDelay(index)) index++;
        seekToFrame(index, buffer);
    }

    synchronized boolean reset() {
        decoder.resetFrameIndex();
        loop = 0;
        remainder = -1;
        return true;
    }

    synchronized void saveRemainder() {
        remainder = isAnimationCompleted() ? -1 : Math.max(0, nextFrameAt - SystemClock.uptimeMillis());
    }

    synchronized long restoreRemainder() {
        long r = remainder;
        remainder = -1;
        if (r >= 0) nextFrameAt = SystemClock.uptimeMillis() + r;
        return r;
    }

    synchronized boolean isAnimationCompleted() {
        return loopCount > 0 && loop >= loopCount;
    }

    synchronized void recycle() {
        recycled = true;
        decoder.clear();
    }

    synchronized boolean isRecycled() {
        return recycled;
    }

    void setLoopCount(int count) {
        loopCount = count;
    }

    synchronized int getLoopCount() {
        return loopCount;
    }

    synchronized int getCurrentLoop() {
        return loop;
    }

    void setSpeedFactor(float factor) {
        speed = factor;
    }

    /**
     * Both options are dropped, unlike the library's handle, which decodes at 1/sampleSize and
     * keeps the opaque flag, so frames are never subsampled here and isOpaque stays false.
     */
    void setOptions(char sampleSize, boolean isOpaque) {
    }

    synchronized int getCurrentFrameIndex() {
        return decoder.getCurrentFrameIndex();
    }

    synchronized int getFrameDuration(int index) {
        return decoder.getDelay(index);
    }

    synchronized int getDuration() {
        int total = 0;
        for (int i = 0; i < decoder.getFrameCount(); i++) total += decoder.getDelay(i);
        return total;
    }

    synchronized int getCurrentPosition() {
        int position = 0;
        for (int i = 0; i < decoder.getCurrentFrameIndex(); i++) position += decoder.getDelay(i);
        return position;
    }

    synchronized int getNumberOfFrames() {
        return decoder.getFrameCount();
    }

    synchronized int getWidth() {
        return decoder.getWidth();
    }

    synchronized int getHeight() {
        return decoder.getHeight();
    }

    synchronized boolean isOpaque() {
        return false;
    }

    /**
     * Always NO_ERROR here, because read failures are thrown from the constructor and not kept as
     * a native code.
     */
    synchronized int getNativeErrorCode() {
        return GifError.NO_ERROR.errorCode;
    }

    synchronized String getComment() {
        // The GIF's comment extension is never read, so this is null even for files where the
        // library's handle returns the comment.
        return null;
    }

    synchronized long getSourceLength() {
        return sourceLength;
    }

    synchronized long getAllocationByteCount() {
        return decoder.getByteSize();
    }

    synchronized long getMetadataByteCount() {
        // Returns the source's byte count, not the decoder's own metadata size that the library
        // reports.
        return sourceLength;
    }
}
