/*
 * Downloads the contents of a URL into a file as a suspendable block and returns the number of
 * bytes written. invoke builds a fresh instance through create and runs invokeSuspend once. That
 * body makes one blocking HTTP request with a new OkHttpClient, checks the status, and streams the
 * body into the file. It closes the file stream, the body stream and the response in that order. A
 * null URL returns null without touching the network or the file, and a missing body also returns
 * null.
 */
package app.post.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.quatedor.momentsdk.view.screen.post.MomentPostMediaFragment$downloadFileFromUrlAsync$2", f = "MomentPostMediaFragment.kt", l = {}, m = "invokeSuspend")
public final class FileDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null, in which case no request is made and the result is null.
    public final String $url;
    public final File $file;

    public FileDownloadCoroutine(String str, File file, Continuation<? super FileDownloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$url = str;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FileDownloadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileDownloadCoroutine(this.$url, this.$file, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the block was resumed with a failure, before any network work
            // starts.
            ResultKt.throwOnFailure(obj);
            String str = this.$url;
            Long l = null;
            if (str != null) {
                File file = this.$file;
                // execute() blocks the running thread until the response headers arrive and throws
                // IOException if the connection fails. A new client per call shares no connection
                // pool with other downloads.
                Response execute = new OkHttpClient().newCall(new Request.Builder().url(str).build()).execute();
                try {
                    // Any status outside 200 to 299 aborts with an IOException whose message
                    // includes the response. The catch below still closes the response.
                    if (!execute.isSuccessful()) {
                        throw new IOException("ファイルのダウンロードに失敗しました: " + execute);
                    }
                    ResponseBody body = execute.body();
                    if (body != null) {
                        InputStream byteStream = body.byteStream();
                        if (byteStream != null) {
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                long copied;
                                try {
                                    // Copies in 8192-byte chunks until the stream ends and yields
                                    // the total count. FileOutputStream truncates an existing file
                                    // first, so a copy that fails midway leaves a partial file
                                    // behind.
                                    copied = ByteStreamsKt.copyTo(byteStream, fileOutputStream, 8192);
                                } catch (Throwable th) {
                                    // closeFinally closes the stream and adds any close failure to
                                    // th as suppressed, so the copy error is the one that
                                    // propagates.
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(fileOutputStream, null);
                                l = new Long(copied);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(byteStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(byteStream, null);
                        }
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(execute, th);
                    throw th;
                }
                CloseableKt.closeFinally(execute, null);
            }
            // Null when the URL or the body was missing, otherwise the boxed byte count.
            return l;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
