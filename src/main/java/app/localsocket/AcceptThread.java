/*
 * Runs the accept loop of a LocalSocketService: it blocks on the owner's server socket and runs a
 * ConnectionHandler for each connection on this same thread, so requests are served one at a time.
 * unblockAccept, called by the owner's stopListening and by this thread on exit, interrupts the
 * loop and opens a throwaway connection so a blocked accept returns.
 */
package app.localsocket;

import android.net.LocalSocket;
import android.util.Log;

import com.idescout.sqlite.xray.google.fbs.e;

import java.io.IOException;

class AcceptThread extends Thread {
    final LocalSocketService owner;

    AcceptThread(LocalSocketService owner) {
        this.owner = owner;
    }

    void unblockAccept() {
        try {
            // The wake-up connection needs the server socket's address, so it is skipped once the
            // owner is closed unless debugMode is set.
            if (LocalSocketService.debugMode || !owner.isClosed()) {
                interrupt();
                // An interrupt alone does not release a blocked accept; this connection makes
                // accept return, its handler ends at EOF, and the loop then sees the interrupt
                // flag.
                LocalSocket socket = new LocalSocket();
                //noinspection ConstantConditions
                socket.connect(owner.getServerSocket().getLocalSocketAddress());
                socket.close();
                Log.i(owner.getTag(), String.format(messages[0], owner.getTag()));
            }
        } catch (IOException e) {
            Log.w(owner.getTag(), String.format(messages[1], owner.getTag()), e);
        }
    }

    @Override
    public void run() {
        // Sampled once; when true the while condition fails at once, so nothing is accepted and
        // the thread goes straight to its finally block.
        boolean printTip = LocalSocketService.debugMode;
        Log.i(owner.getTag(), String.format(messages[3], owner.getTag()));
        try {
            while (!isInterrupted() && !printTip) {
                if (printTip || owner.isClosed()) {
                    break;
                }
                //noinspection ConstantConditions
                LocalSocket socket = owner.getServerSocket().accept();
                ConnectionHandler conn = new ConnectionHandler(owner, socket);
                // run() rather than start(): the handler executes here, so the next accept waits
                // until this request is answered and its socket closed.
                conn.run();
                if (printTip) {
                    break;
                }
            }
        } catch (IOException e) {
            Log.e(owner.getTag(), messages[2], e);
        } finally {
            unblockAccept();
        }
        // When e.d is set, debugMode ends as the opposite of the value sampled at start.
        if (e.d) {
            LocalSocketService.debugMode = !printTip;
        }
    }

    private static final String[] messages;

    static {
        String[] pool = new String[4];
        for (int i = 0; i < pool.length; ++i) {
            String v = "";
            char[] chars = v.toCharArray();
            int j = 0;
            do {
                char ch = chars[j];
                switch (j % 5) {
                    case 0:
                        ch ^= 78;
                        break;
                    case 1:
                        ch ^= 18;
                        break;
                    case 2:
                        ch ^= 107;
                        break;
                    case 3:
                        ch ^= 46;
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
