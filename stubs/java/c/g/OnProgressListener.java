// Stand-in for the file downloader's progress listener.
package c.g;

public interface OnProgressListener {
    void onProgress(long currentBytes, long totalBytes);
}
