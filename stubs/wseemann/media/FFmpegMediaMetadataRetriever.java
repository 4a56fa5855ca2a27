// Stand-in for FFmpegMediaMetadataRetriever (native FFmpeg, not served): reads a video's metadata through the platform's MediaMetadataRetriever.
package wseemann.media;

import android.media.MediaMetadataRetriever;
import java.util.HashMap;

public class FFmpegMediaMetadataRetriever {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            retriever.setDataSource(path, new HashMap<>());
        } else {
            retriever.setDataSource(path);
        }
    }

    /** Takes FFmpeg's metadata key names. */
    public String extractMetadata(String key) {
        switch (key) {
            case "video_width":
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            case "video_height":
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // In this stub, any key other than the two video sizes gives null, while the FFmpeg
            // library also answers keys such as duration.
            default:
                return null;
        }
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
