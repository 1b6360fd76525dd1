/*
 * Downloads one image over HTTP, saves it under a Pictures subfolder named by a string resource,
 * registers the file with the media scanner and reports progress and the result through
 * notifications. onStart copies the intent extras into public fields and marks the service busy,
 * then hands the work to a worker thread. That thread calls parseHeaders, which fills contentType
 * and may replace imageTitle, and then saveStream, which writes the bytes and returns the saved
 * path. The fields are shared between the worker thread and the main-thread handler that resets
 * downloadState. onCreate must have run before the worker's finally block, because that block uses
 * notificationManager.
 */
package jp.co.jalmevel.emtgapp.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import jp.co.jalmevel.emtgapp.EMTGApplication;

import mrsgreenapple.app.R;

import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import androidx.core.app.NotificationCompat;

/**
 * 画像ダウンロードサービス
 */
public class ImageDownloadService extends Service {
    /**
     * Idle value of downloadState. onStart accepts a new download only while the state equals
     * this, and the worker posts a reset back to it when a run ends.
     */
    public static final int INITIAL_STATUS = 0;
    
    // ダウンロード状態 0…実行可能 1…実行中 -1…エラー
    public int downloadState = INITIAL_STATUS;
    
    // 画像のリクエストURL
    public String imageUrl;

    /**
     * Display name handed to saveStream. It starts as the intent extra, becomes imageTitle plus
     * the content-type subtype when one is known, and falls back to imageTitle when it is still
     * null.
     */
    public String imageName;

    /**
     * Replaced by the content-type subtype when one is present. When it is still null after
     * saving, it is taken from the last dot-separated part of imageName. It decides the MIME type
     * given to the media scan.
     */
    public String imageExtension;

    // 画像のファイル名
    public String imageTitle;

    // 通知に表示する文言
    public String notificationTitle;
    
    /**
     * Null until saveStream returns. It is cleared at the start of each download and decides which
     * notification id and text the run ends with.
     */
    public String savedPath;

    /**
     * Comes from the "ua" extra and is sent as the User-Agent header.
     */
    public String userAgent;
    
    /**
     * Fetched lazily in showNotification, apart from notificationManager, which onCreate sets from
     * the same system service.
     */
    public NotificationManager notifier;
    
    /**
     * Returned by every onBind call; LocalBinder declares no members, so bound clients get nothing
     * beyond the Binder itself.
     */
    public final LocalBinder binder = new LocalBinder();
    
    /**
     * Stays empty until parseHeaders sees a content-type header. It is used as the MediaStore MIME
     * type and as the type of the viewing intent.
     */
    public String contentType = "";
    
    public NotificationManager notificationManager;
    
    /**
     * The no-argument constructor binds to the Looper of the thread that creates the service. The
     * worker uses it to run the toast and the state reset on that thread.
     */
    public Handler handler = new Handler();

