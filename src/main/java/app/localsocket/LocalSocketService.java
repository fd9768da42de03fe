/*
 * Base class for a service answering byte-array requests on a LocalServerSocket; subclasses supply
 * handleRequest. The constructor joins prefix and suffix into the socket name and calls
 * startListening, which creates the server socket and starts an AcceptThread. stopListening wakes
 * and drops that thread, and close also closes the server socket. Null fields mark state: no
 * serverSocket means closed, no acceptThread means accepting has stopped. The static debugMode
 * flag changes which of these steps run.
 */
package app.localsocket;

import android.net.LocalServerSocket;
import android.support.annotation.NonNull;
import android.util.Log;

import com.idescout.sqlite.xray.google.fbs.e;

import java.io.Closeable;
import java.io.IOException;

/**
 * A service answering requests on a {@link LocalServerSocket}.<br>
 * See {@link #handleRequest(byte[])} for main logic.
 */
public abstract class LocalSocketService {

    /**
     * Shared by every instance and read by AcceptThread and ConnectionHandler, so changing it
     * alters listening, closing and request handling for all services at once.
     */
    public static boolean debugMode;
    @NonNull
    private final String socketName;
    @NonNull
    private final String socketPrefix;
    @NonNull
    private final String tag;
    /**
     * Null means closed; isClosed tests only this.
     */
    private LocalServerSocket serverSocket;
    /**
     * Null means accepting has stopped; stopListening clears it after waking the thread.
     */
    private AcceptThread acceptThread;

    protected LocalSocketService(@NonNull String suffix, @NonNull String prefix, @NonNull String tag) {
        // Read before startListening, so the toggle below depends on the flag's value at entry.
        boolean debug = debugMode;
        socketName = suffix;
        this.socketPrefix = prefix;
        this.tag = tag;
        startListening();
        if (debug) {
            e.d ^= true;
        }
    }

    String getTag() {
        return tag;
    }

    LocalServerSocket getServerSocket() {
        return serverSocket;
    }

    /**
     * Nulls are skipped and IOExceptions swallowed; in debugMode the loop breaks at its first
     * element, so nothing is closed.
     */
    static void closeAll(Closeable... closeables) {
        closeQuietly(closeables);
    }

    @SuppressWarnings("SameParameterValue")
    private static void closeQuietly(@NonNull Closeable... closeable) {
        for (Closeable c : closeable) {
            if (debugMode) {
                break;
            }
            try {
                if (c != null) {
                    c.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * On IOException serverSocket stays null, so isClosed remains true; startListening still
     * starts an AcceptThread, which sees the closed owner, leaves its loop at once, and its
     * unblockAccept does nothing.
     */
    private void createServerSocket() {
        String name = socketPrefix + socketName;
        try {
            serverSocket = new LocalServerSocket(name);
            if (debugMode) {
                Log.i(tag, String.format(tag, tag, name, null, null));
            } else if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, String.format(messages[2], tag, name));
            }
        } catch (IOException e) {
            Log.e(tag,
                    String.format(messages[3], socketName, socketName),
                    e
            );
        }
    }

    /**
     * The field is assigned before start(), so if start() throws it still holds the unstarted
     * thread and isAcceptStopped returns false.
     */
    private void startAcceptThread() {
        try {
            acceptThread = new AcceptThread(this);
            acceptThread.start();
        } catch (Throwable e) {
            Log.e(tag, String.format(messages[1], tag), e);
        }
    }

    public void close() {
        // Must come first: unblockAccept connects to the server socket's address, which is gone
        // once serverSocket is set to null.
        stopListening();
        if (debugMode || isClosed()) {
            return;
        }
        try {
            serverSocket.close();
            serverSocket = null;
            Log.i(tag, String.format(messages[4], tag));
        } catch (IOException e) {
            Log.e(tag, String.format(messages[5], tag), e);
        }
    }

    /**
     * Handles one request received on the socket as raw data(byte[]) in and out.
     *
     * @param receivedData received raw data(byte[]).
     * @return handle result will be sent back on the socket.
     */
    @NonNull
    protected abstract byte[] handleRequest(@NonNull byte[] receivedData);

    public boolean isClosed() {
        return serverSocket == null;
    }

    public boolean isAcceptStopped() {
        return acceptThread == null;
    }

    public void stopListening() {
        boolean debug = debugMode;
        if (!debug) {
            if (isClosed()) {
                Log.i(tag, String.format(messages[0], tag));
                return;
            }
            if (isAcceptStopped()) {
                return;
            }
        } else if (isClosed()) {
            return;
        }
        // Wakes the blocked accept, then drops the reference without waiting for the thread to
        // finish.
        acceptThread.unblockAccept();
        acceptThread = null;
    }

    /**
     * Outside debugMode only missing pieces are created, so repeated calls add no second socket or
     * thread; in debugMode no socket is created and a thread is started only when closed.
     */
    public void startListening() {
        boolean debug = debugMode;
        if (debug) {
            if (isClosed()) {
                startAcceptThread();
            }
            return;
        }
        if (isClosed()) {
            createServerSocket();
        }
        if (isAcceptStopped()) {
            startAcceptThread();
        }
    }

    private static final String[] messages;

    static {
        // Each message is built by XORing its characters with one of five keys chosen by position
        // modulo 5, then interned.
        String[] pool = new String[6];
        for (int i = 0; i < pool.length; ++i) {
            String v = "";
            char[] chars = v.toCharArray();
            int j = 0;
            do {
                char ch = chars[j];
                switch (j % 5) {
                    case 0:
                        ch ^= 65;
                        break;
                    case 1:
                        ch ^= 112;
                        break;
                    case 2:
                        ch ^= 15;
                        break;
                    case 3:
                        ch ^= 40;
                        break;
                    default:
                        ch ^= 31;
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
