// Stand-in for the file downloader's start-or-resume listener.
package c.g;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
