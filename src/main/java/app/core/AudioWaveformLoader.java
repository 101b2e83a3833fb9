/*
 * Decodes an audio file to 16-bit PCM with MediaExtractor and MediaCodec, then reduces it to one
 * peak height per 320-frame column for drawing a waveform. load checks that the file exists and
 * has a listed extension, then calls decodeFile. decodeFile fills the public fields in order:
 * track format, the growing pcmBuffer, totalSamples and bitrate, then pixelCount and the
 * per-column heights, durations and start times. A ProgressListener set before decoding can return
 * false to stop early, which leaves waveformHeights and the other per-column fields unset. The
 * getters only read what decodeFile stored.
 */
package app.core;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NewApi")
public class AudioWaveformLoader {
    public ProgressListener progressListener = null;
    public File sourceFile = null;
    public String extension = null;
    public int fileSize;
    public int channels;
    public int sampleRate;
    /**
     * One entry per column: the square root of the column's peak channel-averaged absolute sample,
     * so a full-scale 32768 gives 181.
     */
    public int[] waveformHeights;
    public int totalSamples;
    /**
     * Every entry gets the same value, computed once in decodeFile.
     */
    public int frameDurations[];
    public int frameStartTimes[];
    public int bitrate;
    /**
     * Little-endian short view over pcmBuffer, with channels interleaved, so one frame is channels
     * consecutive shorts.
     */
    public ShortBuffer sampleBuffer;
    public ByteBuffer pcmBuffer;
    /**
     * Column count: totalSamples divided by getSamplesPerPixel, rounded up.
     */
    public int pixelCount;
    /**
     * Unrounded column count, for example 1000 / 320 = 3.125 where pixelCount is 4.
     */
    public float exactFrameCount;

    public int getSampleRate() {
        return this.sampleRate;
    }

    public int getPixelCount() {
        return this.pixelCount;
    }

    public float getExactFrameCount() {
        return exactFrameCount;
    }

    public AudioWaveformLoader() {
    }

    /**
     * load lowercases the file name and compares only the text after its last dot against this
     * list.
     */
    public static String[] getSupportedExtensions() {
        return new String[]{"mp3", "wav", "3gpp", "3gp", "amr", "aac", "m4a", "ogg"};
    }

    /**
     * Returns null rather than throwing when the name has no dot or the extension is not listed,
     * and throws FileNotFoundException only when the file is absent. For example, "Song.MP3"
     * splits to ["song", "mp3"] and is decoded.
     */
    public static AudioWaveformLoader load(String fileName, ProgressListener progressListener) throws FileNotFoundException, IOException, AudioWaveformLoader.DecodeException {
        File inputFile = new File(fileName);
        if (!inputFile.exists()) {
            throw new FileNotFoundException(fileName);
        } else {
            String[] pieces = inputFile.getName().toLowerCase().split("\\.");
            if (pieces.length < 2) {
                return null;
            } else {
                List<String> extensions = Arrays.asList(getSupportedExtensions());
                if (!extensions.contains(pieces[pieces.length - 1])) {
                    return null;
                } else {
                    AudioWaveformLoader CT = new AudioWaveformLoader();
                    CT.setProgressListener(progressListener);
                    CT.decodeFile(inputFile);
                    return CT;
                }
            }
        }
    }

    public int[] getWaveformHeights() {
        return this.waveformHeights;
    }

