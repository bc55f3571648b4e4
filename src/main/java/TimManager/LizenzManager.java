/*
 * Holds licence state in public static fields shared by every caller, and reads the text behind a
 * URL as UTF-8.
 */
package TimManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public class LizenzManager {
    static public String lizenz;
    static public String LizenzCode = "API-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX";

    static public boolean LizenzIsTrue = false;

    // Reads the whole response from the given URL; the content is not evaluated.
    public static void checkLizenz(URL url) throws IOException {
        BufferedReader in = null;
        StringBuilder sb = new StringBuilder(128000);
        try {
            in = new BufferedReader(new InputStreamReader(url.openStream(),"UTF-8"));
    
            char[] chars = new char[5000];

            int c;

            // read returns how many chars it filled, or -1 at end of stream; only that count is
            // appended, so a short final read adds no stale chars.
            while ((c = in.read(chars, 0, 5000)) != -1) {
                sb.append(chars, 0, c);
            }
            

        } finally {

            IOUtils.closeQuietly(in);
        }
    }

}
