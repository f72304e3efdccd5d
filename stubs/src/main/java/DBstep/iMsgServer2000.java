package DBstep;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the iWebOffice server component DBstep.iMsgServer2000, which cannot be had here.
 * It reads and writes a message package of its own, written from the callers in iWebOffice.java:
 * <pre>
 * DBSTEP &lt;text bytes&gt; &lt;error bytes&gt; &lt;file bytes&gt;\n   header line
 * NAME=value\n ...                                  named fields, values URL-encoded in UTF-8
 * error text                                        UTF-8
 * file body                                         raw bytes
 * </pre>
 */
public class iMsgServer2000 {
    private final Map<String, String> fields = new LinkedHashMap<String, String>();
    private String error = "";
    private byte[] fileBody = new byte[0];

    /** Loads a request package; an empty or unreadable package leaves no fields. */
    public void MsgVariant(byte[] pkg) {
        MsgTextClear();
        MsgFileClear();
        error = "";
        if (pkg == null)
            return;
        int eol = indexOf(pkg, (byte) '\n', 0);
        if (eol < 0)
            return;
        String[] head = new String(pkg, 0, eol, StandardCharsets.UTF_8).trim().split(" ");
        if (head.length != 4 || !"DBSTEP".equals(head[0]))
            return;
        int text = Integer.parseInt(head[1]), err = Integer.parseInt(head[2]), file = Integer.parseInt(head[3]);
        int pos = eol + 1;
        for (String line : new String(pkg, pos, text, StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0)
                fields.put(line.substring(0, eq), decode(line.substring(eq + 1)));
        }
        pos += text;
        error = new String(pkg, pos, err, StandardCharsets.UTF_8);
        pos += err;
        fileBody = Arrays.copyOfRange(pkg, pos, pos + file);
    }

    /** The answer package. */
    public byte[] MsgVariant() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet())
            text.append(e.getKey()).append('=').append(encode(e.getValue())).append('\n');
        byte[] t = text.toString().getBytes(StandardCharsets.UTF_8);
        byte[] er = error.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = ("DBSTEP " + t.length + " " + er.length + " " + fileBody.length + "\n").getBytes(StandardCharsets.UTF_8);
        out.write(head, 0, head.length);
        out.write(t, 0, t.length);
        out.write(er, 0, er.length);
        out.write(fileBody, 0, fileBody.length);
        return out.toByteArray();
    }

    /** A field's value, or "" when the package has no such field. */
    public String GetMsgByName(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    public void SetMsgByName(String name, String value) {
        fields.put(name, value == null ? "" : value);
    }

    public boolean MsgFileLoad(String path) {
        try {
            fileBody = Files.readAllBytes(Paths.get(path));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean MsgFileSave(String path) {
        try {
            Files.write(Paths.get(path), fileBody);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public byte[] MsgFileBody() {
        return fileBody;
    }

    public int MsgFileSize() {
        return fileBody.length;
    }

    public void MsgError(String message) {
        error = message;
    }

    public void MsgTextClear() {
        fields.clear();
    }

    public void MsgFileClear() {
        fileBody = new byte[0];
    }

    private static int indexOf(byte[] b, byte x, int from) {
        for (int i = from; i < b.length; i++)
            if (b[i] == x)
                return i;
        return -1;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
