// Stand-in for the file downloader's pause listener.
package c.g;

public interface OnPauseListener {
    void onPause();
}
