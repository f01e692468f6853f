// Stand-in for the app's servers (api.example, backend.example, stickers.example): two local
// MockWebServers reached through the JVM proxy settings, answering from the files in stubs/backend/.
package com.lanmeza.suiteditor.host;

import com.google.gson.Gson;

import java.io.*;
import java.net.URI;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.*;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public class Backend extends Dispatcher implements Closeable {
    static final File ROOT = new File("stubs/backend");
    private final MockWebServer mHttp = new MockWebServer();
    private final MockWebServer mHttps = new MockWebServer();
    private final SSLSocketFactory mOldFactory = HttpsURLConnection.getDefaultSSLSocketFactory();

    /** Starts both servers, points http(s).proxyHost/Port at them and trusts their certificate. */
    public static Backend start() throws IOException {
        Backend b = new Backend();
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("stickers.example").build();
        b.mHttp.setDispatcher(b);
        b.mHttps.setDispatcher(b);
        b.mHttps.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        b.mHttp.start();
        b.mHttps.start();
        System.setProperty("http.proxyHost", b.mHttp.getHostName());
        System.setProperty("http.proxyPort", "" + b.mHttp.getPort());
        System.setProperty("https.proxyHost", b.mHttps.getHostName());
        System.setProperty("https.proxyPort", "" + b.mHttps.getPort());
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        return b;
    }

    @Override
    public void close() throws IOException {
        for (String p : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(p);
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(mOldFactory);
        mHttp.shutdown();
        mHttps.shutdown();
    }

    /** The tunnel server reads CONNECT requests until one answers with an upgrade to TLS. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (request.getMethod().equals("CONNECT")) {
            return peek();
        }
        // getPath() drops an absolute-form target, so the path is read from the request line.
        String path = URI.create(request.getRequestLine().split(" ")[1]).getPath();
        if (path.startsWith("/api/") && request.getHeader("AuthorizationKey") == null) {
            return new MockResponse().setResponseCode(401);
        }
        if (path.equals("/api/autocut-model/man-suit-college/zip")) {
            return json(Map.of("status", true, "data", "http://backend.example/files/model.pb"));
        }
        List<Map<String, String>> list = new ArrayList<>();
        if (path.equals("/api/man-suits/list")) {
            for (File f : list(new File(ROOT, "suits"))) {
                String url = "http://backend.example/files/suits/" + f.getName();
                list.add(Map.of("thumb", url, "image", url));
            }
            return json(Map.of("status", true, "data", Map.of("data", list)));
        }
        if (path.equals("/category")) {
            for (File f : list(new File(ROOT, "stickers"))) {
                String url = "https://stickers.example/files/stickers/" + f.getName();
                if (f.isDirectory()) {
                    list.add(Map.of("category_name", f.getName(), "category_big_thumb", url + ".png", "category_zip_url", url + ".zip"));
                }
            }
            return json(Map.of("data", list));
        }
        File file = new File(ROOT, path.replaceFirst("^/files/", ""));
        File folder = new File(file.getPath().replaceAll("\\.zip$", ""));
        try {
            if (path.startsWith("/files/") && (file.isFile() || folder.isDirectory())) {
                return new MockResponse().setBody(new Buffer().write(file.isFile() ? Files.readAllBytes(file.toPath()) : zip(folder)));
            }
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setResponseCode(404);
    }

    private static File[] list(File dir) {
        File[] files = dir.listFiles();
        Arrays.sort(files);
        return files;
    }

    /** Entries are "Category/file", as the app drops the first path segment when unpacking. */
    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (File f : list(folder)) {
                out.putNextEntry(new ZipEntry(folder.getName() + "/" + f.getName()));
                out.write(Files.readAllBytes(f.toPath()));
            }
        }
        return bytes.toByteArray();
    }

    private static MockResponse json(Object value) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(value));
    }
}
