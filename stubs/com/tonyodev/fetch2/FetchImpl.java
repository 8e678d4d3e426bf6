/* Stand-in for Fetch2's Fetch implementation: downloads each request's url over HTTP into its file
   on worker threads, and tells the listeners on the main thread. A paused download goes on with a
   Range request for the bytes it lacks. */
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Func2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class FetchImpl implements Fetch {
    private static final long REPORT_INTERVAL_MS = 500;
    // Why a running transfer was told to stop.
    private static final int RUN = 0, PAUSE = 1, DELETE = 2, CLOSE = 3;

    private final int limit;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService workers = Executors.newCachedThreadPool();
    /**
     * Downloads live only in this map, so a new instance starts empty and nothing survives a
     * restart, unlike Fetch2, which keeps them in its database for later instances.
     */
    private final Map<Integer, Info> downloads = new LinkedHashMap<>();
    private final Set<FetchListener> listeners = new LinkedHashSet<>();
    private int running;
    private boolean closed;

    FetchImpl(int limit) {
        this.limit = limit;
    }

    /** The live state of one download; read and written only while holding the FetchImpl lock. */
    private static final class Info {
        final int id;
        final String url;
        final String file;
        final Priority priority;
        Status status = Status.QUEUED;
        long downloaded;
        long total = -1;
        int stop = RUN;
        HttpURLConnection connection;

        Info(Request request) {
            id = request.getId();
            url = request.url;
            file = request.file;
            priority = request.priority;
        }

        Download snapshot() {
            int progress = total > 0 ? (int) (downloaded * 100 / total) : status == Status.COMPLETED ? 100 : -1;
            return new Snapshot(id, status, progress);
        }
    }

    private static final class Snapshot implements Download {
        private final int id;
        private final Status status;
        private final int progress;

        Snapshot(int id, Status status, int progress) {
            this.id = id;
            this.status = status;
            this.progress = progress;
        }

        public int getId() {
            return id;
        }

        public Status getStatus() {
            return status;
        }

        public int getProgress() {
            return progress;
        }
    }

    private static final class HttpFailure extends IOException {
        HttpFailure(int code) {
            super("HTTP " + code);
        }
    }

    private interface Event {
        void send(FetchListener listener);
    }

    private void post(final Event event) {
        main.post(() -> {
            List<FetchListener> copy;
            synchronized (FetchImpl.this) {
                copy = new ArrayList<>(listeners);
            }
            for (FetchListener listener : copy) {
                event.send(listener);
            }
        });
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Fetch is closed");
        }
    }

    @Override
    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized Fetch enqueue(final Request request, final Func<Request> func, final Func<Error> func2) {
        checkOpen();
        Info old = downloads.get(request.getId());
        if (old != null && (old.status == Status.QUEUED || old.status == Status.DOWNLOADING || old.status == Status.PAUSED)) {
            if (func2 != null) {
                main.post(() -> func2.call(Error.REQUEST_ALREADY_EXIST));
            }
            return this;
        }
        Info info = new Info(request);
        downloads.remove(info.id);
        downloads.put(info.id, info);
        final Download download = info.snapshot();
        if (func != null) {
            main.post(() -> func.call(request));
        }
        post(l -> l.onAdded(download));
        post(l -> l.onQueued(download, false));
        startNext();
        return this;
    }

    @Override
    public synchronized Fetch pause(int id) {
        checkOpen();
        Info info = downloads.get(id);
        if (info != null && info.status == Status.QUEUED) {
            info.status = Status.PAUSED;
            final Download download = info.snapshot();
            post(l -> l.onPaused(download));
        } else if (info != null && info.status == Status.DOWNLOADING && info.stop == RUN) {
            info.stop = PAUSE;
            disconnect(info);
        }
        return this;
    }

    @Override
    public synchronized Fetch resume(int id) {
        checkOpen();
        Info info = downloads.get(id);
        if (info != null && info.status == Status.PAUSED) {
            info.status = Status.QUEUED;
            final Download download = info.snapshot();
            post(l -> l.onResumed(download));
            startNext();
        }
        return this;
    }

    @Override
    public synchronized Fetch retry(int id) {
        checkOpen();
        Info info = downloads.get(id);
        if (info != null && info.status == Status.FAILED) {
            info.status = Status.QUEUED;
            final Download download = info.snapshot();
            post(l -> l.onQueued(download, false));
            startNext();
        }
        return this;
    }

    @Override
    public synchronized Fetch deleteAll() {
        checkOpen();
        for (Info info : downloads.values()) {
            if (info.status == Status.DOWNLOADING) {
                // The worker deletes the file once its transfer has stopped writing.
                info.stop = DELETE;
                disconnect(info);
            } else {
                new File(info.file).delete();
            }
            info.status = Status.DELETED;
            final Download download = info.snapshot();
            post(l -> l.onDeleted(download));
        }
        downloads.clear();
        return this;
    }

    @Override
    public synchronized Fetch getDownload(int id, final Func2<Download> func2) {
        checkOpen();
        Info info = downloads.get(id);
        final Download download = info == null ? null : info.snapshot();
        main.post(() -> func2.call(download));
        return this;
    }

    @Override
    public synchronized Fetch addListener(FetchListener listener) {
        checkOpen();
        listeners.add(listener);
        return this;
    }

    @Override
    public synchronized Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        listeners.clear();
        for (Info info : downloads.values()) {
            if (info.status == Status.DOWNLOADING) {
                info.stop = CLOSE;
                disconnect(info);
            }
        }
        workers.shutdown();
    }

    /** Breaks a transfer off by closing its connection, off the main thread. */
    private void disconnect(Info info) {
        final HttpURLConnection connection = info.connection;
        if (connection != null) {
            workers.execute(connection::disconnect);
        }
    }

    /** Starts the highest-priority queued downloads while fewer than the limit are running. */
    private void startNext() {
        // Downloads start with no network check here, unlike Fetch2, which holds them until its
        // configured network type is available and reports onWaitingNetwork.
        while (!closed && running < limit) {
            Info next = null;
            for (Info info : downloads.values()) {
                if (info.status == Status.QUEUED && (next == null || info.priority.ordinal() > next.priority.ordinal())) {
                    next = info;
                }
            }
            if (next == null) {
                return;
            }
            final Info info = next;
            info.status = Status.DOWNLOADING;
            info.stop = RUN;
            running++;
            workers.execute(() -> download(info));
        }
    }

    private void download(Info info) {
        Exception failure = null;
        try {
            transfer(info);
        } catch (IOException | RuntimeException e) {
            failure = e;
        }
        synchronized (this) {
            running--;
            info.connection = null;
            if (info.stop == PAUSE) {
                info.status = Status.PAUSED;
                final Download download = info.snapshot();
                post(l -> l.onPaused(download));
            } else if (info.stop == DELETE) {
                new File(info.file).delete();
            } else if (info.stop == RUN && failure == null) {
                info.status = Status.COMPLETED;
                info.total = info.downloaded;
                final Download download = info.snapshot();
                post(l -> l.onCompleted(download));
            } else if (info.stop == RUN) {
                info.status = Status.FAILED;
                final Download download = info.snapshot();
                // Only four Error values come out here, while Fetch2 tells many more causes apart,
                // such as a lack of storage space or of a network connection.
                final Error error = failure instanceof UnknownHostException ? Error.UNKNOWN_HOST
                        : failure instanceof SocketTimeoutException ? Error.CONNECTION_TIMED_OUT
                        : failure instanceof HttpFailure ? Error.REQUEST_NOT_SUCCESSFUL : Error.UNKNOWN;
                final Throwable throwable = failure;
                post(l -> l.onError(download, error, throwable));
            }
            startNext();
        }
    }

    /** Returns early, without error, when told to stop. */
    private void transfer(Info info) throws IOException {
        File file = new File(info.file);
        HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
        long have;
        synchronized (this) {
            if (info.stop != RUN) {
                return;
            }
            info.connection = connection;
            // Bytes already on disk from before a pause or failure are kept and not fetched again.
            have = info.downloaded > 0 && file.length() == info.downloaded ? info.downloaded : 0;
        }
        try {
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new HttpFailure(code);
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                have = 0;
            }
            long length = connection.getContentLengthLong();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            final Download started;
            synchronized (this) {
                info.downloaded = have;
                info.total = length < 0 ? -1 : have + length;
                started = info.snapshot();
            }
            post(l -> l.onStarted(started, Collections.<DownloadBlock>emptyList(), 0));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, have > 0)) {
                byte[] buffer = new byte[16384];
                long markTime = System.nanoTime() / 1000000;
                long markBytes = have;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    long now = System.nanoTime() / 1000000;
                    synchronized (this) {
                        info.downloaded += n;
                        if (info.stop != RUN) {
                            return;
                        }
                        if (now - markTime >= REPORT_INTERVAL_MS) {
                            final long speed = (info.downloaded - markBytes) * 1000 / (now - markTime);
                            final long eta = info.total < 0 || speed == 0 ? -1 : (info.total - info.downloaded) * 1000 / speed;
                            final Download download = info.snapshot();
                            post(l -> l.onProgress(download, eta, speed));
                            markTime = now;
                            markBytes = info.downloaded;
                        }
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
