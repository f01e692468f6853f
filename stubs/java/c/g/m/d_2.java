// Stand-in for the file downloader's request builder: what to fetch and where to save it.
package c.g.m;

public class d_2 {
    public final String url, dirPath, fileName;

    public d_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
