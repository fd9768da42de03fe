/*
 * Serves one connection from start to finish: it refuses peers other than this app, shell or root,
 * checks an 8-byte header, replies with an int, reads a length-prefixed request, passes it to the
 * owner's handleRequest and writes the response back. In debugMode the handshake reply and length
 * read are skipped. The socket is closed on every path, and an early end of stream ends the
 * exchange without logging.
 */
package app.localsocket;

import android.net.LocalSocket;
import android.os.Process;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Extends Thread, yet AcceptThread calls run() directly, so the exchange executes on the accepting
 * thread.
 */
class ConnectionHandler extends Thread {

    final LocalSocketService owner;
    @NonNull
    private final LocalSocket socket;

    ConnectionHandler(LocalSocketService parent, LocalSocket socket) {
        this.owner = parent;
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            // Only this app and the adb side (shell or root) are answered; another app is refused.
            int peer = socket.getPeerCredentials().getUid();
            if (peer != Process.myUid() && peer != Process.SHELL_UID && peer != Process.ROOT_UID) {
                return;
            }
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            try {
                long magic = in.readLong();
                // in debugMode the comparison result is used as the request length
                int length = Long.compare(magic, 215861493890L);
                if (!LocalSocketService.debugMode) {
                    if (length != 0) {
                        Log.w(owner.getTag(), String.format(messages[0], Long.toHexString(magic)));
                        return;
                    }
                    // The reply is sent only after a matching header and before the client's
                    // length is read.
                    out.writeInt(6);
                    length = in.readInt();
                }
                // A negative length ends the exchange with no response; zero reads nothing and
                // passes an empty array to handleRequest.
                if (length < 0) {
                    return;
                }
                byte[] request = readRequest(in, length);
                byte[] response;
                response = owner.handleRequest(request);
                out.write(response);
            } finally {
                LocalSocketService.closeAll();
            }
        } catch (EOFException e) {
            // do nothing.
        } catch (IOException e) {
            Log.e(owner.getTag(), messages[1], e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads exactly length bytes through a buffer of at most 8192; for length 20000 with full
     * reads that is 8192, 8192, then 3616. A stream that ends early throws EOFException, which run
     * catches without logging. Length 0 skips the loop and returns an empty array.
     */
    private static byte[] readRequest(DataInputStream in, int length) throws IOException {
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        return buffer.toByteArray();
    }

    private static final String[] messages;

    static {
        String[] pool = new String[2];
        for (int i = 0; i < pool.length; ++i) {
            String v = "";
            char[] chars = v.toCharArray();
            int j = 0;
            do {
                char ch = chars[j];
                switch (j % 5) {
                    case 0:
                        ch ^= 19;
                        break;
                    case 1:
                        ch ^= 11;
                        break;
                    case 2:
                        ch ^= 104;
                        break;
                    case 3:
                        ch ^= 36;
                        break;
                    default:
                        ch ^= 9;
                        break;
                }
                chars[j] = ch;
                ++j;
            } while (j < chars.length);
            pool[i] = new String(chars).intern();
        }
        messages = pool;
    }
}
