// Stand-in for the download manager library (com.download.core.DownloadManagerPro): downloads each task's
// file over HTTP on its own thread (resuming with a Range request), keeps the tasks in its SQLite database,
// tells each task's CustomDownloadListener on the main thread, and gives ReportStructure snapshots.
// Task states: -1 error, 0 new, 1 ready, 2 downloading, 3 paused, 4 finished, 5 done; 7 asks for all tasks.
package com.download.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.download.database.DatabaseHelper;
import com.download.database.TasksDataSource;
import com.download.database.elements.Task;
import com.download.report.ReportStructure;
import com.download.report.listener.CustomDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManagerPro {

    static final int ERROR = -1, READY = 1, DOWNLOADING = 2, PAUSED = 3, FINISHED = 4, END = 5, ALL = 7;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Long, CustomDownloadListener> listeners = new ConcurrentHashMap<Long, CustomDownloadListener>();
    private final Map<Integer, Worker> workers = new ConcurrentHashMap<Integer, Worker>();
    private TasksDataSource tasks;
    private String folder;
    private Class<?> notificationClickActivity;

    public DownloadManagerPro(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Files go to folderName on external storage; one connection a task, whatever maxChunks asks. */
    public void init(Context context, String folderName, int maxChunks) {
        folder = new File(Environment.getExternalStorageDirectory(), folderName).getPath();
        tasks = new TasksDataSource();
        tasks.openDatabase(new DatabaseHelper(context));
    }

    /** The activity that the "download done" notification opens. */
    public void setNotificationClickActivity(Class<?> activity) {
        notificationClickActivity = activity;
    }

    /** Adds a ready task and gives its id; without overwrite a name already taken gets "_1", "_2"... */
    public long addTask(String name, String url, boolean overwrite, boolean priority, long fileInfoId, String coursewareNo) {
        Task task = new Task(0, 0, name, url, READY, 1, folder, priority, fileInfoId, coursewareNo);
        File file = new File(task.getFilePath());
        if (overwrite) {
            file.delete();
        } else {
            for (int n = 1; file.exists() || pathTaken(file.getPath()); n++) {
                task.name = name + "_" + n;
                file = new File(task.getFilePath());
            }
        }
        return tasks.insertTask(task);
    }

    private boolean pathTaken(String path) {
        for (Task t : tasks.getTasks()) {
            if (t.getFilePath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    public void startDownload(int id) throws IOException {
        Task task = find(id);
        if (task == null || workers.containsKey(id)) {
            return;
        }
        File dir = new File(task.saveAddress);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        Worker worker = new Worker(task);
        workers.put(id, worker);
        worker.start();
    }

    public void pauseDownload(int id) {
        Worker worker = workers.get(id);
        if (worker != null) {
            worker.halt();
            return;
        }
        Task task = find(id);
        if (task != null && (task.state == DOWNLOADING || task.state == FINISHED)) {
            task.state = PAUSED;
            tasks.update(task);
        }
    }

    /** Pauses the running tasks, and the tasks that an earlier process left running. */
    public void pauseAllDownload() {
        for (Worker worker : workers.values()) {
            worker.halt();
        }
        for (Task task : tasks.getTasks()) {
            if (!workers.containsKey(task.id) && (task.state == DOWNLOADING || task.state == FINISHED)) {
                task.state = PAUSED;
                tasks.update(task);
            }
        }
    }

    public void delete(int id, boolean deleteFile) {
        Worker worker = workers.remove(id);
        if (worker != null) {
            worker.halt();
            join(worker);
        }
        Task task = find(id);
        tasks.delete(id);
        listeners.remove((long) id);
        if (deleteFile && task != null) {
            new File(task.getFilePath()).delete();
        }
    }

    /** Stops every download and closes the database. */
    public void destroy(Context context) {
        List<Worker> running = new ArrayList<Worker>(workers.values());
        for (Worker worker : running) {
            worker.halt();
        }
        for (Worker worker : running) {
            join(worker);
        }
        tasks.close();
    }

    private static void join(Worker worker) {
        try {
            worker.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public ReportStructure getReportByFileInfoId(long fileInfoId) {
        for (Task task : tasks.getTasks()) {
            if (task.fileInfoId == fileInfoId) {
                return report(task);
            }
        }
        return null;
    }

    /** The tasks in the given state, or all of them for 7. */
    public List<ReportStructure> downloadTasksInSameState(int state) {
        List<ReportStructure> reports = new ArrayList<ReportStructure>();
        for (Task task : tasks.getTasks()) {
            if (state == ALL || task.state == state) {
                reports.add(report(task));
            }
        }
        return reports;
    }

    public boolean isCustomListenerExist(long id) {
        return listeners.containsKey(id);
    }

    public void setCustomDownloadListener(long id, CustomDownloadListener listener) {
        listeners.put(id, listener);
    }

    private ReportStructure report(Task task) {
        Worker worker = workers.get(task.id);
        return worker != null ? new ReportStructure(worker.task, worker.speed) : new ReportStructure(task, 0);
    }

    private Task find(int id) {
        Worker worker = workers.get(id);
        if (worker != null) {
            return worker.task;
        }
        for (Task task : tasks.getTasks()) {
            if (task.id == id) {
                return task;
            }
        }
        return null;
    }

    private interface Event {
        void tell(CustomDownloadListener listener);
    }

    private void post(final int id, final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CustomDownloadListener listener = listeners.get((long) id);
                if (listener != null) {
                    event.tell(listener);
                }
            }
        });
    }

    private void notifyDone(Task task) {
        if (notificationClickActivity == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, "downloads");
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, notificationClickActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle(task.name).setContentText("下载完成")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, task.id, intent, PendingIntent.FLAG_IMMUTABLE));
        nm.notify(task.id, builder.build());
    }

    /** Downloads one task's file. */
    private final class Worker extends Thread {
        final Task task;
        volatile long speed;
        private volatile boolean halted;
        private volatile HttpURLConnection connection;

        Worker(Task task) {
            this.task = task;
        }

        void halt() {
            halted = true;
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }

        private void setState(int state) {
            task.state = state;
            tasks.update(task);
        }

        @Override
        public void run() {
            final int id = task.id;
            File file = new File(task.getFilePath());
            try {
                setState(DOWNLOADING);
                post(id, new Event() { public void tell(CustomDownloadListener l) { l.OnDownloadStarted(); } });
                long have = file.isFile() ? file.length() : 0;
                HttpURLConnection c = (HttpURLConnection) new URL(com.valnovo.zzgfamily.bean.Urls.local(task.url)).openConnection();
                connection = c;
                if (have > 0) {
                    c.setRequestProperty("Range", "bytes=" + have + "-");
                }
                int code = c.getResponseCode();
                if (code == 416 && have > 0) {
                    task.size = have;
                } else if (code == 200 || code == 206) {
                    if (code == 200) {
                        have = 0;
                    }
                    long length = c.getContentLengthLong();
                    task.size = length < 0 ? 0 : have + length;
                    InputStream in = c.getInputStream();
                    FileOutputStream out = new FileOutputStream(file, have > 0);
                    try {
                        byte[] buffer = new byte[8192];
                        long shown = System.currentTimeMillis(), shownBytes = have;
                        int n;
                        while (!halted && (n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            have += n;
                            task.downloadLength = have;
                            long now = System.currentTimeMillis();
                            if (now - shown >= 500) {
                                speed = (have - shownBytes) * 1000 / (now - shown);
                                shown = now;
                                shownBytes = have;
                                tasks.update(task);
                                final double percent = task.size > 0 ? have * 100.0 / task.size : 0;
                                final long bytes = have;
                                post(id, new Event() { public void tell(CustomDownloadListener l) { l.onDownloadProcess(percent, bytes); } });
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (task.size == 0 && !halted) {
                        task.size = have;
                    }
                } else {
                    throw new IOException("HTTP " + code + " for " + task.url);
                }
                if (halted) {
                    throw new IOException("paused");
                }
                task.downloadLength = task.size;
                speed = 0;
                setState(FINISHED);
                final long size = task.size;
                post(id, new Event() { public void tell(CustomDownloadListener l) { l.onDownloadProcess(100, size); l.OnDownloadFinished(); } });
                setState(END);
                workers.remove(id);
                post(id, new Event() { public void tell(CustomDownloadListener l) { l.OnDownloadCompleted(); } });
                notifyDone(task);
            } catch (IOException e) {
                speed = 0;
                task.downloadLength = file.isFile() ? file.length() : 0;
                workers.remove(id);
                if (halted) {
                    setState(PAUSED);
                    post(id, new Event() { public void tell(CustomDownloadListener l) { l.OnDownloadPaused(); } });
                } else {
                    setState(ERROR);
                    post(id, new Event() { public void tell(CustomDownloadListener l) { l.connectionLost(); } });
                }
            } finally {
                HttpURLConnection c = connection;
                if (c != null) {
                    c.disconnect();
                }
            }
        }
    }
}
