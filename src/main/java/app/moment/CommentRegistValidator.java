/*
 * Map step for the comment response: it returns the response unchanged when its retcode is 1 and
 * otherwise throws, so a failed registration is never emitted as a result.
 */
package app.moment;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentRegistApiResponse;

import unnamed.MessageFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommentRegistValidator extends Lambda implements Function1 {

    public static final CommentRegistValidator INSTANCE = new CommentRegistValidator();

    public CommentRegistValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object response) {
        try {
            CommentRegistApiResponse it = (CommentRegistApiResponse) response;
            // A null retcode fails the check too; for example retcode 0 or null leads to an
            // Exception built from "status is " and the response message.
            if (it.getRetcode() != null && it.getRetcode() == 1) {
                return it;
            } else {
                String message = it.getMessage();
                throw new Exception(MessageFormatter.concat("status is ", message));
            }
        } catch (Throwable thrown) {
            // Everything thrown in the try, including a ClassCastException from an unexpected
            // response type, is rethrown unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