    /* (非 Javadoc)
     * @see android.app.Service#onBind(android.content.Intent)
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    /* (非 Javadoc)
     * @see android.app.Service#onStart(android.content.Intent, int)
     */
    @Override
    public final void onStart(final Intent intent, int startId) {
        super.onStart(intent, startId);
        // A null intent returns before any state changes, so the service stays idle.
        if (intent == null) {
            return;
        }
        // Check-and-set under one lock, so a start that arrives while a download is running, or
        // before the reset has been posted back, is dropped rather than queued.
        synchronized (this) {
            if (downloadState != INITIAL_STATUS) {
                return;
            }
            downloadState = 1;
        }

        this.imageUrl = intent.getStringExtra("image_url");
        this.imageName = intent.getStringExtra("image_name");
        this.imageExtension = intent.getStringExtra("image_extension");
        this.imageTitle = intent.getStringExtra("image_title");
        // Copied from the same extra before parseHeaders can overwrite imageTitle, so the success
        // notification shows the title the caller gave.
        this.notificationTitle = intent.getStringExtra("image_title");
        this.userAgent = intent.getStringExtra("ua");
        // Cleared so a path left from an earlier run cannot steer this run's final notification.
        this.savedPath = null;

        EMTGApplication.pendingChannelIds.add(this.imageUrl);

        // The image_url extra is required here. Its hash is the id of the progress notification,
        // which has an empty file path and the title as text.
        showNotification(imageUrl.hashCode(), getString(R.string.downloading), "", imageTitle, false);
        
        // Network and file I/O run on a separate named thread; onStart returns once the thread
        // starts.
        Thread th = new Thread(null, new Runnable() {
            public void run() {
                try {
                    OkHttpClient downloadClient = new OkHttpClient.Builder()
                            .build();
                    // Builds a Basic Authorization header from a fixed user name and password
                    // pair.
                    String credentials = Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD");
                    Request.Builder builder = new Request.Builder()
                            .url(imageUrl)
                            .addHeader("User-Agent", userAgent)
                            .addHeader("Authorization", credentials);
                    Request request = builder.build();

                    // execute is synchronous. It throws on a network failure but returns a
                    // Response for any HTTP status, so the body of an error status is saved as
                    // well.
                    Response response = downloadClient.newCall(request).execute();

                    parseHeaders(ImageDownloadService.this, response);

                    // Example: "image/png" gives extension "png" and name imageTitle + ".png". The
                    // slash must come after the first character.
                    if (!contentType.isEmpty() && contentType.indexOf("/") > 0) {
                        imageExtension = contentType.split("/")[1];
                        imageName = imageTitle + '.' + imageExtension;
                    }

                    InputStream is = response.body().byteStream();

                    ContentResolver contentResolver = getContentResolver();
                    // Null only when the intent had no image_name and no usable content type
                    // arrived.
                    if (imageName == null) {
                        imageName = imageTitle;
                    }
                    savedPath = saveStream(ImageDownloadService.this, contentResolver, imageName, imageTitle, is);

                    // Example: "photo.jpg" gives "jpg". A name with no dot leaves the extension
                    // null, and then no scan is requested.
                    if (imageExtension == null) {
                        String[] names = imageName.split("\\.");
                        if (names.length > 1) {
                            imageExtension = names[names.length - 1];
                        }
                    }

                    if (imageExtension != null) {
                        String mime;
                        // "jpg" is not an image MIME subtype, so it maps to image/jpeg; any other
                        // extension is prefixed, so "png" gives image/png.
                        if (imageExtension.equals("jpg")) {
                            mime = "image/jpeg";
                        } else {
                            mime = "image/" + imageExtension;
                        }
                        // Registers the saved file so gallery apps can list it; no completion
                        // callback is given.
                        MediaScannerConnection.scanFile(getApplicationContext(), new String[] {savedPath}, new String[] {mime}, null);
                    }
                } catch (Exception e) {
                    // Any failure, whether network, missing body or save, marks the run as failed;
                    // the finally block still reports it.
                    synchronized (this) {
                        e.toString();
                        downloadState = -1;
                    }
                } finally {
                    synchronized (this) {
                        String result;
                        String title;
                        String text;
                        if (downloadState == -1) {
                            result = getString(R.string.failed);
                            text = "";
                            title = getString(R.string.dialog_title_error);
                        } else {
                            result = getString(R.string.success);
                            text = savedPath;
                            title = notificationTitle;
                        }
                        // Undoes the registration from the start and removes the progress
                        // notification, whose id is the URL hash.
                        EMTGApplication.pendingChannelIds.remove(imageUrl);
                        notificationManager.cancel(imageUrl.hashCode());
                        // Posted to the handler's thread: the toast shows only on success, and the
                        // state stays busy until the reset runs there.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (downloadState == 1) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.download_complete), Toast.LENGTH_SHORT).show();
                                }
                                synchronized (this) {
                                    downloadState = INITIAL_STATUS;
                                }
                            }
                        });
                        // A failure before saving is reported under the URL hash, otherwise the
                        // saved path hash is used.
                        if (savedPath != null || downloadState == -1) {
                            // An exception after saving, such as from the media scan, still gives
                            // the failure text but under the saved path's id. In this call the
                            // saved path is the file argument and the title is the content text.
                            showNotification(savedPath != null ? savedPath.hashCode() : imageUrl.hashCode(), getString(R.string.download) + result, text, title, true);
                        }
                    }
                }
            }
        }, "ImageDownloadService");
        // onStart returns now; completion is reported only through the notification and the posted
        // toast.
        th.start();
    }

    /* (non-Javadoc)
     * @see android.app.Service#onCreate()
     */
    @Override
    public final void onCreate() {
        // Needed by the worker's finally block and by onDestroy.
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public final void onDestroy() {
        // Removes all notifications this app has posted, including the completion notices.
        notificationManager.cancelAll();
    }

    /**
     * ダウンロードプロセスバインダー
     */
    public final class LocalBinder extends Binder {
    }
    
    /**
     * HTTPヘッダー パース
     * @param service
     * @param response
     */
    public static void parseHeaders(ImageDownloadService service, Response response) {
        // ヘッダのパースにより、ファイル名を取得する
        Headers headers = response.headers();
        // OkHttp lists each distinct header name once, and header(key) returns the last value for
        // that name.
        for (String key : headers.names()) {
            String value = response.header(key);
            // Header names are compared without regard to case.
            if ("content-type".equalsIgnoreCase(key)) {
                service.contentType = value;
            }
            // Example: "attachment; filename=a.png" sets the title to "a.png", which is all the
            // text after the first "filename=".
            if ("Content-Disposition".equalsIgnoreCase(key)) {
                String[] names = value.split("filename=");
                if (names.length > 1) {
                    System.out.println(names[1]);
                    service.imageTitle = names[1];
                } else {
                    // This branch runs only when a Content-Disposition header exists without
                    // "filename="; with no such header the title from the intent is kept.
                    StringBuilder sb = new StringBuilder();
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 1;
                    int day = cal.get(Calendar.DATE);
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    int min = cal.get(Calendar.MINUTE);
                    int msec = cal.get(Calendar.MILLISECOND);
                    String syear = Integer.toString(year);
                    String smonth = Integer.toString(month);
                    if (month < 10) smonth = "0" + smonth;
                    String sday = Integer.toString(day);
                    if (day < 10) sday = "0" + sday;
                    String shour = Integer.toString(hour);
                    if (hour < 10) shour = "0" + shour;
                    String smin = Integer.toString(min);
                    if (min < 10) smin = "0" + smin;
                    String smsec = Integer.toString(msec);
                    // Pads the milliseconds to three digits, so 7 becomes "007" and 42 becomes
                    // "042".
                    if (msec < 100) {
                        smsec = "0" + smsec;
                        if (msec < 10) smsec = "0" + smsec;
                    }
                    // The fallback name is year, month, day, hour, minute and three-digit
                    // milliseconds, then the content-type subtype. At 2:05 on the 7th of March
                    // with 42 ms and type image/png this gives the year followed by "0307020504"
                    // and then "2.png". Seconds are not included, and the subtype is left out when
                    // the response has no content-type with a slash.
                    String type = response.header("Content-Type", "");
                    sb.append(syear).append(smonth).append(sday).append(shour).append(smin).append(smsec);
                    if (type.indexOf("/") > 0) {
                        sb.append("." + type.split("/")[1]);
                    }
                    service.imageTitle = sb.toString();
                }
            }
            // System.out output goes to logcat on Android.
            System.out.println("name: " + key + " value: " + value);
        }

        System.out.println("contentType: " + service.contentType + " imageTitle: " + service.imageTitle);
    }

    /**
     * Writes the stream into Pictures/<download_app_name> and returns the path string used for the
     * scan and the notification. It closes both streams whether the copy succeeds or fails.
     */
    public static String saveStream(final ImageDownloadService are, final ContentResolver contentResolver, final String name, final String title, final InputStream is) throws IOException {
        final OutputStream os;
        final String folder = are.getString(R.string.download_app_name);
        final String savedPath;
        // From API 29 the file is created through a MediaStore row with a relative path instead of
        // direct file access. The MIME type comes from contentType, which may be empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String ql = Environment.DIRECTORY_PICTURES + File.separator + folder;
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.TITLE, title);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, are.contentType);
            // リレイティブパス
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, ql);

            // insert returns null when the row cannot be made; the IOException then sends the
            // caller's run to its failure branch.
            Uri imageMediaStoreUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageMediaStoreUri != null) {
                os = contentResolver.openOutputStream(imageMediaStoreUri);
            } else {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // The path is put together from the storage root, the relative path and the name
            // rather than read back from the row.
            savedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ql + File.separator + name;
        } else {
            String fileName;
            String picDirOname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folder;
            File mediaStorageDir = new File(picDirOname);
            // mkdir creates only the last directory level.
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();
            }
            File mediaFile = new File(mediaStorageDir, name);
            String baseCanonicalPath = mediaStorageDir.getCanonicalPath() + File.separator;
            // Canonical paths are compared so that a name such as "../x.png", which would resolve
            // to Pictures/x.png, is refused.
            if (!mediaFile.getCanonicalPath().startsWith(baseCanonicalPath)) {
                throw new IOException("Invalid file name: " + name);
            }

            // An existing file with the same name is overwritten.
            os = new FileOutputStream(mediaFile);
            
            fileName = picDirOname + File.separator + name;
            savedPath = fileName;
        }

        // A copy error is passed on to the caller. Both streams are closed in either case.
        try {
            byte[] buf = new byte[4096];
            int len = 0;
            // Copies in 4 KB chunks until read returns -1, then flushes before returning the path.
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            return savedPath;
        } catch (Exception e) {
            e.toString();
            throw e;
        } finally {
            // Errors while closing are swallowed, so they neither hide a copy error nor undo a
            // successful return.
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.toString();
            }
        }
    }
    
    /**
     * With an empty filePath the view intent carries no data. Otherwise the path is turned into a
     * FileProvider content URI, which requires the path to lie under a root configured for that
     * authority, or getUriForFile throws.
     */
    public final void showNotification(int id, String tickerTitle, String filePath, String contentText, boolean autoCancel) {
        File file = new File(filePath);
        Intent intent;
        intent = new Intent(Intent.ACTION_VIEW);

        // Lets the receiving viewer read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!filePath.equals("")) {
            intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(),
                    "mrsgreenapple.app.fileprovider", file), contentType);
        }
        
        // FLAG_IMMUTABLE gives the mutability flag that API 31 and later require;
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0.
        PendingIntent pIntent = PendingIntent.getActivity(
                getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        
        Notification notification;

        String CHANNEL_NAME = this.getString(R.string.notification_channel_name);
        String CHANNEL_ID   = this.getString(R.string.notification_channel_id_local);
        String CHANNEL_DESC = this.getString(R.string.notification_channel_description);
        if (notifier == null) {
            notifier = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notifier.getNotificationChannel(CHANNEL_ID);
            // The channel is created only once. Its importance and vibration are fixed at
            // creation, so later changes here do not reach an existing channel.
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(CHANNEL_DESC);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[] {100,200,300,400,500,400,300,200,400});
                notifier.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ImageDownloadService.this, CHANNEL_ID);
            builder.setContentText(contentText);
            builder.setSmallIcon(R.drawable.ic_noti_small);
            builder.setContentTitle(tickerTitle);
            builder.setColor(Color.WHITE);
            // On this branch the notification is dismissed on tap whatever the autoCancel argument
            // is.
            builder.setAutoCancel(true);
            builder.setContentIntent(pIntent);
            builder.setTicker(tickerTitle);
            builder.setVibrate(new long[] {100,200,300,400,500,400,300,200,400});

            notification = builder.build();
        } else {
            // Before API 26 no channel is used, and the autoCancel argument is passed to
            // setOngoing.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), (String) null);
            builder.setSmallIcon(R.drawable.ic_noti_small);
            builder.setOngoing(autoCancel);
            builder.setContentText(contentText);
            builder.setContentTitle(tickerTitle);
            builder.setContentIntent(pIntent);

            // 通知の色を変更
            builder.setColor(6);
            
            // 優先度を変更
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            notification = builder.build();
        }
        // Posting with an id that is already shown replaces that notification, so the chosen id
        // decides whether a new entry appears.
        notifier.notify(id, notification);
    }
}
