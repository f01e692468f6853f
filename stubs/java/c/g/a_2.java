// Stand-in for the file downloader's error.
package c.g;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