    /**
     * The extension here comes from the full path without lowercasing, and fileSize is cast to
     * int. Any exception releases the extractor and codec and is rethrown to the caller.
     */
    public final void decodeFile(File inputFile) throws FileNotFoundException, IOException, AudioWaveformLoader.DecodeException {
        int reportedSize = 0;
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        MediaFormat format = null;
        this.sourceFile = inputFile;
        String[] pathPieces = this.sourceFile.getPath().split("\\.");
        this.extension = pathPieces[pathPieces.length - 1];
        this.fileSize = (int) this.sourceFile.length();
        try {
            extractor.setDataSource(this.sourceFile.getPath());
            int numTracks = extractor.getTrackCount();

            int i;
            // Selects the first track whose mime type starts with "audio/". If the loop ends with
            // i equal to numTracks, no such track was found.
            for (i = 0; i < numTracks; ++i) {
                format = extractor.getTrackFormat(i);
                if (format.getString("mime").startsWith("audio/")) {
                    extractor.selectTrack(i);
                    break;
                }
            }

            if (i == numTracks) {
                throw new AudioWaveformLoader.DecodeException("No audio track found in " + this.sourceFile);
            } else {
                this.channels = format.getInteger("channel-count");
                this.sampleRate = format.getInteger("sample-rate");
                // Expected frames per channel, rounded from the duration. For example, 3,000,000
                // µs at 44100 Hz gives 132300. The decode loop stops once this many frames are
                // buffered, even before end of stream.
                int expectedSamplesPerChannel = (int) (format.getLong("durationUs") / 1000000.0F * (float) this.sampleRate + 0.5F);
                codec = MediaCodec.createDecoderByType(format.getString("mime"));
                codec.configure(format, null, null, 0);
                codec.start();
                boolean sawInputEOS = false;
                boolean sawOutputEOS = false;
                // Uses the older buffer-array API; the output array is fetched again when
                // dequeueOutputBuffer reports -3 (output buffers changed).
                ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
                ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                Boolean isFirstIter = true;
                // Starts at 1 MiB; the output branch below grows it when a decoded chunk no longer
                // fits.
                this.pcmBuffer = ByteBuffer.allocate(1048576);
                int decodedSamplesSize = 0;
                byte[] decodeBuffer = null;


                while (!sawOutputEOS) {
                    //timeout设置为-1，表示某个buffer为空时，则等待，直到有空的buffer可用,
                    //如果timeout设置为0，则立即返回，如果timeout设置为其他，则等待相对应的时间微秒之后返回
                    int inputBufIndex = codec.dequeueInputBuffer(100L);
                    int sampleSize;
                    if (!sawInputEOS && inputBufIndex >= 0) {
                        sampleSize = extractor.readSampleData(codecInputBuffers[inputBufIndex], 0);
                        // On the first AAC read, a 2-byte sample is skipped rather than queued to
                        // the decoder. Its size still counts toward progress.
                        if (isFirstIter && format.getString("mime").equals("audio/mp4a-latm") && sampleSize == 2) {
                            extractor.advance();
                            decodedSamplesSize += sampleSize;
                        } else if (sampleSize < 0) {
                            // Flag 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM; an empty buffer
                            // carrying it tells the decoder that input is finished.
                            codec.queueInputBuffer(inputBufIndex, 0, 0, -1L, 4);
                            sawInputEOS = true;
                        } else {
                            long presentationTimeUs = extractor.getSampleTime();
                            codec.queueInputBuffer(inputBufIndex, 0, sampleSize, presentationTimeUs, 0);
                            extractor.advance();
                            decodedSamplesSize += sampleSize;
                            // Progress is compressed bytes read divided by file size. A false
                            // return releases the extractor and codec and exits without computing
                            // the waveform.
                            if (this.progressListener != null && !this.progressListener.reportProgress((double) ((float) decodedSamplesSize / this.fileSize))) {
                                extractor.release();
                                codec.stop();
                                codec.release();
                                return;
                            }
                        }

                        isFirstIter = false;
                    }

                    // sampleSize is reused here as the output buffer index; negative values are
                    // status codes, not indices.
                    sampleSize = codec.dequeueOutputBuffer(info, 100L);
                    if (sampleSize >= 0 && info.size > 0) {
                        // decodeBuffer is reallocated only when a larger chunk arrives and is
                        // reused for chunks of equal or smaller size.
                        if (reportedSize < info.size) {
                            decodeBuffer = new byte[info.size];
                            reportedSize = info.size;
                        }

                        codecOutputBuffers[sampleSize].get(decodeBuffer, 0, info.size);
                        codecOutputBuffers[sampleSize].clear();
                        // The full PCM size is estimated by scaling the current position by
                        // fileSize / bytes read, plus 20%, with at least info.size + 5 MiB of
                        // headroom. For example, position 1,000,000 after 100,000 of 1,000,000
                        // file bytes gives ratio 10 and newSize 12,000,000.
                        if (this.pcmBuffer.remaining() < info.size) {
                            int position = this.pcmBuffer.position();
                            double ratio = (double) this.fileSize * 1.0D / (double) decodedSamplesSize;
                            int newSize = (int) ((double) position * ratio * 1.2D);
                            if (newSize - position < info.size + 5242880) {
                                newSize = position + info.size + 5242880;
                            }

                            ByteBuffer temp = null;

                            int tryNum;
                            // Up to 10 allocation attempts, each catching OutOfMemoryError. If all
                            // fail, the break below leaves the decode loop and processes only what
                            // was decoded so far.
                            for (tryNum = 10; tryNum > 0; --tryNum) {
                                try {
                                    temp = ByteBuffer.allocate(newSize);
                                    break;
                                } catch (OutOfMemoryError e) {
                                }
                            }

                            if (tryNum == 0) {
                                break;
                            }

                            // Copies the whole old buffer into the start of the new one. Restoring
                            // the position makes later writes append after the decoded bytes
                            // instead of after the copied tail.
                            this.pcmBuffer.rewind();
                            temp.put(this.pcmBuffer);
                            this.pcmBuffer = temp;
                            this.pcmBuffer.position(position);
                        }

                        this.pcmBuffer.put(decodeBuffer, 0, info.size);
                        codec.releaseOutputBuffer(sampleSize, false);
                    } else if (sampleSize == -3) {
                        codecOutputBuffers = codec.getOutputBuffers();
                    }

                    // Flag 4 marks end of stream on the output side.
                    if ((info.flags & 4) != 0) {
                        sawOutputEOS = true;
                    }

                    // One frame is channels × 2 bytes, because samples are 16-bit.
                    if (this.pcmBuffer.position() / (this.channels * 2) >= expectedSamplesPerChannel) {
                        sawOutputEOS = true;
                    }
                }

                // totalSamples counts frames per channel, not individual shorts.
                this.totalSamples = this.pcmBuffer.position() / (this.channels * 2);
                this.pcmBuffer.rewind();
                // The byte order must be set before asShortBuffer, because the view keeps the
                // order it had when it was created.
                this.pcmBuffer.order(ByteOrder.LITTLE_ENDIAN);
                this.sampleBuffer = this.pcmBuffer.asShortBuffer();
                float sampleFactor = (float) this.sampleRate / (float) this.totalSamples;
                // Gives kbps as file bits divided by duration in seconds. For example, a
                // 480,000-byte file with 441,000 frames at 44100 Hz (10 s) gives 3,840,000 × 0.1 /
                // 1000 = 384.
                this.bitrate = (int) ((float) (this.fileSize * 8) * sampleFactor / 1000.0F);
                extractor.release();
                codec.stop();
                codec.release();
                // Rounded up by the remainder check below. For example, 1000 frames give 3
                // remaining 40, so there are 4 columns.
                this.pixelCount = this.totalSamples / this.getSamplesPerPixel();
                exactFrameCount = (float) this.totalSamples / (float) this.getSamplesPerPixel();
                System.out.println(this.totalSamples + "sstest" + this.getSamplesPerPixel() + "--" + exactFrameCount);
                if (this.totalSamples % this.getSamplesPerPixel() != 0) {
                    ++this.pixelCount;
                }

                this.waveformHeights = new int[this.pixelCount];
                frameDurations = new int[this.pixelCount];
                frameStartTimes = new int[this.pixelCount];
                // Computed as bytes per second (bitrate × 1000 / 8) times the seconds one column
                // spans (320 / sampleRate). For example, 384 kbps at 44100 Hz gives 48000 ×
                // 0.0072562, which is about 348.
                int frameDuration =
                        (int) ((float) (this.bitrate * 1000 / 8) * ((float) this.getSamplesPerPixel() / (float) this.sampleRate));

                for (int pixelIndex = 0; pixelIndex < this.pixelCount; ++pixelIndex) {

                    // The buffer is read sequentially, so each column consumes the next 320
                    // frames. In the last partial column, reads past the end add 0, and those
                    // frames average to 0 without raising the peak.
                    int maxAmplitude = -1;

                    for (int byteIndex = 0; byteIndex < this.getSamplesPerPixel(); ++byteIndex) {

                        int sampleSum = 0;

                        for (int channelInByteIndex = 0; channelInByteIndex < this.channels; ++channelInByteIndex) {
                            if (this.sampleBuffer.remaining() > 0) {
                                sampleSum += Math.abs(this.sampleBuffer.get());
                            }
                        }

                        // Averages the absolute values across channels for this frame; the column
                        // keeps the largest such average.
                        sampleSum /= this.channels;
                        if (maxAmplitude < sampleSum) {
                            maxAmplitude = sampleSum;
                        }


                    }

                    this.waveformHeights[pixelIndex] = (int) Math.sqrt(maxAmplitude);
                    frameDurations[pixelIndex] = frameDuration;
                    // Uses the same formula as frameDuration, scaled by pixelIndex and not
                    // accumulated, so entry i is about i × frameDuration.
                    frameStartTimes[pixelIndex] = (int) ((float) (this.bitrate * 1000 / 8 * pixelIndex) * ((float) this.getSamplesPerPixel() / (float) this.sampleRate));
                }

                // Rewound so that callers reading sampleBuffer start at the first sample.
                this.sampleBuffer.rewind();
            }
        } catch (Exception e) {
            extractor.release();
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Fixed number of frames per column; pixelCount, the column loop and the duration math all
     * depend on it.
     */
    public int getSamplesPerPixel() {
        return 320;
    }

    public final void setProgressListener(AudioWaveformLoader.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Called after each queued input sample with the fraction read; returning false cancels
     * decoding.
     */
    public interface ProgressListener {
        boolean reportProgress(double progress);
    }

    /**
     * A non-static inner class, so an instance needs an enclosing AudioWaveformLoader, as in
     * decodeFile.
     */
    public class DecodeException extends Exception {
        private static final long serialVersionUID = -2505698991597837165L;

        public DecodeException(String message) {
            super(message);
        }
    }
}
