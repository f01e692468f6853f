// Stand-in for the file downloader's download listener.
package c.g;

public interface b_2 {
    void onDownloadComplete();

    void onError(a_2 error);
}
